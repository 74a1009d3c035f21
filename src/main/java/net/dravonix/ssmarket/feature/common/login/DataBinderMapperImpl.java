/*
 * Implements the androidx data binding mapper for this module, but its own tables are empty:
 * brIdLayouts and LayoutIdMap start empty and nothing here fills them, so the layout lookups
 * return null or 0 and binding falls to the 35 mappers from collectDependencies. The strings used
 * on the error paths and in BrIdNames are rebuilt at runtime by decodeString and decodeName. Each
 * character goes through methods fetched from ReflectionCache by numeric id, which are resolved on
 * a cache miss. Static counters (posA/posB, stateA/stateB) are advanced modulo 128 by most
 * methods, and their parity selects branches, so call order affects which branch runs. They are
 * plain statics with no synchronization, and checked exceptions from reflection leave unchecked
 * through sneakyThrow.
 */
package net.dravonix.ssmarket.feature.common.login;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.DecodeState6;
import decoder.IndexHolder2;
import app.network.ReflectionCache;

/**
 * All state here is static, so every instance of this mapper shares the same tables and counters.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Table that buildKeyString steps through. With v of zero the table is never read.
     */
    private static final byte[] keyBytes = {};
    private static final int keySeed = 240;
    /**
     * Counters used only by decodeString. Each update keeps them in 0..127 through % 128.
     */
    private static int posA = 0, posB = 1;
    /**
     * Counters shared by the overridden lookup methods. Each method reads one of them and writes
     * the other.
     */
    private static int stateA = 0, stateB = 1;
    private static int initStateA = 0, initStateB = 1;

    /**
     * Maps layout ids to bound layouts. It is created with capacity 0 and never filled here, so
     * get returns the SparseIntArray default of 0 for every key.
     */
    private static final SparseIntArray brIdLayouts;
    /**
     * Source alphabet for decodeString. Every decoded string is a slice of this array after its
     * per-character transform.
     */
    private static char[] decodedChars;

    /**
     * Runs from the static initializer before brIdLayouts exists. It leaves decodedChars empty
     * rather than null, so decodeString still takes its conversion branch.
     */
    static void initChars() {
        decodedChars = new char[]{};
    }

    /**
     * Builds a key of 1 + 3v bytes. The first byte is 110 - 3j, and each later byte adds the next
     * kb entry, starting at index 4 + 4z, to the running seed. With v of zero, as both callers
     * pass, the length is one, so the loop returns after its first write without indexing kb.
     */
    private static String buildKeyString(int v, byte z, short j) {
        int _len = 1 + v * 3;
        int seed    = 110 - j * 3;
        int    pos    = 4 + z * 4;
        byte[] kb = keyBytes;
        byte[] data = new byte[_len];
        int i = 0;
        // Only taken when keyBytes is null. It then raises the start seed by _len and skips one
        // table entry.
        if (kb == null) { seed += _len; pos++; }
        while (true) {
            data[i] = (byte) seed;
            if (++i == _len){
                // The String(byte[], int hibyte) constructor with hibyte 0 makes each char from
                // the byte's low eight bits. Negative bytes therefore become chars 128..255
                // instead of passing through a charset.
                return new String(data, 0);
            }
            seed += kb[pos++]; //read next seed byte
        }
    }

    static {
        // Must run first, because decodeString reads decodedChars.
        initChars();
        brIdLayouts = new SparseIntArray(0);
        // Advances initStateB once per class load.
        int counter = initStateA + 87;
        initStateB = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Because brIdLayouts is empty, localizedLayoutId is 0 and this returns null. The merged data
     * binding mapper reads null as "not handled here" and tries the dependency mappers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int zero = 2 % 2;
        int counter = stateB + 69;
        stateA = counter % 128;
        int parity = counter % 2;
        // SparseIntArray.get returns 0 for absent keys, and the > 0 test below relies on that
        // default.
        int localizedLayoutId = brIdLayouts.get(layoutId);
        if(localizedLayoutId > 0) {
            int tagCounter = stateA + 99;
            stateB = tagCounter % 128;
            // An even tagCounter reads the tag and then raises a NullPointerException through
            // throw null, before the null check is reached.
            if (tagCounter % 2 == 0) {
                view.getTag();
                throw null;
            }
            final Object tag = view.getTag();
            // A bound root view carries a tag. A missing tag raises a RuntimeException whose
            // message decodeString builds from the flags and params arrays.
            if(tag == null) {
                byte[] flags = {};
                int[] params = {};
                Object[] out = new Object[1];
                decodeString(flags, params, false, out);
                throw new RuntimeException(((String) out[0]).intern());
            }
        }
        int endCounter = stateA + 77;
        stateB = endCounter % 128;
        int endParity = endCounter % 2;
        return null;
    }

    /**
     * Multi-root variant that checks only the tag of views[0]. A null or empty array skips
     * straight to returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int zero = 2 % 2;
        if(views != null && views.length != 0) {
            int counter = stateB + 89;
            stateA = counter % 128;
            int parity = counter % 2;
            int localizedLayoutId = brIdLayouts.get(layoutId);
            if(localizedLayoutId > 0) {
                final Object tag = views[0].getTag();
                if(tag == null) {
                    byte[] flags = {};
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString(flags, params, false, out);
                    throw new RuntimeException(((String) out[0]).intern());
                }
            }
        }
        int counter = stateB + 45;
        stateA = counter % 128;
        int parity = counter % 2;
        return null;
    }

    /**
     * Resolves a layout tag to an id through LayoutIdMap, with 0 meaning not found. A null tag
     * returns 0 without touching the map.
     */
    @Override
    public int getLayoutId(String tag) {
        int zero = 2 % 2;
        if (tag == null) {
            int current = stateA;
            int counter = current + 17;
            stateB = counter % 128;
            int parity = counter % 2;
            // Both updates start from the same snapshot of stateA, so stateB ends as (stateA + 61)
            // % 128 and the +17 write is overwritten. For example, stateA 70 writes 87 and then 3.
            int counter2 = current + 61;
            stateB = counter2 % 128;
            int parity2 = counter2 % 2;
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // An odd counter raises a NullPointerException from hashCode on null, and only an even
        // counter returns 0. For example, stateB 1 gives 8, which is even, so that miss returns 0.
        if (tmpVal == null) {
            int counter = stateB + 7;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * Looks up the binding resource name for localId in BrIdNames.names, which holds ids 0, 1 and
     * 2. SparseArray.get returns null for any other id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        int zero = 2 % 2;
        int counter = stateB + 117;
        stateA = counter % 128;
        int parity = counter % 2;
        String id =  BrIdNames.names.get(localId);
        // This step starts from the stateA just written. For example, stateB 1 gives stateA 118,
        // then 183 % 128 sets stateB to 55. Since 183 is odd, the id is returned.
        int counter2 = stateA + 65;
        stateB = counter2 % 128;
        if (counter2 % 2 == 0) {
            throw null;
        }
        return id;
    }

    /**
     * Returns one mapper per module this one depends on. The merged mapper queries each of them in
     * turn, which is how layouts defined elsewhere get bound while this module's own tables stay
     * empty.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        int zero = 2 % 2;
        // The capacity of 35 equals the number of adds below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(35);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new appresource.DataBinderMapperImpl());
        result.add(new global.DataBinderMapperImpl());
        result.add(new misario.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.certification.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.country.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.login.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.nonmember.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.users.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.wholesales.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.datasource.database.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.common.tampereddetect.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.dome.badge.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.app.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.deeplink.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.loginprocessor.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.dev.engineermodedialog.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
        int counter = stateB + 1;
        stateA = counter % 128;
        // An odd counter raises a NullPointerException instead of returning the list. For example,
        // stateB 1 gives 2, which is even, so the list is returned.
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    // Decodes an encrypted string; the per-character transforms are resolved reflectively.
    private static void decodeString(byte[] flags, int[] params, boolean reverse, Object[] out) {
        // The steps run in this order: map each char of decodedChars, take params[1] chars
        // starting at params[0], apply the flag-driven chaining, rotate by params[3], optionally
        // reverse, then subtract params[2]. params needs at least four entries, and a non-null
        // flags array needs at least length entries.
        try {
            int zero = 2 % 2;
            IndexHolder2 holder = new IndexHolder2();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = decodedChars;
            if (source != null) {
                int sourceLength = source.length;
                char[] converted = new char[sourceLength];
                for (int k = 0; k < sourceLength; k++) {
                    char current = source[k];
                    char c = 0;
                    try {
                        Object[] args = {(int) current};
                        // Methods are cached by numeric id. On a miss, resolve builds the Method
                        // from the key arguments and the parameter types, here a single int.
                        Method method = (Method) ReflectionCache.lookup(468139777);
                        if (method == null) {
                            char keyChar = (char) (android.os.Process.myPid() >> 22);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // With a positive uptime the sign term is 1, which gives 193.
                            // Color.alpha(0) is 0, so keyLength is 5.
                            int keyOffset = 194 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            int keyLength = Color.alpha(0) + 5;
                            byte byte1 = (byte) 0;
                            byte byte2 = (byte) byte1;
                            method = (Method) ReflectionCache.resolve(keyChar, keyOffset, keyLength, 686616040, false,
                                    buildKeyString(byte1, byte2, (byte) byte2), new Class[]{int.class});
                        }
                        c = (char) method.invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception, and a throwable without a cause is rethrown as is.
                        Throwable th = e.getCause();
                        if (th != null) {
                            throw th;
                        } else {
                            throw e;
                        }
                    }
                    converted[k] = c;
                }
                source = converted;
            }
            char[] result = new char[length];
            // Copies the window [offset, offset + length) from the converted chars into a fresh
            // array of exactly length chars.
            System.arraycopy(source, offset, result, 0, length);
            if (flags != null) {
                char[] mixed = new char[length];
                holder.index = 0;
                // previous carries the last output char into the next transform, so each char
                // depends on the one decoded before it. The first char is combined with '\0'.
                char previous = '\0';
                while (holder.index < length) {
                    // A flag of 1 selects the transform cached under 213176364, and any other
                    // value selects the one under -281300307.
                    if (flags[holder.index] == 1) {
                        int counter = posA + 23;
                        posB = counter % 128;
                        // With an even counter, one char is written and then a
                        // NullPointerException is raised. Only odd counters continue the loop.
                        if (counter % 2 == 0) {
                            int index = holder.index;
                            char current = result[holder.index];
                            char c = 0;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Method method = (Method) ReflectionCache.lookup(213176364);
                                if (method == null) {
                                    method = (Method) ReflectionCache.resolve((char) Color.alpha(0),
                                            Color.rgb(0, 0, 0) + 16777441, ImageFormat.getBitsPerPixel(0) + 6,
                                            1069482693, false, "", new Class[]{int.class, int.class});
                                }
                                c = (char) method.invoke(null, args);
                            } catch (Throwable e) {
                                Throwable th = e.getCause();
                                if (th != null) {
                                    throw th;
                                } else {
                                    throw e;
                                }
                            }
                            mixed[index] = c;
                            throw null;
                        }
                        int index = holder.index;
                        char current = result[holder.index];
                        char c = 0;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Method method = (Method) ReflectionCache.lookup(213176364);
                            if (method == null) {
                                // With a positive maximum volume the first argument is 1 - 1 = 0,
                                // the same value Color.alpha(0) gives in the even branch.
                                // Gravity.getAbsoluteGravity(0,0) is 0, so the length is again 5.
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = (Method) ReflectionCache.resolve(
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        225 - KeyEvent.getDeadChar(0, 0), Gravity.getAbsoluteGravity(0, 0) + 5,
                                        1069482693, false, "", new Class[]{int.class, int.class});
                            }
                            c = (char) method.invoke(null, args);
                        } catch (Throwable e) {
                            Throwable th = e.getCause();
                            if (th != null) {
                                throw th;
                            } else {
                                throw e;
                            }
                        }
                        mixed[index] = c;
                        int counter2 = posB + 101;
                        posA = counter2 % 128;
                        int parity2 = counter2 % 2;
                    } else {
                        int index = holder.index;
                        char current = result[holder.index];
                        char c = 0;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Method method = (Method) ReflectionCache.lookup(-281300307);
                            if (method == null) {
                                char keyChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                // View.combineMeasuredStates(0,0) is 0, which gives 77, and a
                                // positive uptime makes keyLength 5.
                                int keyOffset = 77 - View.combineMeasuredStates(0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int keyLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                                byte byte1 = (byte) 0;
                                byte byte2 = (byte) byte1;
                                method = (Method) ReflectionCache.resolve(keyChar, keyOffset, keyLength, -600809404, false,
                                        buildKeyString(byte1, byte2, (byte) (byte2 + 1)),
                                        new Class[]{int.class, int.class});
                            }
                            c = (char) method.invoke(null, args);
                        } catch (Throwable e) {
                            Throwable th = e.getCause();
                            if (th != null) {
                                throw th;
                            } else {
                                throw e;
                            }
                        }
                        mixed[index] = c;
                    }
                    // Read back from mixed, so previous is exactly what was stored at this index.
                    previous = mixed[holder.index];
                    // holder.index is not incremented anywhere else in this loop, so the loop's
                    // progress depends on this reflected call that receives the holder.
                    try {
                        Object[] args = {holder, holder};
                        Method method = (Method) ReflectionCache.lookup(-2065653792);
                        if (method == null) {
                            // Color.red(0), TextUtils.getOffsetAfter on an empty string at 0, and
                            // MeasureSpec.getSize(0) all add nothing here, so the offset is 25 and
                            // the length is 5.
                            method = (Method) ReflectionCache.resolve((char) TextUtils.getOffsetAfter("", 0),
                                    Color.red(0) + 25, 5 - View.MeasureSpec.getSize(0), -1209316087, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        method.invoke(null, args);
                    } catch (Throwable e) {
                        Throwable th = e.getCause();
                        if (th != null) {
                            throw th;
                        } else {
                            throw e;
                        }
                    }
                }
                result = mixed;
            }
            if (rotation > 0) {
                int counter = posB + 95;
                posA = counter % 128;
                // The odd branch copies rotation chars from copy[1] to result[length >> rotation],
                // then length % rotation chars from copy[rotation] to result[1].
                if (counter % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 1, result, length >> rotation, rotation);
                    System.arraycopy(copy, rotation, result, 1, length % rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    // Rotates left by rotation places. For length 10 and rotation 3, split is 7:
                    // copy[0..3) lands at result[7..10) and copy[3..10) at result[0..7), so
                    // "abcdefghij" becomes "defghijabc".
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
            }
            if (reverse) {
                int counter = posA + 3;
                posB = counter % 128;
                char[] reversed;
                if (counter % 2 == 0) {
                    reversed = new char[length];
                } else {
                    reversed = new char[length];
                }
                // holder.index also serves as the loop index here and is reset to 0 before each
                // reuse.
                for (holder.index = 0; holder.index < length; holder.index++) {
                    // For length 4, index 0 takes result[3] and index 3 takes result[0].
                    reversed[holder.index] = result[length - holder.index - 1];
                }
                int counter2 = posA + 125;
                posB = counter2 % 128;
                int parity2 = counter2 % 2;
                result = reversed;
            }
            // Subtracts params[2], the same value as shift, from every char; for example, shift 3
            // turns char 100 into 97. A result below zero wraps modulo 65536 in the char cast.
            if (shift > 0) {
                for (holder.index = 0; holder.index < length; holder.index++) {
                    result[holder.index] = (char) (result[holder.index] - params[2]);
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves without a throws clause.
     * Declaring a RuntimeException return lets callers write throw sneakyThrow(...), so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the three binding resource names that convertBrIdToString returns. They are decoded
     * once, when the class is first used.
     */
    static final class BrIdNames {
        private static final byte[] keyBytes = {};
        private static final int keySeed = 211;
        private static int posA = 0, posB = 1;
        private static int stateA = 0, stateB = 1;
        /**
         * Seed that initSeed sets before any decodeName call. It is XORed with a constant to
         * prepare the buffer and also passed to every per-character transform.
         */
        private static long _init;


        static void initSeed() {
            _init = 	 -2125469491332362934L;
        }

        /**
         * Same scheme as the outer buildKeyString, but the length is 1 - 2j and the first byte is
         * 101 - 4z. pos is incremented before each read, so the first table read is at 5 + i.
         */
        private static String buildKeyString(short j, short i, byte z) {
            int    pos    = 4 + i;
            int seed    = 101 - z * 4;
            int _len = 1 - j * 2;
            byte[] kb = keyBytes;
            byte[] data = new byte[_len];
            int count = 0;
            if (kb == null) { seed += _len; }
            while (true) {
                data[count++] = (byte) seed;
                pos++;
                if (count == _len) return new String(data, 0);
                seed += kb[pos]; //read next seed byte
            }
        }

        /**
         * Capacity 3 matches the three entries the static block puts in.
         */
        static final SparseArray<String> names = new SparseArray<String>(3);

        private static void decodeName(char[] cache_, int len, Object[] _out) {
            try {
                int zero = 2 % 2;
                DecodeState6 d = new DecodeState6();
                // The first four chars of the prepared buffer act as a key. Decoding starts at
                // index 4, each char is XORed with cache[index % 4], and the output drops those
                // four chars.
                char[] cache = DecodeState6.prepareBuffer(_init ^ 0xd76f80549a1406a4L, cache_, len);
                d.index = 4;
                while (d.index < cache.length) {
                    int counter = posB + 23;
                    posA = counter % 128;
                    int parity = counter % 2;
                    // position is the offset within the decoded text, 0 for the char at index 4.
                    d.position = d.index - 4;
                    int current = d.index;
                    char c = 0;
                    try {
                        Object[] object2 = { ((long) ((cache[d.index] ^ cache[d.index % 4]))), ((long) (d.position)), ((long) (_init)) };
                        Method method2 = null;
                        method2 = (java.lang.reflect.Method)ReflectionCache.lookup(-32949161);
                        if (method2 == null) {
                            char keyChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int keyOffset = Gravity.getAbsoluteGravity(0, 0) + 158;
                            int keyLength = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte byte1 = keyBytes[1];
                            byte byte2 = (byte) (byte1 - 1);
                            byte byte3 = (byte) (0 - byte2);
                            byte byte4 = (byte) byte3;
                            String key2 = buildKeyString(byte1, byte2, byte4);
                            method2 = (Method) ReflectionCache.resolve(keyChar, keyOffset, keyLength, -855445826, false, key2, new Class[]{long.class, long.class, long.class});
                        }
                        c = (char)method2.invoke(null, object2);
                    } catch (Throwable e) {
                        Throwable th = e.getCause();
                        if (th != null) {
                            throw th;
                        } else {
                            throw e;
                        }
                    }
                    // Written in place, so later iterations see the chars already decoded.
                    cache[current] = c;
                    try {
                        // As in decodeString, d.index advances only through this call that
                        // receives d.
                        Object[] object2 = { (d), (d) };
                        Method method7 = null;
                        method7 = (java.lang.reflect.Method)ReflectionCache.lookup(-275014553);
                        if (method7 == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int sign = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
                            char keyChar = (char) (sign - 1);
                            int keyOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 77;
                            int keyLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                            byte byte1 = keyBytes[1];
                            byte byte2 = (byte) byte1;
                            byte byte3 = (byte) (byte2 - 1);
                            byte byte4 = (byte) byte1;
                            String key2 = buildKeyString(byte2, byte3, byte4);
                            method7 = (Method) ReflectionCache.resolve(keyChar, keyOffset, keyLength, -594522482, false, key2, new Class[]{Object.class, Object.class});
                        }
                        method7.invoke(null, object2);
                    } catch (Throwable e) {
                        Throwable th = e.getCause();
                        if (th != null) {
                            throw th;
                        } else {
                            throw e;
                        }
                    }
                    int counter2 = posA + 89;
                    posB = counter2 % 128;
                    if (counter2 % 2 == 0) {
                        int quotient = 3 / 3;
                    }
                }
                // For example, a prepared buffer of 10 chars yields a 6-char name from indices 4
                // to 9.
                String s = new String(cache, 4, cache.length - 4);
                int counter = posA + 71;
                posB = counter % 128;
                int parity = counter % 2;
                _out[0] = s;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        static {
            // Must come before the decodeName calls below, which read _init.
            initSeed();
            {
                char[] cache = new char[]{};
                Object[] out2 = new Object[1];
                // Drawable.resolveOpacity returns its first argument when both are equal, so this
                // passes 0.
                int result = Drawable.resolveOpacity(0, 0);
                decodeName(cache, result, out2);
                names.put(0, ((String)out2[0]).intern());
            }
            {
                char[] cache = new char[]{};
                Object[] out2 = new Object[1];
                // Any long-press timeout under 65536 ms shifts down to 0.
                int longPress = ViewConfiguration.getLongPressTimeout() >> 16;
                decodeName(cache, longPress, out2);
                names.put(1, ((String)out2[0]).intern());
            }
            {
                char[] cache = new char[]{};
                Object[] out2 = new Object[1];
                // Likewise, a tap timeout under 65536 ms gives 0.
                int tap = ViewConfiguration.getTapTimeout() >> 16;
                decodeName(cache, tap, out2);
                names.put(2, ((String)out2[0]).intern());
            }
            int counter = stateA + 23;
            stateB = counter % 128;
            int parity = counter % 2;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Tag-to-layout map that getLayoutId consults. It is created empty with capacity 0, and
     * nothing here adds to it, so every lookup misses.
     */
    static final class LayoutIdMap {
        static final HashMap<String,Integer> layoutIds = new HashMap<String,Integer>(0);
    }
}
