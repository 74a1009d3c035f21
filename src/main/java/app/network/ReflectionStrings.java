/*
 * Builds decodedText once, during class initialization: the static block sets seed, runs decode
 * over a char array and interns the result. decode treats the leading keyLength characters of a
 * prepared buffer as a repeating key. It combines each later character with its key character and
 * passes it through a static method that is looked up by id in ReflectionCache. decodeBytes builds
 * the short name strings for those lookups, and sneakyRethrow lets checked exceptions escape.
 */
package app.network;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.some.cart.presentation.container.SomeCartContainerViewModel;

public final class ReflectionStrings {
    /**
     * Assigned only by the static initializer, so it is set once class initialization completes.
     */
    public static String decodedText;
    private static long seed;
    static SomeCartContainerViewModel keepFieldType;

    private static final byte[] encodedBytes = {

    };
    private static final int encodedLength = 36;
    /**
     * Width of the key prefix at the start of the buffer; decodeBytes also uses it as a
     * multiplier.
     */
    private static final int keyLength = 4;

    private static int counterA = 0;
    private static int counterB = 1;
    private static int guardA = 0;
    private static int guardB = 1;

    private static void decode(char[] chars, int offset, Object[] out) {
        try {
            int ignored = 2 % 2;
            DecodeState7 state = new DecodeState7();
            // The buffer comes from prepareChars, using seed XORed with a fixed mask; its length
            // bounds the loop.
            char[] buffer = DecodeState7.prepareChars(seed ^ 0xD76F80549A1406A4L, chars, offset);
            int start = keyLength;
            state.readIndex = start;
            while (state.readIndex < buffer.length) {
                int step = counterA + 79;
                counterB = step % 128;
                int parity = step % 2;
                // writeIndex is the position within the decoded text. Example: read position 9
                // gives write position 5.
                state.writeIndex = state.readIndex - keyLength;
                int decodePos = state.readIndex;
                // The key repeats every keyLength characters. Example: position 9 is XORed with
                // buffer[1].
                long mixed = buffer[state.readIndex] ^ buffer[state.readIndex % keyLength];
                long writeIndex = state.writeIndex;
                long bS = seed;
                Throwable failure;
                // The labeled block lets either reflected call jump to the shared rethrow below
                // when it fails; a successful pass continues the loop and never reaches it.
                invoke: {
                    char decodedChar;
                    try {
                        // The three longs are autoboxed to Long, matching the (long, long, long)
                        // parameter list that Method.invoke unboxes.
                        Object[] args = new Object[3];
                        args[2] = bS;
                        args[1] = writeIndex;
                        args[0] = mixed;
                        Object method = ReflectionCache.get(-32949161);
                        // The method is loaded only when the cache has no entry for this id.
                        if (method == null) {
                            char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                            int nameOffset = KeyEvent.normalizeMetaState(0) + 158;
                            int nameLength = 5 - Color.red(0);
                            byte byteA = (byte) 1;
                            byte byteB = (byte) (byteA - 1);
                            method = ReflectionCache.load(keyChar, nameOffset, nameLength, -855445826, false,
                                    decodeBytes(byteA, byteB, (byte) byteB),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // A result that is not a Character throws ClassCastException, which has no
                        // cause and is rethrown as is.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break invoke;
                    }
                    // The decoded character overwrites its source in place, so the key prefix
                    // stays intact for later positions.
                    buffer[decodePos] = decodedChar;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-275014553);
                        if (method == null) {
                            char keyChar = (char) View.combineMeasuredStates(0, 0);
                            int nameOffset = 77 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int nameLength = TextUtils.getCapsMode("", 0, 0) + 5;
                            byte byteA = (byte) 0;
                            byte byteB = (byte) byteA;
                            method = ReflectionCache.load(keyChar, nameOffset, nameLength, -594522482, false,
                                    decodeBytes(byteA, byteB, (byte) byteB),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // readIndex is not changed in this method, so the loop advances only
                        // through this reflected call on the shared state.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Method.invoke wraps exceptions raised by the target method in
                // InvocationTargetException; rethrowing the cause surfaces the target's own
                // exception.
                Throwable cause = failure.getCause();
                if (cause != null) throw cause;
                throw failure;
            }
            // The result skips the key prefix: it keeps buffer.length - keyLength characters,
            // starting at index keyLength.
            String decoded = new String(buffer, start, buffer.length - keyLength);
            int j = counterA + 45;
            counterB = j % 128;
            if (j % 2 == 0) {
                int x = 39 / 0;
                out[0] = decoded;
                return;
            }
            out[0] = decoded;
        } catch (Throwable undeclared) {
            // sneakyRethrow always throws, so checked exceptions leave without a throws clause,
            // and its return value is never used.
            throw sneakyRethrow(undeclared);
        }
    }

    static void initSeed() {
        seed = -3560037497071436295L;
    }

    static {
        initSeed();

        char[] chars = {};
        int decodeOffset = 1 - KeyEvent.getDeadChar(0, 0);

        Object[] out = new Object[1];

        decode(chars, decodeOffset, out);

        // Interning makes decodedText share one instance with any equal interned string.
        decodedText = ((String) out[0]).intern();
        int step = guardB + 63;
        guardA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static String decodeBytes(int offset, int keyA, short keyB) {
        // Output length is 1 - keyB * keyLength. Example: keyB 0 gives 1 byte and keyB -1 gives 5,
        // while a positive keyB yields a negative size and throws NegativeArraySizeException.
        byte[] out = new byte[1 - keyB * keyLength];
        int sum = 101 - offset * keyLength;
        int read = 3 - keyA * 3;
        int idx = 0;
        byte[] table = encodedBytes;
        if (table == null) {
            sum += -out.length;
        }
        while (true) {
            read++;
            // Each byte after the first equals the previous byte minus the next table entry, with
            // table reads starting at index 4 - 3 * keyA. The loop stops before a read once the
            // array is full, so a one-byte result never touches the table.
            out[idx++] = (byte) sum;
            if (idx == out.length) break;
            sum += -table[read];
        }
        // The legacy String(byte[], int) constructor puts the given high byte, here 0, above each
        // byte, so byte b becomes char b & 0xFF.
        return new String(out, 0);
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
