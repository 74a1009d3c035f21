/*
 * Maps this module's one data-bound layout between its resource id, its root tag string and its
 * generated binding class. getDataBinder checks a layout id against INTERNAL_LAYOUT_TO_LAYOUTID
 * and the root view's tag before building ActivitySomeVideoBindingImpl. getLayoutId does the
 * reverse lookup from a tag string through InnerLayoutIdLookup, and convertBrIdToString reads the
 * id-to-name table in InnerBrLookup. collectDependencies lists the mappers of the other modules so
 * they can be consulted as well. The nested lookup classes are initialised on first access to
 * their tables, so InnerBrLookup's static block, including its decode call, runs only when
 * convertBrIdToString is first used.
 */
package net.dravonix.ssmarket.feature.some.videodetail;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.some.videodetail.databinding.ActivitySomeVideoBindingImpl;

import x.bsf;
import x.bsk;
import x.gsk;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Translates the app-wide layout resource id to a local index (1 for activity_some_video);
     * SparseIntArray.get returns 0 for any id not put here, which the methods below treat as a
     * layout that is not this module's.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_TO_LAYOUTID = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_TO_LAYOUTID.put(gsk.c.activity_some_video, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A result of 0 skips every branch and returns null, so an unknown layout id yields no
        // binding rather than an exception.
        int localizedLayoutId = INTERNAL_LAYOUT_TO_LAYOUTID.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root must carry the layout tag string; a view without one is rejected before any
            // binding object is built.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                // Only the "layout/activity_some_video_0" tag is accepted; any other tag on a
                // known layout is rejected with the received value in the message instead of being
                // bound against the wrong set of views.
                if (!"layout/activity_some_video_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_some_video is invalid. Received: "
                            .concat(String.valueOf(tag)));
                }
                return new ActivitySomeVideoBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root form never builds a binding: for a known layout it only checks that the
        // first view is tagged, and otherwise returns null as for unknown ids; a null or empty
        // array goes straight to null.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_TO_LAYOUTID.get(layoutId) > 0
                && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and a tag missing from InnerLayoutIdLookup yield 0 rather than throwing.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        if (layoutId == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id not put in the table, so ids other than 0, 1 and
        // 2 give null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 18 equals the number of mappers added below, so the list does not grow while
        // being filled.
        ArrayList<DataBinderMapper> result = new ArrayList<>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new global.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.category.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.model.common.goods.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.model.membership.dome.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.video.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the variable-id-to-name table read by convertBrIdToString; id 0 is "_all", id 2 is the
     * empty string and id 1 is produced by decode during class initialisation, so the counters and
     * key fields must be set before that call.
     */
    static final class InnerBrLookup {
        private static char keyChar;
        private static int keyInt;
        private static long keyLong;
        /**
         * Read by buildName as its source of per-byte increments.
         */
        private static final byte[] encodedBytes = {};
        private static final int byteSeed;
        private static int counterA;
        private static int counterB;
        private static int initCounterA;
        private static int initCounterB;
        static final SparseArray<String> sKeys;

        static {
            // The counters are set before decode runs because decode reads counterB and rewrites
            // counterA and counterB on every step.
            byteSeed = 220;
            counterA = 0;
            counterB = 1;
            initCounterA = 0;
            initCounterB = 1;
            // Must precede decode, which XORs each output char with keyLong, keyInt and keyChar;
            // called later, those fields would still be zero and every char would come out
            // different.
            initKeys();
            sKeys = new SparseArray<>(3);
            sKeys.put(0, "_all");
            // Each platform value is shifted right by 16, so any value below 65536 contributes 0;
            // offset is then 0 and seed is 21392.
            int offset = ViewConfiguration.getDoubleTapTimeout() >> 16;
            char seed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 21392);
            char[] data = {};
            char[] key = {};
            char[] iv = {};
            Object[] decoded = new Object[1];
            decode(offset, seed, data, key, iv, decoded);
            // decode leaves its String in decoded[0]; intern() makes equal strings share one
            // instance.
            sKeys.put(1, ((String) decoded[0]).intern());
            sKeys.put(2, "");
            // With initCounterA at 0, step is 69, so initCounterB becomes 69 and step is odd,
            // which skips the branch below.
            int step = initCounterA + 69;
            initCounterB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }

        // Decodes an obfuscated string into out[0]; the mixing steps are resolved reflectively through bsk.
        private static void decode(int offset, char seed, char[] data, char[] key, char[] iv, Object[] out) {
            // The whole body is wrapped so that any throwable, checked or not, from the reflective
            // calls leaves through sneakyThrow unchanged.
            try {
                int ignored = 2 % 2;
                bsf state = new bsf();
                // Working copies of iv and key are made so the mixing steps can overwrite entries
                // without touching the caller's arrays.
                int ivLength = iv.length;
                char[] ivCopy = new char[ivLength];
                int keyLength = key.length;
                char[] keyCopy = new char[keyLength];
                System.arraycopy(iv, 0, ivCopy, 0, ivLength);
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                ivCopy[0] ^= seed;
                keyCopy[2] += (char) offset;
                int dataLength = data.length;
                char[] result = new char[dataLength];
                // state.asInterface doubles as the loop index over data: each pass writes result
                // at that index and then increments it.
                state.asInterface = 0;
                // The % 128 keeps counterA and counterB within 0..127 as they advance.
                int outerStep = counterB + 17;
                counterA = outerStep % 128;
                int outerParity = outerStep % 2;
                while (state.asInterface < dataLength) {
                    int innerStep = counterA + 1;
                    counterB = innerStep % 128;
                    int innerParity = innerStep % 2;
                    Throwable failure;
                    // Labelled block: each reflective step that fails stores the throwable and
                    // breaks out, while a successful pass ends in continue, so the code after the
                    // block runs only on failure.
                    step: {
                        int firstIndex;
                        int secondIndex;
                        try {
                            Object[] firstArgs = {state};
                            // When bsk.asInterface yields null for this id, the Method is obtained
                            // from bsk.read using a name from buildName and the listed parameter
                            // types instead.
                            Object firstMethod = bsk.asInterface(-210698504);
                            if (firstMethod == null) {
                                char lookupChar = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 8050);
                                int lookupArg1 = 4 - TextUtils.lastIndexOf("", '0', 0);
                                int lookupArg2 = TextUtils.getTrimmedLength("") + 80;
                                byte zero = (byte) 0;
                                firstMethod = bsk.read(lookupChar, lookupArg1, lookupArg2, -1773540230, false,
                                        buildName(zero, (byte) (zero | 8), zero), new Class[]{Object.class});
                            }
                            // The first resolved method is called statically with state and its
                            // Integer result is used as an index into keyCopy.
                            firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                            Object[] secondArgs = {state};
                            Object secondMethod = bsk.asInterface(1956807036);
                            if (secondMethod == null) {
                                char lookupChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                int lookupArg1 = Drawable.resolveOpacity(0, 0) + 5;
                                int lookupArg2 = 263 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte three = (byte) (zero + 3);
                                secondMethod = bsk.read(lookupChar, lookupArg1, lookupArg2, 295408638, false,
                                        buildName(zero, three, (byte) (three - 3)), new Class[]{Object.class});
                            }
                            // The second method's Integer result picks the slot of ivCopy and
                            // keyCopy that this pass rewrites.
                            secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        // The iv slot cycles through indexes 0..3 as the data index advances,
                        // scaled by 32718.
                        int mixedIv = ivCopy[state.asInterface % 4] * 32718;
                        char firstKeyChar = keyCopy[firstIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) firstKeyChar;
                            args[1] = mixedIv;
                            args[0] = state;
                            // The return value of this third call is discarded; its effect can
                            // reach later steps only through state, whose asBinder field is read
                            // below.
                            Object method = bsk.asInterface(-812758550);
                            if (method == null) {
                                char lookupChar = (char) (TextUtils.getTrimmedLength("") + 44801);
                                int lookupArg1 = 5 - TextUtils.indexOf("", "", 0, 0);
                                int lookupArg2 = 146 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                byte zero = (byte) 0;
                                byte sameZero = (byte) zero;
                                method = bsk.read(lookupChar, lookupArg1, lookupArg2, -1430824088, false,
                                        buildName(zero, sameZero, (byte) sameZero),
                                        new Class[]{Object.class, int.class, int.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        int mixedIvAtSecond = ivCopy[secondIndex] * 32718;
                        char secondKeyChar = keyCopy[firstIndex];
                        char mixedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) secondKeyChar;
                            args[0] = mixedIvAtSecond;
                            Object method = bsk.asInterface(634720735);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // The char argument adds the sign of the global action key timeout
                                // (-1, 0 or 1) to 34387.
                                method = bsk.read((char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 34387),
                                        5 - View.resolveSizeAndState(0, 0, 0), MotionEvent.axisFromString("") + 31,
                                        1089209181, false, "", new Class[]{int.class, int.class});
                            }
                            // The combined value comes back boxed as a Character and is unboxed
                            // here.
                            mixedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        // Both writes go to secondIndex, so later passes read the updated key and
                        // iv entries.
                        keyCopy[secondIndex] = mixedChar;
                        ivCopy[secondIndex] = state.asBinder;
                        int index = state.asInterface;
                        char dataChar = data[state.asInterface];
                        // The output char is the XOR of the updated iv entry, the data char and
                        // the three key fields, each key field XORed with the same 64-bit mask;
                        // the sum is truncated to 16 bits.
                        result[index] = (char) (int) (ivCopy[secondIndex] ^ dataChar ^ (keyLong ^ 0x605d0dac0b252311L)
                                ^ (int) (keyInt ^ 0x605d0dac0b252311L)
                                ^ (char) (int) (keyChar ^ 0x605d0dac0b252311L));
                        state.asInterface++;
                        continue;
                    }
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when present and the raw
                    // throwable otherwise.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Only reached once every data index has been filled.
                out[0] = new String(result);
            } catch (Throwable thrown) {
                // sneakyThrow throws before returning; its RuntimeException return type only lets
                // this line be written as a throw statement.
                throw sneakyThrow(thrown);
            }
        }

        static void initKeys() {
            keyLong = 6365066449415446219L;
            keyInt = 186983185;
            keyChar = '\u2311';
        }

        /**
         * Builds a String of 1 - 2*lengthSeed bytes: the first byte is 120 - valueSeed and each
         * later one adds the next encodedBytes entry. With lengthSeed 0 the length is 1, so the
         * loop writes one byte and returns without reading source; valueSeed 8 gives 112,
         * valueSeed 3 gives 117, valueSeed 0 gives 120.
         */
        private static String buildName(int lengthSeed, int valueSeed, int indexSeed) {
            int index = 3 - indexSeed * 4;
            int value = 120 - valueSeed;
            byte[] source = encodedBytes;
            int length = 1 - lengthSeed * 2;
            byte[] out = new byte[length];
            int position;
            // Only a null source shifts the starting value by index; otherwise value starts at 120
            // - valueSeed.
            if (source == null) {
                value += index;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                // index is advanced before any read, so with indexSeed 0 the first byte read from
                // source is at index 4.
                index++;
                int next = position + 1;
                out[position] = (byte) value;
                if (next == length) {
                    // The hibyte constructor sets each char's high byte to 0, so chars equal the
                    // unsigned byte values.
                    return new String(out, 0);
                }
                value += source[index];
                position = next;
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Maps the root tag string to the layout resource id, the inverse of the tag check in
     * getDataBinder.
     */
    static final class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            sKeys.put("layout/activity_some_video_0", gsk.c.activity_some_video);
        }
    }
}
