/*
 * Builds the static string text once, when the class is initialised, by decoding a character array
 * through a lookup table, a grid size and methods fetched through ReflectionCache. The static
 * block fills the table and sentinel through initTable first, then calls decodeChars, which writes
 * the decoded String into a one-element array that the block interns into text. decodeChars first
 * remaps every table character, then decodes the input two characters at a time with row and
 * column rules on a grid, and finally XORs every output character with a fixed mask. The
 * stepCounter and stepSeed fields are static and shared, and each pass through these loops updates
 * them.
 */
package app.network;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel;

public final class CharArrayDecoder {
    /**
     * Source bytes for buildMethodName; the lookup-name loop reads from them at offsets derived
     * from its arguments.
     */
    private static final byte[] keyBytes;
    /**
     * Remapped entry by entry in decodeChars before use, and indexed there as row * gridSize +
     * column.
     */
    private static char[] table;
    private static char sentinel;
    /**
     * Set only by the static initialiser, to the interned result of decodeChars.
     */
    public static String text;
    private static final int keyOffset;

    /**
     * Both counters are reset to 0 and 1 here and then rewritten as (value + step) % 128 during
     * decoding, so they stay in 0..127.
     */
    private static int stepCounter;
    private static int stepSeed;

    private static int seedB;
    private static int seedA;

    static JoinStep3StaffViewModel staffViewModel;

    static {
        keyBytes = new byte[]{};
        keyOffset = 123;
        stepCounter = 0;
        stepSeed = 1;
        seedB = 0;
        seedA = 1;
        // Must run before decodeChars, which reads both table and sentinel and would see the
        // defaults otherwise.
        initTable();
        int length = TextUtils.indexOf("", '0') + 88;
        char[] encoded = new char[]{};
        byte key = (byte) (95 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));

        Object[] result = new Object[1];
        // decodeChars returns nothing; it writes the String into result[0], which the next line
        // reads.
        decodeChars(length, encoded, key, result);

        text = ((String) result[0]).intern();

