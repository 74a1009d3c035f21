/*
 * Maps data-binding layout ids, view tags and binding-resource ids to bindings for this module,
 * backed by lookup tables that start out nearly empty. Both getDataBinder overloads consult
 * INTERNAL_LAYOUT_ID_LOOKUP, getLayoutId reads InnerLayoutIdLookup.sKeys, and convertBrIdToString
 * reads InnerBrLookup.sKeys. The one stored name and the error messages come from decode routines
 * that transform encoded char arrays through static methods fetched from MethodResolver by numeric
 * key and invoked reflectively. The pairs flowState/flowStateAlt and decodeState/decodeStateAlt
 * are static counters shared across calls, each reassigned modulo 128 from its partner, so their
 * values depend on call order.
 */
package net.dravonix.ssmarket.core.utils.unittestdetector;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import x.MethodResolver;
import cipher.PairCursor;
import cipher.XorCursor;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These four chars are set by initKeys before any decode runs; roundOneKey and roundOneOffset
     * feed the first half of each decode round, and roundTwoKey and roundTwoOffset feed the second
     * half.
     */
    private static char roundOneKey;
    private static char roundTwoKey;
    private static char roundOneOffset;
    private static char roundTwoOffset;
    /**
     * The array is non-null but empty; decodeName reads deltas from it only when asked for more
     * than one output byte.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Each counter is written from its partner plus a constant, modulo 128, so for example
     * flowState = (flowStateAlt + 51) % 128 couples the values to the order in which methods run.
     */
    private static int decodeState;
    private static int decodeStateAlt;
    private static int flowState;
    private static int flowStateAlt;
    /**
     * This table is created empty and nothing here fills it, so SparseIntArray.get returns its
     * default 0 for every layout id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        NAME_SEED = 68;
        decodeState = 0;
        decodeStateAlt = 1;
        flowState = 0;
        flowStateAlt = 1;
        // initKeys runs before anything else in the class can reach decode, which reads the round
        // keys it sets.
        initKeys();
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
        // With flowStateAlt still 1, this sets flowState to 52 during class initialisation.
        int step = flowStateAlt + 51;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * A positive entry in INTERNAL_LAYOUT_ID_LOOKUP marks a known layout, and for such a layout a
     * view whose tag is null causes a RuntimeException with a decoded message. Every other case
     * returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int unused = 2 % 2;
        checkTag: {
            // Because the table is empty, get yields 0, the test fails, and control drops to the
            // code after the labelled block.
            if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
                int step = flowStateAlt + 97;
                flowState = step % 128;
                if (step % 2 != 0) {
                    Object tag = view.getTag();
                    int trap = 12 / 0;
                    if (tag != null) {
                        break checkTag;
                    }
                } else if (view.getTag() != null) {
                    break checkTag;
                }
                // decode writes its string into result[0]. The length argument is 19 minus
                // TextUtils.lastIndexOf on an empty string, which finds no match and returns -1,
                // so the length is 20.
                char[] encoded = {};
                int length = 19 - TextUtils.lastIndexOf("", '0', 0);
                Object[] result = new Object[1];
                decode(encoded, length, result);
                String message = ((String) result[0]).intern();
                throw new RuntimeException(message);
            }
        }
        int step = flowState + 123;
        flowStateAlt = step % 128;
        if (step % 2 == 0) {
            int trap = 7 / 0;
        }
        // A null binding tells the data-binding framework that this mapper cannot build the
        // layout, so the framework can ask the other mappers.
        return null;
    }

    /**
     * This overload makes the same check as the single-view one, but it tests the tag of views[0].
     * A null or empty array skips the check entirely and returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int unused = 2 % 2;
        if (views != null && views.length != 0) {
            int step = flowStateAlt + 73;
            flowState = step % 128;
            int parity = step % 2;
            if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
                int nextStep = flowStateAlt + 113;
                flowState = nextStep % 128;
                if (nextStep % 2 != 0 ? views[0].getTag() == null : views[0].getTag() == null) {
                    char[] encoded = {};
                    // The four-argument lastIndexOf over the empty range [0, 0) also returns -1,
                    // so the length again comes out as 20.
                    int length = 19 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] result = new Object[1];
                    decode(encoded, length, result);
                    String message = ((String) result[0]).intern();
                    throw new RuntimeException(message);
                }
            }
        }
        return null;
    }

    /**
     * Converts a view tag to a layout id. A null tag and a tag missing from
     * InnerLayoutIdLookup.sKeys both give 0, and any other tag gives its stored id. That map is
     * created empty, so every tag gives 0 for now.
     */
    @Override
    public int getLayoutId(String tag) {
        int unused = 2 % 2;
        if (tag == null) {
            return 0;
        }
        // The map lookup returns null for a missing key, and that null is what the following test
        // catches before unboxing.
        Number number = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
        if (number == null) {
            int step = flowState + 123;
            flowStateAlt = step % 128;
            int parity = step % 2;
            return 0;
        }
        int intValue = number.intValue();
        int step = flowState + 103;
        flowStateAlt = step % 128;
        int parity = step % 2;
        return intValue;
    }

    /**
     * Looks up the name for a binding-resource id in InnerBrLookup.sKeys. That table holds only
     * key 0, so for any other id SparseArray.get returns null, and null is what this method
     * returns.
     */
    @Override
    public String convertBrIdToString(int id) {
        int unused = 2 % 2;
        int step = flowState + 7;
        flowStateAlt = step % 128;
        int parity = step % 2;
        String name = InnerBrLookup.sKeys.get(id);
        int nextStep = flowState + 61;
        flowStateAlt = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return name;
    }

    /**
     * Lists the mappers that data binding should also consult: the base-adapters library mapper
     * and the lintchecker module mapper. The ArrayList capacity of 2 matches these two entries.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        int unused = 2 % 2;
        ArrayList<DataBinderMapper> list = new ArrayList<>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        int step = flowStateAlt + 91;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 62 / 0;
        }
        return list;
    }

    // Deciphers an encoded char array pair by pair in 16 rounds, each round step resolved reflectively.
    private static void decode(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            // The method never increments cursor.position itself; the position changes only
            // through the method invoked with the cursor after each pair is stored.
            PairCursor cursor = new PairCursor();
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // Each pass reads the elements at position and position + 1, so the loop expects
            // encoded to have an even length.
            while (cursor.position < encoded.length) {
                pair[0] = encoded[cursor.position];
                pair[1] = encoded[cursor.position + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so after
                // round one it is 17721; its arithmetic wraps within int.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            // In Java, + binds tighter than ^, so mixed is (first + sum) ^ ((first
                            // << 4) + offsetChar). offsetChar keeps only the low 16 bits of
                            // roundOneOffset XOR the long constant.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (roundOneOffset ^ 0x8983992e7c022cf9L);
                            int shifted = first >>> 5;
                            char key = DataBinderMapperImpl.roundOneKey;
                            char value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The cached method for this key is used when present. Otherwise
                                // resolve is called with arguments computed from platform calls on
                                // fixed inputs and a signature of four int parameters.
                                Object method = MethodResolver.lookup(1292993000);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    // The comparison chain is the sign of the timeout, so kind is
                                    // 6 minus -1, 0 or 1.
                                    int kind = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    int slot = 40 - Color.green(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = MethodResolver.resolve(kind, slot,
                                            (char) (52270 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            1163117410, false, "",
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The method is invoked with a null receiver, so it must be
                                // static; its result is unboxed as Character and replaces the
                                // second half of the pair.
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // The second half is updated first, and its new value then drives the
                            // update of the first half.
                            pair[1] = value;
                            char nextFirst = pair[0];
                            int nextMixed = value + sum ^ (value << 4) + (char) (int) (roundTwoOffset ^ 0x8983992e7c022cf9L);
                            int nextShifted = value >>> 5;
                            char nextKey = DataBinderMapperImpl.roundTwoKey;
                            char nextValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) nextKey;
                                args[2] = nextShifted;
                                args[1] = nextMixed;
                                args[0] = (int) nextFirst;
                                Object method = MethodResolver.lookup(1292993000);
                                if (method == null) {
                                    method = MethodResolver.resolve((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                                            39 - android.os.Process.getGidForName(""),
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 52270), 1163117410,
                                            false, "", new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            pair[0] = nextValue;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds, both halves are written to the same two indices they
                        // were read from, so decoded ends up the same length as encoded.
                        decoded[cursor.position] = pair[0];
                        decoded[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodResolver.lookup(1165257044);
                            if (method == null) {
                                int kind = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                                int slot = 86 - TextUtils.lastIndexOf("", '0', 0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char tag = (char) ((packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 36589);
                                // All three seeds are zero, so decodeName produces a one-byte name
                                // without reading NAME_BYTES.
                                byte lengthSeed = (byte) 0;
                                byte indexSeed = (byte) lengthSeed;
                                method = MethodResolver.resolve(kind, slot, tag, 1295395806, false,
                                        decodeName(lengthSeed, indexSeed, (byte) indexSeed),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        int step = decodeState + 15;
                        decodeStateAlt = step % 128;
                        int parity = step % 2;
                        break;
                    }
                    // Exceptions thrown inside a reflective call arrive wrapped, so the underlying
                    // cause is rethrown when there is one; otherwise the caught throwable itself
                    // is rethrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // length chooses how many chars, counted from index 0, form the result string.
            String text = new String(decoded, 0, length);
            int step = decodeStateAlt + 79;
            decodeState = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The method returns void, so the caller receives the string through the one-slot
            // result array.
            result[0] = text;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables escape even though decode declares no throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the four round constants. It is called from the static block before any decode can run.
     */
    static void initKeys() {
        roundTwoOffset = '\ua11c';
        roundTwoKey = '\u13cc';
        roundOneOffset = '\u667c';
        roundOneKey = '\uc6d1';
    }

    /**
     * Builds a string of 1 - 2 * lengthSeed bytes. The first byte is 71 minus three times
     * valueSeed, and each later byte adds the next delta from NAME_BYTES, starting at index 4 + 4
     * * indexSeed. The only call passes all zeros, which gives a length of 1, so the loop returns
     * after writing the first byte.
     */
    private static String decodeName(short lengthSeed, short indexSeed, short valueSeed) {
        int value = 71 - valueSeed * 3;
        int length = 1 - lengthSeed * 2;
        byte[] source = NAME_BYTES;
        int index = indexSeed * 4 + 4;
        byte[] output = new byte[length];
        int position;
        // NAME_BYTES is a final, non-null array, so the else branch is the one that runs.
        if (source == null) {
            value = index++ + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            output[position] = (byte) value;
            if (next == length) {
                // The byte-array String constructor with hibyte 0 maps each byte b to the char b &
                // 0xff, so the output holds chars from 0 to 255.
                return new String(output, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
            position = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // declared return type lets callers write throw sneakyThrow(...) so that the compiler sees
        // the branch end.
        throw (T) thrown;
    }

    /**
     * Holds the binding-resource name table, which has a single entry at key 0 that is filled
     * during class initialisation by this class's own decode.
     */
    static final class InnerBrLookup {
        /**
         * Set by initKeys. It is XORed with a constant before prepare, and it is passed unmodified
         * as the third argument of each per-char step.
         */
        private static long decodeKey;
        private static final byte[] NAME_BYTES = {};
        private static final int NAME_SEED;
        private static int decodeState;
        private static int decodeStateAlt;
        private static int flowState;
        private static int flowStateAlt;
        static final SparseArray<String> sKeys;

        static {
            NAME_SEED = 16;
            decodeState = 0;
            decodeStateAlt = 1;
            flowState = 0;
            flowStateAlt = 1;
            initKeys();
            sKeys = new SparseArray<>(1);
            char[] encoded = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The length is the sign of the scroll friction: 1 when it is positive, 0 when it is
            // zero and -1 when it is negative.
            int length = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
            Object[] result = new Object[1];
            decode(encoded, length, result);
            // Only key 0 is ever stored, which is why convertBrIdToString finds a name for id 0
            // alone.
            sKeys.put(0, ((String) result[0]).intern());
            int step = flowState + 63;
            flowStateAlt = step % 128;
            int parity = step % 2;
        }

        // XOR-decodes an encoded char array, one char at a time through reflectively resolved steps.
        private static void decode(char[] encoded, int length, Object[] result) {
            try {
                int unused = 2 % 2;
                XorCursor cursor = new XorCursor();
                // The chars at indices 0 to 3 of the prepared array act as a repeating mask, and
                // the text to decode starts at index 4.
                char[] chars = XorCursor.prepare(InnerBrLookup.decodeKey ^ 0xd2a7b85e93b43b37L, encoded, length);
                cursor.position = 4;
                while (cursor.position < chars.length) {
                    int step = decodeStateAlt + 125;
                    decodeState = step % 128;
                    int parity = step % 2;
                    // offset counts from the start of the text, so at position 7 offset is 3 and
                    // mixed is chars[7] ^ chars[3].
                    cursor.offset = cursor.position - 4;
                    int index = cursor.position;
                    long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                    long offset = cursor.offset;
                    long key = InnerBrLookup.decodeKey;
                    Throwable error;
                    failed: {
                        char value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = offset;
                            args[0] = mixed;
                            Object method = MethodResolver.lookup(1946201841);
                            if (method == null) {
                                method = MethodResolver.resolve(View.MeasureSpec.getSize(0) + 5,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 503,
                                        (char) (ViewConfiguration.getTapTimeout() >> 16), 2084760699, false, "",
                                        new Class[]{long.class, long.class, long.class});
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // Writes happen only at indices 4 and above, so the mask chars at indices
                        // 0 to 3 stay unchanged for every later position.
                        chars[index] = value;
                        try {
                            Object[] args = {cursor, cursor};
                            // The cursor is advanced by this reflectively invoked method; without
                            // it, the while loop would not progress.
                            Object method = MethodResolver.lookup(787412030);
                            if (method == null) {
                                int kind = TextUtils.indexOf("", "", 0, 0) + 5;
                                int slot = Color.rgb(0, 0, 0) + 16777337;
                                char tag = (char) (44135 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte valueSeed = (byte) 0;
                                byte indexSeed = (byte) (valueSeed - 1);
                                method = MethodResolver.resolve(kind, slot, tag, 648853172, false,
                                        decodeName(valueSeed, indexSeed, (byte) (indexSeed + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        int nextStep = decodeStateAlt + 125;
                        decodeState = nextStep % 128;
                        int nextParity = nextStep % 2;
                        continue;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The four mask chars are skipped, so the result has chars.length - 4 characters.
                String text = new String(chars, 4, chars.length - 4);
                int step = decodeStateAlt + 101;
                decodeState = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                result[0] = text;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Sets the key that decode reads; the static block calls this before decode runs.
         */
        static void initKeys() {
            decodeKey = -520146383357756820L;
        }

        /**
         * Builds a string of 1 - 2 * lengthSeed bytes. The first byte is 101 - 2 * valueSeed, and
         * each later byte subtracts the next delta from NAME_BYTES, starting at index indexSeed +
         * 5. The only call passes 0, -1 and 0, so it returns after one byte.
         */
        private static String decodeName(int valueSeed, int indexSeed, int lengthSeed) {
            int value = 101 - valueSeed * 2;
            int doubled = lengthSeed * 2;
            int index = indexSeed + 4;
            byte[] source = NAME_BYTES;
            byte[] output = new byte[1 - doubled];
            int last = 0 - doubled;
            int position;
            if (source == null) {
                value = -value + index;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                output[position] = (byte) value;
                index++;
                // last equals the output length minus one, so the loop stops right after filling
                // the final slot.
                if (position == last) {
                    return new String(output, 0);
                }
                byte delta = source[index];
                position++;
                value = -delta + value;
            }
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Erasure makes the cast unchecked, so the caught throwable escapes decode unchanged.
            throw (T) thrown;
        }
    }

    /**
     * Holds the tag-to-layout-id map read by getLayoutId. It is created empty with an initial
     * capacity of 0.
     */
    static final class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);
    }
}
