/*
 * Builds one interned string when the class loads and publishes it in decodedValue. The static
 * initializer sets seed, derives an int key and calls decode. decode walks the input chars with a
 * DecodeState5 cursor, turns each char into a long through transformChar, mixes that long with
 * seed and moves on with advance, then narrows the longs back to chars. transformChar and advance
 * each call a Method obtained from MethodRegistry; decodeText supplies a name for
 * MethodRegistry.load.
 */
package app.network;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile.JoinStep3CEOAddFileViewModel;

public final class StringDecoder12 {
    private static final byte[] encodedBytes = {};
    private static final int keyLength = 96;
    private static long seed;
    public static String decodedValue;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int indexA = 0;
    private static int indexB = 1;

    static JoinStep3CEOAddFileViewModel viewModel;

    static {
        // This runs first because both mixing branches in decode read seed, which would otherwise
        // still be 0.
        initSeed();
        Object[] result = new Object[1];
        int key = 49919 - KeyEvent.normalizeMetaState(0);
        char[] buf = {};
        decode(buf, key, result);
        // decode hands back its string through result[0] rather than a return value; intern
        // returns the canonical instance of that string.
        decodedValue = ((String) result[0]).intern();
        indexB = (indexA + 63) % 128;
    }

    // Turns each encoded character into a long through the reflective transform, then rebuilds the string.
    private static void decode(char[] chars, int key, Object[] result) {
        try {
            DecodeState5 state = new DecodeState5();
            state.key = key;
            // The cursor lives in state.index, and only the reflective advance call moves it. Each
            // loop here finishes only once advance has carried the cursor past the last char.
            long[] longs = new long[chars.length];
            state.index = 0;
            counterB = (counterA + 7) % 128;
            while (state.index < chars.length) {
                counterB = (counterA + 31) % 128;
                // The branch test reads counterA, which these lines never change inside the loop.
                // For example, with counterA at 0 the sum 31 is odd, so the XOR branch runs.
                if ((counterA + 31) % 2 == 0) {
                    int idx = state.index;
                    char ch = chars[state.index];
                    long ls = StringDecoder12.transformChar((int) ch, state, state);
                    longs[idx] = ls / (StringDecoder12.seed + -8542186829820723176L);
                    StringDecoder12.advance(state, state);
                } else {
                    int idx = state.index;
                    char ch = chars[state.index];
                    long ls = StringDecoder12.transformChar((int) ch, state, state);
                    longs[idx] = ls ^ (StringDecoder12.seed ^ 0x89740e5633840018L);
                    StringDecoder12.advance(state, state);
                }
            }
            char[] rebuilt = new char[longs.length];
            state.index = 0;
            while (state.index < chars.length) {
                counterA = (counterB + 53) % 128;
                int idx = state.index;
                long ls = longs[state.index];
                // Only the low 16 bits of each long survive this cast, so the mixing must leave
                // the char code in those bits.
                rebuilt[idx] = (char) ls;
                StringDecoder12.advance(state, state);
            }
            result[0] = new String(rebuilt);
        } catch (Throwable e) {
            // rethrow lets any Throwable, checked ones included, escape without being wrapped.
            throw rethrow(e);
        }
    }

    // Resolves the reflective per-character transform once and applies it.
    private static long transformChar(int ch, DecodeState5 first, DecodeState5 second) throws Throwable {
        try {
            Object[] args = new Object[3];
            args[2] = second;
            args[1] = first;
            args[0] = ch;
            // A null from find leads to MethodRegistry.load. The Class array given there must
            // match the three-element args array, which holds the char code first.
            Object method = MethodRegistry.find(-425555394);
            if (method == null) {
                char marker = (char) (Color.alpha(0) + 21694);
                int start = 178 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int count = TextUtils.indexOf("", '0', 0, 0) + 6;
                byte zero = (byte) 0;
                byte one = (byte) (zero + 1);
                method = MethodRegistry.load(marker, start, count, -710321961, false,
                        decodeText(zero, one, (byte) (one - 1)),
                        new Class[]{int.class, Object.class, Object.class});
            }
            return (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps the helper's own exception, so its cause is thrown instead; a
            // throwable without a cause is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Resolves the reflective step method once and applies it to the decode state.
    private static void advance(DecodeState5 first, DecodeState5 second) throws Throwable {
        try {
            Object[] args = {first, second};
            Object method = MethodRegistry.find(-820789072);
            if (method == null) {
                char marker = (char) (48806 - (ViewConfiguration.getScrollBarSize() >> 8));
                int start = 240 - Color.red(0);
                int count = 5 - TextUtils.indexOf("", "", 0);
                byte zero = (byte) 0;
                method = MethodRegistry.load(marker, start, count, -65531303, false,
                        decodeText(zero, zero, zero),
                        new Class[]{Object.class, Object.class});
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    static void initSeed() {
        seed = -4938025354766897337L;
    }

    // Builds a short name from the seed values and the encoded byte table.
    private static String decodeText(short indexSeed, short valueSeed, byte lengthSeed) {
        int position = indexSeed * 2 + 4;
        // count is 1 minus twice lengthSeed. With lengthSeed 0, the loop stores one byte and
        // returns before reading data; each further byte consumes one table entry.
        int count = 1 - lengthSeed * 2;
        int value = valueSeed * 2 + 114;
        byte[] data = encodedBytes;
        byte[] buf = new byte[count];
        int j;
        if (data == null) {
            value = count + value;
            position++;
            j = 0;
        } else {
            j = 0;
        }
        while (true) {
            int next = j + 1;
            buf[j] = (byte) value;
            if (next == count) {
                // This constructor maps each byte to a char with high byte 0, using no charset.
                return new String(buf, 0);
            }
            value += data[position];
            position++;
            j = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
