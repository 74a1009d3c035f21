/*
 * Produces the interned string in value once, while the class initializes: the static block fills
 * keyTable and gridWidth, then hands a char array to decodeChars, which writes its text into a
 * one-slot output array. decodeChars maps each key char and the grid width through a method found
 * by reflection. It then rebuilds the data two chars at a time from positions in a grid of width
 * columns stored row by row, and finally XORs every char with a fixed mask. Failures inside
 * invoked methods are unwrapped to their cause and rethrown unchecked through rethrow. The
 * decodeStep, decodeTurn, initStep and initTurn counters are shared mutable state, stepped modulo
 * 128 along the way.
 */
package app.network;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmViewModel;

public final class StringDecoderChar {
    /**
     * Raw column count of the key grid; decodeChars maps it through the reflective lookup before
     * using it as width.
     */
    private static char gridWidth;
    /**
     * Key chars stored row by row, so once mapped, row r and column c sit at index r * width + c.
     */
    private static char[] keyTable;
    static AlarmViewModel viewModel;
    /**
     * Byte deltas that decodeString adds to its running value after the first char.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Counters stepped by fixed amounts and kept in 0 to 127 by the modulo; the static block and
     * decodeChars both write them.
     */
    private static int decodeStep;
    private static int decodeTurn;
    private static int initStep;
    private static int initTurn;
    /**
     * Holds the decoded text after class initialization; interning makes equal strings share one
     * instance.
     */
    public static String value;

