/*
 * Supplies the app's data-binding mapper. collectDependencies hands the framework thirteen module
 * mappers, while this class builds no bindings itself: both getDataBinder overloads return null
 * after an optional tag check. getLayoutId reads LayoutIds.ids, and convertBrIdToString reads
 * BrIdStrings.brIdNames, which is filled once when that nested class first loads. Two of its names
 * are built at load time by decodeString, which shifts each char, passes it through reflectively
 * resolved methods, then optionally rotates and reverses the array.
 */
package net.dravonix.ssmarket;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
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

import app.network.DecodeState4;
import app.network.ReflectionCache;

/**
 * Aggregates the DataBinding mappers of the app's modules and provides
 * layout and BR id lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Nothing is ever put into this table, so get returns the SparseIntArray default of 0 for
     * every layout id and neither tag check below can fire.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 13 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.app.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.feature.main.intro.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.feature.service.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // A missing key yields 0, so only a layout mapped to a positive value demands a tag;
        // otherwise the method falls through to null.
        int localizedLayoutId = tagRequiredIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        // An empty or null array returns null before view[0] is read, which would otherwise throw.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = tagRequiredIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is checked for multi-root layouts.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets the same answer as an unknown tag, 0.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIds.ids.get(tag);
        // An absent key gives null from the map; mapping it to 0 here avoids a
        // NullPointerException from unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id without an entry; entries exist only for ids 0
        // through 15.
        return BrIdStrings.brIdNames.get(localId);
    }

    /**
     * Its static initializer runs on first use, normally the first convertBrIdToString call, and
     * must finish before any lookup succeeds.
     */
    static final class BrIdStrings {
        private static final int sizeHint = 50;
        /**
         * These counters are rewritten modulo 128 during initialization and decoding, keeping them
         * in 0..127.
         */
        private static int stateCounterA = 0;
        private static int stateCounterB = 1;
        private static int readCounter = 0;
        private static int writeCounter = 1;
        /**
         * unpackBytes reads from this array only past its first output byte; with a count of 0 it
         * returns before indexing it.
         */
        private static final byte[] packedBytes = {};
        /**
         * Read by decodeString as the second argument of the per-character method, so it must be
         * set first.
         */
        private static int seedValue;
        static final SparseArray<String> brIdNames;

        static {
            // Runs before any decodeString call because those calls read seedValue.
            initSeed();
            // Capacity 16 matches keys 0 through 15.
            brIdNames = new SparseArray<>(16);
            brIdNames.put(0, "_all");
            brIdNames.put(1, "basePrice");
            brIdNames.put(2, "colorName");
            brIdNames.put(3, "content");
            brIdNames.put(4, "count");
            brIdNames.put(5, "imageRes");
            brIdNames.put(6, "isPremiumAdShowing");
            brIdNames.put(7, "isSoldOut");
            {
                final int rotation = 4 - (ViewConfiguration.getTouchSlop() >> 8);
                final int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 222;
                final long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                final int length = ((elapsedNanos < 0 ? -1 : (elapsedNanos == 0 ? 0 : 1)) + 3);
                char[] encoded = {};
                // One-element array used as an out parameter: decodeString stores its string in
                // decoded[0], which is interned before being stored under id 8.
                Object[] decoded = new Object[1];
                decodeString(rotation, offset, true, length, encoded, decoded);
                brIdNames.put(8, ((String)decoded[0]).intern());
            }
            brIdNames.put(9, "option");
            brIdNames.put(10, "price");
            {
                // View.combineMeasuredStates(0, 0) is 0, so rotation is 1; reverse is false here,
                // so only the rotation step reorders characters.
                final int rotation = 1 - (View.combineMeasuredStates(0, 0));
                final int offset = 223 - (android.os.Process.getGidForName(""));
                final long elapsed = SystemClock.elapsedRealtime();
                final int length = 6 - ((elapsed < 0 ? -1 : (elapsed == 0 ? 0 : 1)));
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decodeString(rotation, offset, false, length, encoded, decoded);
                brIdNames.put(11, ((String)decoded[0]).intern());
            }
            brIdNames.put(12, "topInfo");
            brIdNames.put(13, "visible");
            brIdNames.put(14, "");
            brIdNames.put(15, "");
            int counter = readCounter + 59;
            writeCounter = counter % 128;
            if(counter % 2 == 0) {
                throw null;
            }
        }

        /**
         * Decodes an obfuscated name through reflectively resolved helpers and stores it in out[0].
         */
        private static void decodeString(int rotation, int offset, boolean reverse, int length, char[] source, Object[] out) {
            // Every Throwable, checked ones included, is passed on unchanged through rethrow
            // rather than wrapped.
            try {
                {
                    int unused = 2 % 2;
                    DecodeState4 state = new DecodeState4();
                    char[] decoded = new char[length];
                    state.index = 0;
                    // Each character becomes offset plus the source char, then is replaced by the
                    // Character the first resolved method returns for it and seedValue. Nothing in
                    // this body increments state.index directly; only the second reflective call
                    // receives state.
                    while(state.index < length) {
                        state.current = source[state.index];
                        decoded[state.index] = (char)(offset + state.current);
                        int position = state.index;
                        char encodedChar = decoded[position];
                        int seed = seedValue;
                        try {
                            // A cache hit skips resolution; on a miss, resolve looks up a method
                            // taking two int parameters.
                            Object method = ReflectionCache.getCached(1004919567);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) Color.blue(0), (KeyEvent.getMaxKeyCode() >> 16) + 5,
                                        TextUtils.indexOf("", "", 0, 0) + 5, 149817830, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, (int) encodedChar, seed);
                        } catch (Throwable thrown) {
                            // Method.invoke wraps the target's exception in an
                            // InvocationTargetException, so the cause is rethrown when present,
                            // otherwise the caught Throwable itself.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        try {
                            Object method = ReflectionCache.getCached(-890660369);
                            if (method == null) {
                                char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                int start = 158 - Color.green(0);
                                int count = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                // Resolves a method taking two Object parameters; it is invoked
                                // statically with the same state object for both.
                                method = ReflectionCache.resolve(key, start, count, -102610170, false,
                                        unpackBytes(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, state, state);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // Rotates left by rotation places. With length 5 and shift 1, copy[0] lands at
                    // decoded[4] and copy[1..4] at decoded[0..3], turning abcde into bcdea. The
                    // shift must not exceed length, or arraycopy throws.
                    if(rotation > 0) {
                        int counterA = stateCounterB + 3;
                        stateCounterA = counterA % 128;
                        int parityA = counterA % 2;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                    }
                    if(reverse) {
                        // Fills reversed back to front: reversed[i] = decoded[length - 1 - i], so
                        // abc becomes cba; again, state.index is not incremented in this body.
                        char[] reversed = new char[length];
                        state.index = 0;
                        while(state.index < length) {
                            int counterB = stateCounterB + 83;
                            stateCounterA = counterB % 128;
                            int parityB = counterB % 2;
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object method = ReflectionCache.getCached(-890660369);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int start = (android.os.Process.myTid() >> 22) + 158;
                                    int count = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.resolve(key, start, count, -102610170, false,
                                            unpackBytes(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, state, state);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        // The reversed array replaces decoded, so the string below is built from
                        // it.
                        decoded = reversed;
                    }
                    // The finished string is passed back only through out[0]; the method itself
                    // returns nothing.
                    String result = new String(decoded);
                    int counterC = stateCounterA + 111;
                    stateCounterB = counterC % 128;
                    if(counterC % 2 == 0) {
                        int unusedQuotient = 97 / 0;
                        out[0] = result;
                        return ;
                    }
                    out[0] = result;
                    return ;
                }
            }catch(Throwable th) {
                // rethrow always throws, so this throw is never reached at run time; writing it as
                // a throw lets the compiler treat the catch block as ending the method.
                throw rethrow(th);
            }
        }

        /**
         * Sets the fixed seed used by every per-character call; it runs once, at the start of the
         * static initializer.
         */
        static void initSeed() {
            seedValue = 30751721;
        }

        /**
         * Builds count * 3 + 1 bytes as a running sum: the first is base * 3 + 99, and each next
         * adds source[sourceIndex] starting at index offset * 2 + 4. With base, offset and count
         * all 0, lastIndex is 0, so one byte is stored and the loop returns without reading
         * source. new String(bytes, 0) sets each char's high byte to 0 and its low byte to the
         * byte's unsigned value.
         */
        private static String unpackBytes(int base, short offset, short count) {
            final byte[] source = packedBytes;
            final int lastIndex = count * 3;
            int sourceIndex = offset * 2 + 4;
            int value = base * 3 + 99;
            byte[] bArr = new byte[lastIndex + 1];
            int outIndex = 0;
            if(source == null) {
                value += sourceIndex;
                sourceIndex++;
            }
            while(true) {
                bArr[outIndex] = (byte)value;
                if(outIndex == lastIndex) {
                    return new String(bArr, 0);
                }
                value += source[sourceIndex];
                sourceIndex++;
                outIndex++;
            }
        }

        /**
         * The unchecked cast to a type variable lets a checked Throwable leave a method that does
         * not declare it; T is inferred as an unchecked type at the call site.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
                throw (T)thr;
        }
    }

    /**
     * The map starts empty and nothing here adds to it, so getLayoutId returns 0 for every tag.
     */
    static final class LayoutIds {
        static final HashMap<String, Integer> ids = new HashMap<>(0);
    }

}
