/*
 * Supplies a data binding mapper whose answers come from static tables: layout tags resolve
 * through LayoutIds.layouts, binding-resource ids through StringTable.strings, and layout ids
 * through INTERNAL_LAYOUT_ID_LOOKUP. Both getDataBinder overloads return null unless they throw.
 * Text such as the one binding name and the tagless-view error messages is rebuilt by decode in
 * StringTable's static block or by decodeString on demand. Both decoders transform char arrays
 * partly through methods fetched by id from ReflectionCache, passing decodeText output to
 * ReflectionCache.resolve when the cache misses. The static blocks must run initKey and initTables
 * before any decoding, because the decoders read key, alphabet and fallbackChar.
 */
package net.dravonix.ssmarket.core.utils.lokalisehelper;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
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

import app.network.CipherState;
import app.network.DecodeState4;
import app.network.ReflectionCache;

/**
 * Answers layout and binding-name queries for its own module and hands the three mappers from
 * collectDependencies back to the data binding runtime.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Binding-resource id to name table. */
    static final class StringTable {
        /**
         * Second argument to the per-character mapping in decode. It has no initializer, so it
         * stays 0 until initKey runs at the start of the static block.
         */
        private static int key;
        private static final byte[] encodedBytes = {};
        private static final int maskBits = 178;
        private static int nextIndexA = 0;
        private static int nextIndexB = 1;
        private static int stateA = 0;
        private static int stateB = 1;
        /**
         * Filled once in the static block with a single entry at id 0, which convertBrIdToString
         * reads.
         */
        static final SparseArray<String> strings;

        static {
            // Must come before decode, which passes key to the mapping method for every character.
            initKey();
            strings = new SparseArray<>(1);
            int rotation = 2 - KeyEvent.getDeadChar(0, 0);
            int shift = 120 - (ViewConfiguration.getEdgeSlop() >> 16);
            // Color.rgb(0, 0, 0) packs opaque black as 0xFF000000, which is -16777216 as an int,
            // so length comes to 4. The rotation must not exceed this, or the array copies in
            // decode fail.
            int length = Color.rgb(0, 0, 0) + 16777220;
            char[] input = {};
            Object[] out = new Object[1];
            decode(rotation, shift, false, length, input, out);
            // Interning lets every caller of convertBrIdToString share one instance of the name.
            strings.put(0, ((String) out[0]).intern());
            // Starting from stateA 0, next is 101, which is odd, so the throwing branch is skipped
            // and stateB becomes 101.
            int next = stateA + 101;
            stateB = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /** Decodes an obfuscated string into out[0]. */
        private static void decode(int rotation, int shift, boolean reverse, int length, char[] input, Object[] out) {
            // Builds each character in three steps: add shift to the input char, map that sum
            // together with key through the method cached under 1004919567, then call the method
            // under -890660369 with state. The loop re-tests state.index, and nothing else in the
            // loop body changes it, so that last call is what advances to the next character.
            try {
                int zero = 2 % 2;
                DecodeState4 state = new DecodeState4();
                char[] decoded = new char[length];
                state.index = 0;
                Throwable failure;
                failed: while (true) {
                    // Once every character is produced, the buffer is rotated left, optionally
                    // mirrored, and stored in out[0].
                    if (state.index >= length) {
                        if (rotation > 0) {
                            state.rotation = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            // Worked example: with length 4, rotation 1 and buffer abcd, copy[0]
                            // lands at index 3 and copy[1..3] at 0..2, giving bcda. A rotation
                            // above length makes arraycopy throw.
                            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            // As in the main loop, state.index moves only through the reflective
                            // call below, since this loop never increments it itself.
                            while (state.index < length) {
                                int next = nextIndexB + 37;
                                nextIndexA = next % 128;
                                int parity = next % 2;
                                // Mirrors the buffer, so index 0 takes the last char and index
                                // length - 1 takes the first.
                                reversed[state.index] = decoded[length - state.index - 1];
                                try {
                                    Object[] args = {state, state};
                                    // A cache hit skips resolution. On a miss, the method is
                                    // resolved from the computed char and ints, the id -102610170
                                    // and decodeText output, with two Object parameters.
                                    Object method = ReflectionCache.lookup(-890660369);
                                    if (method == null) {
                                        char keyChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        int offsetArg = View.MeasureSpec.getSize(0) + 158;
                                        int lengthArg = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        byte base = (byte) 0;
                                        byte start = (byte) (base - 1);
                                        method = ReflectionCache.resolve(keyChar, offsetArg, lengthArg, -102610170, false,
                                                decodeText(base, start, (byte) (start + 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    // Leaving the labelled loop skips the normal return and jumps
                                    // to the rethrow code below with failure set.
                                    break failed;
                                }
                                int after = nextIndexA + 117;
                                nextIndexB = after % 128;
                                int afterParity = after % 2;
                            }
                            // Swaps in the mirrored buffer so the string built next reads in that
                            // order.
                            decoded = reversed;
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    state.current = input[state.index];
                    decoded[state.index] = (char) (shift + state.current);
                    int position = state.index;
                    char raw = decoded[position];
                    int currentKey = key;
                    char mapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = currentKey;
                        args[0] = (int) raw;
                        Object method = ReflectionCache.lookup(1004919567);
                        if (method == null) {
                            method = ReflectionCache.resolve((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    5 - TextUtils.getCapsMode("", 0, 0), 5 - KeyEvent.keyCodeFromString(""), 149817830,
                                    false, "", new Class[]{int.class, int.class});
                        }
                        // Unboxing assumes the method returns a Character. Any other result fails
                        // with ClassCastException, which the catch below handles like any
                        // reflective failure.
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    decoded[position] = mapped;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.lookup(-890660369);
                        if (method == null) {
                            char keyChar = (char) TextUtils.getCapsMode("", 0, 0);
                            int offsetArg = 158 - KeyEvent.keyCodeFromString("");
                            int lengthArg = 5 - (android.os.Process.myTid() >> 22);
                            byte base = (byte) 0;
                            byte start = (byte) (base - 1);
                            method = ReflectionCache.resolve(keyChar, offsetArg, lengthArg, -102610170, false,
                                    decodeText(base, start, (byte) (start + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Success restarts the loop for the next character, so only the failure
                        // path reaches the break below.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                    break;
                }
                // Method.invoke wraps the callee's exception in InvocationTargetException, so the
                // cause is rethrown when present and the caught throwable itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // Lets checked exceptions leave a method that declares none, without wrapping
                // them.
                throw sneakyThrow(thrown);
            }
        }

        static void initKey() {
            // Calling this again only restores the same value; decode reads it on every character.
            key = 30751624;
        }

        /** Decodes a string from the encoded byte table. */
        private static String decodeText(int base, short start, short count) {
            // Produces count * 4 + 1 bytes. The first byte is base * 2 + 99, and each later one
            // adds the next signed byte of encodedBytes, read from index start + 5 onward because
            // source is bumped before the first read. For count 2, last is 8, giving a 9-byte
            // buffer that consumes indexes start + 5 through start + 12.
            byte[] encoded = encodedBytes;
            int source = start + 4;
            int value = base * 2 + 99;
            int last = count * 4;
            byte[] decoded = new byte[last + 1];
            int target;
            if (encoded == null) {
                value = last + source;
                target = 0;
            } else {
                target = 0;
            }
            while (true) {
                source++;
                decoded[target] = (byte) value;
                int nextTarget = target + 1;
                if (target == last) {
                    // String(byte[], int) is the hibyte constructor: each byte becomes a char with
                    // high byte 0, so every char falls between 0 and 255.
                    return new String(decoded, 0);
                }
                value += encoded[source];
                target = nextTarget;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable propagates
            // unchanged. The RuntimeException return type only lets callers write throw
            // sneakyThrow(...), and the method never actually returns.
            throw (T) thrown;
        }
    }

    /** Layout name to layout id table. */
    static final class LayoutIds {
        /**
         * Tag-to-layout map read by getLayoutId, which returns 0 for any tag absent from it.
         */
        static final HashMap<String, Integer> layouts = new HashMap<String, Integer>(0);
    }

    /**
     * SparseIntArray.get yields 0 for keys it does not hold, and getDataBinder treats 0 as no
     * internal layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    private static final int maskBits = 27;
    private static int nextIndexA = 0;
    private static int nextIndexB = 1;
    private static final byte[] encodedBytes = {};
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Set by initTables. decodeString remaps a copy of it into the grid used for pair lookups.
     */
    private static char[] alphabet;
    /**
     * Mapped by decodeString into the grid width used for every row * width + col index.
     */
    private static char fallbackChar;

    static {
        // Must run before decodeString can be called. Without it, alphabet stays null and the
        // remap is skipped, and fallbackChar stays the zero char.
        initTables();
        int next = stateC + 7;
        stateD = next % 128;
        int parity = next % 2;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int zero = 2 % 2;
        // From stateA 0 the sum is 99, which is odd, so the lookup runs; an even sum throws
        // NullPointerException before any lookup.
        int next = stateA + 99;
        stateB = next % 128;
        if (next % 2 == 0) {
            INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            throw null;
        }
        // A mapped layout id on a view with no tag is reported as an error with a decoded message.
        // Every other case returns null, so this mapper builds no binding itself.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The sign of the elapsed CPU time, -1, 0 or 1, is added to 19, so a positive time
            // gives a 20-character message.
            int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19;
            char[] input = {};
            byte offset = (byte) (53 - MotionEvent.axisFromString(""));
            Object[] out = new Object[1];
            decodeString(length, input, offset, out);
            String message = ((String) out[0]).intern();
            throw new RuntimeException(message);
        }
        int after = stateB + 103;
        stateA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArray, int layoutId) {
        int zero = 2 % 2;
        // A null or empty array skips every check and returns null. Only the first view's tag is
        // inspected.
        if (viewArray != null && viewArray.length != 0) {
            int next = stateB + 115;
            stateA = next % 128;
            if (next % 2 != 0) {
                INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
                throw null;
            }
            if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && viewArray[0].getTag() == null) {
                int length = 20 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                char[] input = {};
                byte offset = (byte) (54 - (ViewConfiguration.getLongPressTimeout() >> 16));
                Object[] out = new Object[1];
                decodeString(length, input, offset, out);
                String message = ((String) out[0]).intern();
                throw new RuntimeException(message);
            }
        }
        int after = stateB + 49;
        stateA = after % 128;
        int parity = after % 2;
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        int zero = 2 % 2;
        // A null tag answers 0 before the map is consulted.
        if (tag == null) {
            int next = stateB + 53;
            stateA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return 0;
        }
        Integer integer = LayoutIds.layouts.get(tag);
        // An absent tag also gives 0, the same answer as a null tag.
        if (integer == null) {
            return 0;
        }
        int layoutId = integer.intValue();
        int next = stateA + 99;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return layoutId;
    }

    @Override
    public String convertBrIdToString(int brId) {
        int zero = 2 % 2;
        int next = stateB + 117;
        stateA = next % 128;
        int parity = next % 2;
        // SparseArray.get returns null for ids it does not store; StringTable's static block
        // stores one entry, at id 0. The value is read before the parity check, which throws when
        // stateB + 117 is even.
        String name = StringTable.strings.get(brId);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return name;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        int zero = 2 % 2;
        // Every call builds a fresh list with new mapper instances in this fixed order; capacity 3
        // matches the three adds.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        int next = stateB + 29;
        stateA = next % 128;
        int parity = next % 2;
        return arrayList;
    }

    /** Decodes an obfuscated string into out[0] using a pair substitution over the alphabet table. */
    private static void decodeString(int length, char[] input, byte offset, Object[] out) {
        // Rebuilds the string in five stages. It remaps every alphabet char, maps fallbackChar to
        // the grid width, and undoes a pair substitution over that grid. It shifts a trailing
        // unpaired char by offset, then XORs every char with 0x359a. The input array must hold at
        // least length chars.
        try {
            int zero = 2 % 2;
            CipherState cipher = new CipherState();
            char[] alphabetTable = alphabet;
            Throwable failure;
            failed: {
                // A null alphabet is left null, so any pair that needs a grid lookup then fails
                // with NullPointerException inside the outer catch.
                if (alphabetTable != null) {
                    int tableLength = alphabetTable.length;
                    char[] newAlphabetTable = new char[tableLength];
                    int next = nextIndexB + 59;
                    nextIndexA = next % 128;
                    int parity = next % 2;
                    for (int index = 0; index < tableLength; index++) {
                        char entry = alphabetTable[index];
                        char mapped;
                        try {
                            // Each entry goes through the method cached under 38851467, and the
                            // results fill a new array, leaving the static alphabet untouched.
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.lookup(38851467);
                            if (method == null) {
                                char keyChar = (char) (32616 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                int offsetArg = KeyEvent.getDeadChar(0, 0) + 128;
                                int lengthArg = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                                // maskBits & 7 is 27 & 7, which is 3, so start becomes 0.
                                byte base = (byte) (maskBits & 7);
                                byte start = (byte) (base - 3);
                                method = ReflectionCache.resolve(keyChar, offsetArg, lengthArg, 828047714, false,
                                        decodeText(base, start, start), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        newAlphabetTable[index] = mapped;
                    }
                    int after = nextIndexA + 125;
                    nextIndexB = after % 128;
                    int afterParity = after % 2;
                    alphabetTable = newAlphabetTable;
                }
                char fallback = fallbackChar;
                char width;
                try {
                    // Uses the same mapping as the alphabet entries; its result is the column
                    // count that each row * width + col index below depends on.
                    Object[] args = {(int) fallback};
                    Object method = ReflectionCache.lookup(38851467);
                    if (method == null) {
                        char keyChar = (char) (32615 - ImageFormat.getBitsPerPixel(0));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int offsetArg = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 127;
                        int lengthArg = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                        byte base = (byte) (maskBits & 7);
                        byte start = (byte) (base - 3);
                        method = ReflectionCache.resolve(keyChar, offsetArg, lengthArg, 828047714, false,
                                decodeText(base, start, start), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                char[] decodeArray = new char[length];
                int pairLength;
                // An odd length leaves the last char outside the pairs, so it is only shifted down
                // by offset. For length 7, pairLength is 6 and index 6 is handled here.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decodeArray[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    cipher.position = 0;
                    while (cipher.position < pairLength) {
                        cipher.first = input[cipher.position];
                        cipher.second = input[cipher.position + 1];
                        // Two identical chars are not looked up in the grid; both are simply
                        // shifted down by offset.
                        if (cipher.first == cipher.second) {
                            decodeArray[cipher.position] = (char) (cipher.first - offset);
                            decodeArray[cipher.position + 1] = (char) (cipher.second - offset);
                        } else {
                            int column;
                            try {
                                // The returned column is compared with cipher.col2. The row and
                                // column fields read afterwards are set by nothing else in this
                                // method.
                                Object[] args = new Object[13];
                                args[12] = cipher;
                                args[11] = (int) width;
                                args[10] = cipher;
                                args[9] = cipher;
                                args[8] = (int) width;
                                args[7] = cipher;
                                args[6] = cipher;
                                args[5] = (int) width;
                                args[4] = cipher;
                                args[3] = cipher;
                                args[2] = (int) width;
                                args[1] = cipher;
                                args[0] = cipher;
                                Object method = ReflectionCache.lookup(-1224004776);
                                if (method == null) {
                                    char keyChar = (char) (android.os.Process.myTid() >> 22);
                                    int offsetArg = 215 - TextUtils.getTrimmedLength("");
                                    int lengthArg = TextUtils.indexOf("", "") + 5;
                                    byte base = (byte) 0;
                                    byte start = base;
                                    method = ReflectionCache.resolve(keyChar, offsetArg, lengthArg, -2080310863, false,
                                            decodeText(base, start, start),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            // When the columns match, the first index comes from the method under
                            // -863649263, while the second is computed directly as row2 * width +
                            // col2.
                            if (column == cipher.col2) {
                                int step = nextIndexA + 55;
                                nextIndexB = step % 128;
                                int stepParity = step % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cipher;
                                    args[9] = (int) width;
                                    args[8] = cipher;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = cipher;
                                    args[4] = cipher;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = cipher;
                                    args[0] = cipher;
                                    Object method = ReflectionCache.lookup(-863649263);
                                    if (method == null) {
                                        char keyChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                        int offsetArg = 255 - View.resolveSize(0, 0);
                                        int lengthArg = KeyEvent.keyCodeFromString("") + 5;
                                        // maskBits & 5 is 27 & 5, which is 1, so start becomes 0.
                                        byte base = (byte) (maskBits & 5);
                                        byte start = (byte) (base - 1);
                                        method = ReflectionCache.resolve(keyChar, offsetArg, lengthArg, -7466760, false,
                                                decodeText(base, start, start),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                int secondIndex = cipher.row2 * width + cipher.col2;
                                decodeArray[cipher.position] = alphabetTable[firstIndex];
                                decodeArray[cipher.position + 1] = alphabetTable[secondIndex];
                            } else if (cipher.row1 == cipher.row2) {
                                int step = nextIndexA + 79;
                                nextIndexB = step % 128;
                                int stepParity = step % 2;
                                // The shifted columns are written back into cipher, so the fields
                                // no longer hold the values the lookup produced.
                                cipher.col1 = (cipher.col1 + width - 1) % width;
                                cipher.col2 = (cipher.col2 + width - 1) % width;
                                int firstIndex = cipher.row1 * width + cipher.col1;
                                int secondIndex = cipher.row2 * width + cipher.col2;
                                decodeArray[cipher.position] = alphabetTable[firstIndex];
                                decodeArray[cipher.position + 1] = alphabetTable[secondIndex];
                            } else {
                                // Different row and column: each char takes the other's column in
                                // its own row. With width 5, row1 1, col1 3, row2 2 and col2 0,
                                // the indexes are 1 * 5 + 0 = 5 and 2 * 5 + 3 = 13.
                                int firstIndex = cipher.row1 * width + cipher.col2;
                                int secondIndex = cipher.row2 * width + cipher.col1;
                                decodeArray[cipher.position] = alphabetTable[firstIndex];
                                decodeArray[cipher.position + 1] = alphabetTable[secondIndex];
                            }
                        }
                        // Advances by two. pairLength is even, so position + 1 never passes the
                        // last full pair.
                        cipher.position += 2;
                    }
                }
                int index = 0;
                while (index < length) {
                    // The XOR covers every index, including identical pairs and the trailing odd
                    // char, so it is the final transform applied to all of them.
                    decodeArray[index] ^= 0x359a;
                    index++;
                    int step = nextIndexB + 3;
                    nextIndexA = step % 128;
                    int stepParity = step % 2;
                }
                out[0] = new String(decodeArray);
                return;
            }
            // Method.invoke wraps the callee's exception in InvocationTargetException, so its
            // cause is rethrown when present and the caught throwable otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked exceptions escape without a throws clause on this method.
            throw sneakyThrow(thrown);
        }
    }

    static void initTables() {
        // Called only from the static block, so the table exists before getDataBinder can reach
        // decodeString.
        alphabet = new char[]{};
        fallbackChar = '\u107e';
    }

    /** Decodes a string from the encoded byte table. */
    private static String decodeText(byte base, int length, byte start) {
        // Builds 1 - 2 * length bytes, so length must be 0 or negative, or the array size is
        // negative. The first byte is base + 112, and each later one subtracts the next signed
        // byte of encodedBytes, starting at index 4 - start * 3. For length -2 the buffer has 5
        // bytes, and indexes 4 - start * 3 through 7 - start * 3 are read.
        int value = base + 112;
        int doubled = length * 2;
        byte[] encoded = encodedBytes;
        int source = 4 - start * 3;
        byte[] decoded = new byte[1 - doubled];
        int last = 0 - doubled;
        int target;
        if (encoded == null) {
            int nextSource = source;
            nextSource++;
            value += -source;
            source = nextSource;
            target = 0;
        } else {
            target = 0;
        }
        while (true) {
            decoded[target] = (byte) value;
            if (target == last) {
                // The hibyte constructor with 0 turns each byte into a char between 0 and 255.
                return new String(decoded, 0);
            }
            target++;
            byte delta = encoded[source];
            source++;
            value += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable as is; the declared return value exists
        // only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