    static {
        NAME_SEED = 208;
        decodeStep = 0;
        decodeTurn = 1;
        initStep = 0;
        initTurn = 1;
        // Must run before decodeChars, which reads keyTable and gridWidth.
        initKeyChars();
        int length = ExpandableListView.getPackedPositionChild(0L) + 68;
        char[] data = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // offset is 54 minus the sign of the converted value, which is 1, 0 or -1.
        byte offset = (byte) (54 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
        Object[] output = new Object[1];
        // decodeChars either sets output[0] or throws, so the cast and intern below never see an
        // unset slot from a normal return.
        decodeChars(length, data, offset, output);
        value = ((String) output[0]).intern();
        // With initStep at 0, next is 113, which is odd, so the branch below is not taken during
        // initialization.
        int next = initStep + 113;
        initTurn = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes data pair by pair through the key grid, then unmasks each char, and stores the text in output[0].
    private static void decodeChars(int keyLength, char[] data, byte offset, Object[] output) {
        try {
            int zero = 2 % 2;
            // state carries the pair index and the row, column and shift values, and it is passed
            // to the reflective calls below.
            CipherState state = new CipherState();
            char[] keyChars = keyTable;
            Throwable failure;
            // Any failure inside this labeled block records the throwable and breaks out to the
            // unwrapping after it, so no partial result is stored.
            decode: {
                // Each key char is replaced by the char that the invoked method returns for it;
                // the results go into a new array, so keyTable itself is left unchanged.
                if (keyChars != null) {
                    int count = keyChars.length;
                    char[] mapped = new char[count];
                    for (int idx = 0; idx < count; idx++) {
                        char key = keyChars[idx];
                        char mappedKey;
                        try {
                            Object[] args = {(int) key};
                            // The method is looked up under a fixed cache key first; only a null
                            // result leads to resolve, which receives a name built by decodeString
                            // and a single int parameter type.
                            Object method = ReflectionCache.get(38851467);
                            if (method == null) {
                                char id = (char) (32615 - MotionEvent.axisFromString(""));
                                int start = 128 - Drawable.resolveOpacity(0, 0);
                                int size = 5 - Color.alpha(0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.resolve(id, start, size, 828047714, false,
                                        decodeString(first, second, (byte) second), new Class[]{int.class});
                            }
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException; the catch stores it so its cause can be
                            // unwrapped later.
                            mappedKey = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[idx] = mappedKey;
                    }
                    keyChars = mapped;
                }
                // The width goes through the same cached method as the key chars, but a failure
                // here is unwrapped and thrown at once.
                char rawWidth = gridWidth;
                char width;
                try {
                    Object[] args = {(int) rawWidth};
                    Object method = ReflectionCache.get(38851467);
                    if (method == null) {
                        char id = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 32616);
                        int start = View.MeasureSpec.getSize(0) + 128;
                        int size = 5 - TextUtils.getOffsetBefore("", 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = ReflectionCache.resolve(id, start, size, 828047714, false,
                                decodeString(first, second, (byte) second), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                char[] result = new char[keyLength];
                int pairLength;
                // With an odd length, one char has no partner: it is only shifted back by offset,
                // and pairing stops one short. For keyLength 5, pairLength is 4 and result[4]
                // becomes data[4] - offset.
                if (keyLength % 2 != 0) {
                    int step = decodeTurn + 125;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    pairLength = keyLength - 1;
                    result[pairLength] = (char) (data[pairLength] - offset);
                } else {
                    pairLength = keyLength;
                }
                // For keyLength 0 or 1, pairLength is 0, the grid step is skipped and only the
                // final XOR applies.
                if (pairLength > 1) {
                    int step = decodeStep + 69;
                    decodeTurn = step % 128;
                    int parity = step % 2;
                    state.index = 0;
                    // Each pass fills result[index] and result[index + 1], so index moves by 2 and
                    // stays even.
                    while (state.index < pairLength) {
                        int turn = decodeTurn + 39;
                        decodeStep = turn % 128;
                        pair: {
                            // The parity of turn decides which data position supplies the second
                            // char. In both branches, a pair of equal chars skips the grid and
                            // each char is only shifted back by offset, so with offset 3 the pair
                            // 'x','x' becomes 'u','u'.
                            if (turn % 2 != 0) {
                                state.first = data[state.index];
                                state.second = data[state.index << 1];
                                if (state.first == state.second) {
                                    result[state.index] = (char) (state.first - offset);
                                    result[state.index + 1] = (char) (state.second - offset);
                                    break pair;
                                }
                            } else {
                                state.first = data[state.index];
                                state.second = data[state.index + 1];
                                if (state.first == state.second) {
                                    result[state.index] = (char) (state.first - offset);
                                    result[state.index + 1] = (char) (state.second - offset);
                                    break pair;
                                }
                            }
                            // The branches below read state.row, state.col, state.shiftRow and
                            // state.shiftCol, which this method never assigns; the invoked method
                            // receives state along with the mapped width.
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.get(-1224004776);
                                if (method == null) {
                                    char id = (char) Color.blue(0);
                                    int start = 215 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    int size = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.resolve(id, start, size, -2080310863, false,
                                            decodeString(first, second, (byte) (second + 3)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // When the returned column equals state.shiftCol, the first char's
                            // grid index comes from a second reflective call, and the second
                            // char's index is col * width + shiftCol.
                            if (column == state.shiftCol) {
                                int row;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.get(-863649263);
                                    if (method == null) {
                                        char id = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                        int start = 255 - TextUtils.indexOf("", "", 0);
                                        int size = Color.green(0) + 5;
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        method = ReflectionCache.resolve(id, start, size, -7466760, false,
                                                decodeString(first, second, (byte) (second + 2)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    row = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // Example: width 5, col 2 and shiftCol 4 give index 14.
                                int secondIndex = state.col * width + state.shiftCol;
                                result[state.index] = keyChars[row];
                                result[state.index + 1] = keyChars[secondIndex];
                            } else if (state.row == state.col) {
                                int next = decodeStep + 53;
                                decodeTurn = next % 128;
                                int nextParity = next % 2;
                                state.shiftRow = (state.shiftRow + width - 1) % width;
                                state.shiftCol = (state.shiftCol + width - 1) % width;
                                int firstIndex = state.row * width + state.shiftRow;
                                int secondIndex = state.col * width + state.shiftCol;
                                result[state.index] = keyChars[firstIndex];
                                result[state.index + 1] = keyChars[secondIndex];
                            } else {
                                // Otherwise the shifts cross over: the first char uses its row
                                // with shiftCol and the second uses its col with shiftRow. With
                                // width 5, row 1 and shiftCol 3 give index 8.
                                int firstIndex = state.row * width + state.shiftCol;
                                int secondIndex = state.col * width + state.shiftRow;
                                result[state.index] = keyChars[firstIndex];
                                result[state.index + 1] = keyChars[secondIndex];
                                int next = decodeStep + 117;
                                decodeTurn = next % 128;
                                int nextParity = next % 2;
                            }
                        }
                        state.index += 2;
                    }
                }
                int step = decodeTurn + 27;
                decodeStep = step % 128;
                int parity = step % 2;
                // The XOR covers all keyLength chars, including an unpaired last one, and runs
                // only after the grid step.
                for (int idx = 0; idx < keyLength; idx++) {
                    result[idx] ^= 0x359a;
                }
                output[0] = new String(result);
                return;
            }
            // Unwraps one level, so the exception raised inside an invoked method surfaces instead
            // of its reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the key grid and its width; the static block calls it before decoding.
     */
    static void initKeyChars() {
        keyTable = new char[]{};
        gridWidth = '\u107f';
    }

    // Builds a short name from the running sum of NAME_BYTES.
    private static String decodeString(short offset, short count, byte seed) {
        int scaled = offset * 4;
        int current = 115 - seed;
        byte[] source = NAME_BYTES;
        int position = count * 4 + 4;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int idx;
        if (source == null) {
            int start = position;
            idx = 0;
            position++;
            current += start;
        } else {
            idx = 0;
        }
        while (true) {
            out[idx] = (byte) current;
            if (idx == last) {
                // String(byte[], int) uses its second argument as the high byte of every char, so
                // with 0 each byte becomes a char from 0 to 255.
                return new String(out, 0);
            }
            // With more than one byte, each further value adds the next delta from source,
            // starting at position count * 4 + 4.
            byte delta = source[position];
            idx++;
            position++;
            current += delta;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged; callers
     * write throw rethrow(...) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