        int lastSeed = seedB + 23;
        seedA = lastSeed % 128;
        if (lastSeed % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes pairs of input characters through a table resolved via reflective lookups and stores the text in out[0].
    private static void decodeChars(int length, char[] input, byte b, Object[] out) {
        try {
            int check = 2 % 2;
            CipherState state = new CipherState();
            // Works on a local copy, so the remapped table built below replaces only this local
            // reference and leaves the static table as it was.
            char[] localTable = table;
            Throwable failure;
            decode: {
                // With a null table the remapping is skipped and the pair rules below read from
                // the null local table.
                if (localTable != null) {
                    int tableLength = localTable.length;
                    char[] newTable = new char[tableLength];

                    int seed = stepSeed + 121;
                    stepCounter = seed % 128;
                    int seedParity = seed % 2;

                    // Each character is widened to int and passed to the reflected method, and the
                    // Character it returns is stored at the same position, so the new table has
                    // the same length.
                    for (int i = 0; i < tableLength; i++) {
                        char original = localTable[i];
                        char mapped;
                        try {
                            Object[] args = {(int) original};
                            // The method is looked up by a numeric id; the loadMethod arguments
                            // are only computed when getCached returns null.
                            Object method = ReflectionCache.getCached(38851467);
                            if (method == null) {
                                char lookupChar = (char) (32616 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                int lookupOffset = 128 - TextUtils.getOffsetBefore("", 0);
                                int lookupLength = 5 - Color.argb(0, 0, 0, 0);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                method = ReflectionCache.loadMethod(lookupChar, lookupOffset, lookupLength, 828047714,
                                        false, buildMethodName(b1, b2, (byte) b2), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Any failure, including one wrapped by Method.invoke, leaves the
                            // labelled block and is rethrown after it.
                            break decode;
                        }
                        newTable[i] = mapped;
                    }
                    localTable = newTable;
                }

                // The sentinel goes through the same reflected method as the table entries, and
                // the result is used as the grid width in every index below.
                char sentinelChar = sentinel;
                char gridSize;
                try {
                    Object[] args = {(int) sentinelChar};
                    Object method = ReflectionCache.getCached(38851467);
                    if (method == null) {
                        char lookupChar = (char) (TextUtils.indexOf("", "") + 32616);
                        int lookupOffset = TextUtils.getOffsetAfter("", 0) + 128;
                        int lookupLength = View.MeasureSpec.getMode(0) + 5;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = ReflectionCache.loadMethod(lookupChar, lookupOffset, lookupLength, 828047714, false,
                                buildMethodName(b1, b2, (byte) b2), new Class[]{int.class});
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }

                // Every output position is filled either by the pair loop, the odd-length step or
                // nothing else, and all of them then pass through the XOR loop.
                char[] output = new char[length];
                int index;

                // For an odd length the last character has no partner, so it is decoded alone by
                // subtracting b and the pair loop stops before it; for length 7 the pairs start at
                // 0, 2 and 4 and position 6 is handled here.
                if (length % 2 != 0) {
                    int seed2 = stepSeed + 43;
                    stepCounter = seed2 % 128;
                    if (seed2 % 2 != 0) {
                        index = length + 33;
                        output[index] = (char) (input[index] - b);
                    } else {
                        index = length - 1;
                        output[index] = (char) (input[index] - b);
                    }
                } else {
                    // For an even length the pair loop covers the whole input.
                    index = length;
                }

                if (index > 1) {
                    int seed3 = stepSeed + 91;
                    stepCounter = seed3 % 128;
                    int seed3Parity = seed3 % 2;
                    state.index = 0;
                    // state.index advances by 2 per pass, so input is read at index and index + 1.
                    while (state.index < index) {
                        int seed4 = stepCounter + 1;
                        stepSeed = seed4 % 128;
                        pair: {
                            if (seed4 % 2 == 0) {
                                state.first = input[state.index];
                                state.second = input[state.index];
                                // Equal characters in a pair bypass the grid and are each decoded
                                // by subtracting b.
                                if (state.first == state.second) {
                                    output[state.index] = (char) (state.first - b);
                                    output[state.index + 1] = (char) (state.second - b);
                                    break pair;
                                }
                            } else {
                                state.first = input[state.index];
                                state.second = input[state.index + 1];
                                if (state.first == state.second) {
                                    output[state.index] = (char) (state.first - b);
                                    output[state.index + 1] = (char) (state.second - b);
                                    break pair;
                                }
                            }

                            int candidate;
                            try {
                                // The reflected method receives the shared state object and the
                                // grid size in a fixed 13-slot order that must match the Class
                                // array passed to loadMethod.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridSize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridSize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridSize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.getCached(-1224004776);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char lookupChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    int lookupOffset = AndroidCharacter.getMirror('0') + 167;
                                    int lookupLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 3);
                                    method = ReflectionCache.loadMethod(lookupChar, lookupOffset, lookupLength,
                                            -2080310863, false, buildMethodName(b1, b2, (byte) (b2 - 3)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                candidate = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }

                            // Three cases choose the output pair: a match with col2 uses a second
                            // reflected call for the first index, equal rows shift both columns,
                            // and all other pairs swap columns.
                            if (candidate == state.col2) {
                                int row1;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridSize;
                                    args[8] = state;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.getCached(-863649263);
                                    if (method == null) {
                                        char lookupChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        int lookupOffset = 255 - View.resolveSize(0, 0);
                                        int lookupLength = 5 - KeyEvent.keyCodeFromString("");
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) (b1 + 2);
                                        method = ReflectionCache.loadMethod(lookupChar, lookupOffset, lookupLength,
                                                -7466760, false, buildMethodName(b1, b2, (byte) (b2 - 2)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    row1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // With gridSize 5, row2 2 and col2 3, the second character comes
                                // from table index 2 * 5 + 3 = 13.
                                int idx1 = state.row2 * gridSize + state.col2;
                                output[state.index] = localTable[row1];
                                output[state.index + 1] = localTable[idx1];
                            } else if (state.row1 == state.row2) {
                                // Adding gridSize - 1 before the modulo moves each column one step
                                // left and wraps: with gridSize 5, column 0 becomes 4 and column 3
                                // becomes 2, and the sum never goes negative.
                                state.col1 = (state.col1 + gridSize - 1) % gridSize;
                                state.col2 = (state.col2 + gridSize - 1) % gridSize;
                                int idx1 = state.row1 * gridSize + state.col1;
                                int idx2 = state.row2 * gridSize + state.col2;
                                output[state.index] = localTable[idx1];
                                output[state.index + 1] = localTable[idx2];
                            } else {
                                // Each character keeps its own row and takes the other character's
                                // column, so the row 1, col 4 and row 3, col 0 pair reads indices
                                // row1 * gridSize + 0 and row2 * gridSize + 4.
                                int idx1 = state.row1 * gridSize + state.col2;
                                int idx2 = state.row2 * gridSize + state.col1;
                                output[state.index] = localTable[idx1];
                                output[state.index + 1] = localTable[idx2];
                            }
                        }
                        state.index += 2;
                    }
                }

                // Runs over the full length, including the lone last character of an odd-length
                // input.
                for (int i2 = 0; i2 < length; i2++) {
                    int seed5 = stepCounter + 1;
                    stepSeed = seed5 % 128;
                    int seed5Parity = seed5 % 2;
                    // The XOR is its own inverse, so applying the same mask twice returns the
                    // original character.
                    output[i2] ^= 0x359a;
                }
                out[0] = new String(output);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown when
            // present instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // sneakyThrow always throws, so this line never returns; the throw keyword only
            // satisfies the compiler's flow check.
            throw sneakyThrow(t);
        }
    }

    /**
     * Resets the table to an empty array and the sentinel to a fixed character; decodeChars reads
     * both.
     */
    static void initTable() {
        table = new char[]{};
        sentinel = 4223;
    }

    // Builds a lookup name from the key bytes, starting at the given offsets.
    private static String buildMethodName(byte b, byte b2, byte b3) {
        // With b = 0 the result holds one byte and lastIndex is 0, so the loop returns after its
        // first store without reading keyBytes.
        int doubled = b * 2;
        int value = 115 - b2;
        byte[] bytes = keyBytes;
        int startIndex = b3 * 3 + 4;
        // The array length is 1 - 2b, so a positive b gives a negative size and throws
        // NegativeArraySizeException.
        byte[] result = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int i;

        // When keyBytes is null the first value and the start offset are adjusted, and no array
        // read happens as long as lastIndex is 0.
        if (bytes == null) {
            i = 0;
            value += lastIndex;
            startIndex++;
        } else {
            i = 0;
        }

        while (true) {
            result[i] = (byte) value;
            if (i == lastIndex) {
                // The two-argument String constructor takes a high byte of 0, so each char is just
                // the unsigned value of one result byte.
                return new String(result, 0);
            }
            byte next = bytes[startIndex];
            i++;
            value += next;
            startIndex++;
        }
    }

    /**
     * The unchecked cast to T is erased, which lets a checked Throwable be thrown from a method
     * that declares none at its call sites.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
