/*
 * Builds decodedText once, when the class loads: the static block resets the decoding state
 * through initState, then calls decodeString with an empty byte array and a computed offset.
 * decodeString reads input values from the end of an array and turns each into a character by
 * indexing a char table and applying a shift. The table mapping, the shift and the index step come
 * from methods that ReflectionCache looks up by numeric id, or loads when absent. Failures are
 * rethrown unchecked, unwrapped to their cause where one exists.
 */
package app.network;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.alarm.presentation.event.AlarmEventViewModel;

public final class ReflectiveStringDecoder {
    /**
     * useChars and useBytes choose which input array decodeString reads; key is turned into the
     * character shift by a reflected method.
     */
    private static boolean useChars;    private static int key;
    private static boolean useBytes;
    /**
     * Character table that decodeString indexes; when it is non-null it is first remapped element
     * by element into a local copy, and this field stays unchanged.
     */
    private static char[] scrambled;

    /**
     * encodedBytes supplies the per-step differences that decryptName subtracts while it builds a
     * method name.
     */
    private static final byte[] encodedBytes = {};    private static final int encodedLength = 194;

    public static String decodedText;

    static AlarmEventViewModel alarmEventViewModel;
    /**
     * counterA and counterB are stepped modulo 128 during decoding, and in the byte path their
     * parity picks a branch.
     */
    private static int counterA = 0, counterB = 1;    private static int sequenceIndex = 0, sequenceStep = 1;    static {
        // Must run before decodeString, which reads scrambled, key and both flags that initState
        // sets.
        initState();
        byte[] encoded = {};
        int offset = 127 - TextUtils.getTrimmedLength("");
        Object[] result = new Object[1];
        decodeString(encoded, null, null, offset, result);
        decodedText = ((String) result[0]).intern(); int step = sequenceStep + 17; sequenceIndex = step % 128; int parity = step % 2;
    }

    // Decodes one string through methods that ReflectionCache resolves at run time.
    private static void decodeString(byte[] bytes, int[] ints, char[] chars, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            // Holds the loop index and length; the reflected step method receives this object, so
            // in the byte and char paths it is that method which advances the index.
            DecodeState state = new DecodeState();
            char[] table = scrambled;
            Throwable failure;
            // Every caught failure leaves this block with failure set and reaches the rethrow
            // after it, while normal paths return from inside the block.
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        int step = counterA + 9;
                        counterB = step % 128;
                        int parity = step % 2;
                        char value = table[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) value};
                            // A null lookup means the method is not cached yet, so it is loaded
                            // from a seed, start, size, id, decrypted name and parameter types.
                            Object method = ReflectionCache.get(382460861);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char seed = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21694);
                                int start = 177 - ImageFormat.getBitsPerPixel(0);
                                int size = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.load(seed, start, size, 633352532, false,
                                        decryptName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            // Invoked as a static method with a null receiver, and the boxed
                            // result is unboxed to a char.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[i] = mappedChar;
                    }
                    table = mapped;
                }
                // The shift is obtained once from key and applied to every character.
                int keyValue = key;
                int shift;
                try {
                    Object[] args = {keyValue};
                    Object method = ReflectionCache.get(1069620067);
                    shift = (Integer) ((Method) (method == null
                            ? ReflectionCache.load((char) Color.argb(0, 0, 0, 0), TextUtils.indexOf("", '0') + 6,
                            TextUtils.lastIndexOf("", '0') + 6, 214616458, false, "", new Class[]{int.class}) : method))
                            .invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // useBytes is tested before useChars, so when both are true, as initState sets
                // them, the byte path runs.
                if (useBytes) {
                    state.length = bytes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    // The index is not incremented here; each iteration depends on the reflected
                    // call with state to move it forward.
                    while (state.index < state.length) {
                        int step = counterB + 115;
                        counterA = step % 128;
                        // The parity of counterB + 115 chooses between the two character formulas
                        // for this position.
                        if (step % 2 != 0) {
                            result[state.index] = (char) (table[bytes[(state.length - 1) % state.index] >> offset] + shift);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.get(563878649);
                                if (method == null) {
                                    method = ReflectionCache.load((char) (20486 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                            72 - KeyEvent.getDeadChar(0, 0),
                                            4 - (byte) KeyEvent.getModifierMetaStateMask(), 311937040, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflection wraps a thrown exception, so its cause is rethrown
                                // when present, and the wrapper itself otherwise.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        } else {
                            // Reads bytes from the end: at index 0 it takes bytes[length - 1], so
                            // the output reverses the input order.
                            result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - shift);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.get(563878649);
                                if (method == null) {
                                    method = ReflectionCache.load((char) (Color.argb(0, 0, 0, 0) + 20486),
                                            TextUtils.indexOf("", "", 0) + 72, 5 - Color.red(0), 311937040, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                        int next = counterB + 47;
                        counterA = next % 128;
                        int parity = next % 2;
                    }
                    // With a zero-length input the loop never runs and the result is an empty
                    // string.
                    out[0] = new String(result);
                    return;
                }
                if (useChars) {
                    state.length = chars.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Reverses the input like the byte path, but subtracts offset from the
                        // input value to get the table position.
                        result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.get(563878649);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ReflectionCache.load((char) (20487
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        TextUtils.indexOf("", '0', 0) + 73,
                                        ExpandableListView.getPackedPositionGroup(0L) + 5, 311937040, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Reached only when both flags are false; ints must then be non-null, because its
                // length is read directly.
                state.length = ints.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int step = counterB + 99;
                    counterA = step % 128;
                    int parity = step % 2;
                    // Example: with length 3, indexes 0, 1 and 2 read ints[2], ints[1] and
                    // ints[0]; each value minus offset is the table position, and the entry minus
                    // shift is the char.
                    result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - shift);
                    // Unlike the other paths, this loop advances the index itself, without a
                    // reflected call.
                    state.index++;
                }
                String text = new String(result);
                int step = counterB + 29;
                counterA = step % 128;
                int parity = step % 2;
                out[0] = text;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    static void initState() {
        scrambled = new char[]{};
        key = 1991763812;        useChars = true;        useBytes = true;
    }    private static String decryptName(byte seed, short offset, byte length) {
        // The output has 1 - 2 * length bytes, and the loop stops once si reaches len, which is -2
        // * length.
        int len, st, di, si;
        byte[] encoded = encodedBytes;
        len = 0 - (length * 2);        st = 117 + (seed * 2);        di = 4 - (offset * 3);        byte[] result = new byte[1 - (length * 2)];
        si = -1;
        if (encoded == null) {
            int tmp = di; di = di + 1; st = tmp + -len;
        }
        do {
            // Each output byte is the running value; the next value is the previous one minus the
            // next encoded byte.
            result[++si] = (byte) st;
            // The String(byte[], int) constructor gives every char a high byte of 0, so each byte
            // becomes one char in the range 0 to 255.
            if (si == len) { return new String(result, 0); }
            st += -(encoded[di++]);
        } while (true);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
