/*
 * Splits a version string into dot-separated segments, each read as a leading decimal number
 * followed by the text up to the next dot. next advances and fills number and token; getNumber and
 * getToken return the segment just read, or 0 and empty once next reports the end. A null input
 * raises IllegalArgumentException whose message comes from decodeChars, which runs a 16-round
 * pairwise transform over a char array through methods fetched from MethodCache. decodeString
 * builds bytes as a running sum over encodedBytes.
 */
package app.network;

import android.graphics.PointF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class VersionTokenizer {
    private final String input;
    private final int length;
    private int position;
    private int number;
    private String token;
    private boolean hasToken;

    public VersionTokenizer(String version) {
        if (version == null) {
            char[] encoded = {};
            float zero = PointF.length(0.0F, 0.0F);
            Object[] out = new Object[1];
            // PointF.length(0, 0) is 0, so the sign expression gives 0 and the output length
            // passed is 21.
            decodeChars(encoded, (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 21, out);
            throw new IllegalArgumentException(((String) out[0]).intern());
        }
        // position starts at 0, so the first next reads from the start of the string.
        input = version;
        length = version.length();
    }

    public final int getNumber() {
        return number;
    }

    public final String getToken() {
        return token;
    }

    public final boolean next() {
        // Resets first so that a false return leaves number at 0 and token empty for later getter
        // calls.
        number = 0;
        token = "";
        hasToken = false;

        if (position >= length) {
            return false;
        }
        hasToken = true;
        // Leading digits build the number: "12rc" gives 12 with token rc, and a segment with no
        // digits gives 0. Long digit runs wrap around int.
        while (position < length) {
            char c = input.charAt(position);
            if (c < '0' || c > '9') {
                break;
            }
            number *= 10;
            number += c - '0';
            position++;
        }
        int begin = position;
        // The token is everything after the digits up to the dot, so "1a2" yields number 1 and
        // token a2.
        while (position < length) {
            if (input.charAt(position) == '.') {
                break;
            }
            position++;
        }
        token = input.substring(begin, position);
        // Skips the dot so the next call starts the following segment; a trailing dot therefore
        // adds no empty segment, while "1..2" yields 1, then 0 with empty text, then 2.
        if (position < length) {
            position++;
        }
        return true;
    }

    /**
     * Byte source read by decodeString, indexed from a start computed from its arguments.
     */
    private static final byte[] encodedBytes = new byte[]{};
    private static final int decodeSeed = 235;

    // Decodes the encoded chars pairwise in 16 rounds through reflectively resolved helpers.
    private static void decodeChars(char[] encoded, int outLength, Object[] out) {
        // Every throwable, including failures of the reflective calls, is rethrown unchanged via
        // sneakyThrow.
        try {
            DecodeState state = new DecodeState();
            char[] result = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            // Reads chars two at a time. Nothing in this method increments state.index; the loop
            // relies on the method invoked at the end of each pass to advance it.
            while (state.index < encoded.length) {
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // Each pair starts from the same seed, which drops by 40503 after every round.
                int seed = 58224;

                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    // The first half of a round mixes the first char with the seed and a key
                    // derived from keyC. It passes that value, the first char shifted right by 5
                    // and keyD with the second char to the resolved helper, whose Character result
                    // replaces pair[1].
                    int mixed = first + seed ^ (first << 4) + (char) (int) (keyC ^ 0xaa02804bc172a5feL);
                    int shifted = first >>> 5;
                    char key1 = keyD;
                    char updatedSecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key1;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // A cached method is reused when present; otherwise resolve builds it from
                        // parameters computed from ViewConfiguration and TypedValue values.
                        Object method = MethodCache.lookup(-962983028);
                        if (method == null) {
                            char c = (char) (7540 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            int offset = 67 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = MethodCache.resolve(c, offset,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5,
                                    -174991003, false, "",
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        updatedSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = updatedSecond;
                    // The second half mirrors the first, using the updated second char, keyA and
                    // keyB to produce the new first char.
                    char firstAgain = pair[0];
                    int mixed0 = updatedSecond + seed
                            ^ (updatedSecond << 4) + (char) (int) (keyA ^ 0xaa02804bc172a5feL);
                    int shifted0 = updatedSecond >>> 5;
                    char key0 = keyB;
                    char updatedFirst;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key0;
                        args[2] = shifted0;
                        args[1] = mixed0;
                        args[0] = (int) firstAgain;
                        Object method = MethodCache.lookup(-962983028);
                        if (method == null) {
                            method = MethodCache.resolve((char) (View.MeasureSpec.getMode(0) + 7540),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 67,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5, -174991003, false, "",
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        updatedFirst = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = updatedFirst;
                    seed -= 40503;
                }

                // After all 16 rounds the pair is stored back at its original positions.
                result[state.index] = pair[0];
                result[state.index + 1] = pair[1];
                try {
                    // Passes the shared state object twice to a helper method; state.index must
                    // move forward here for the outer loop to end.
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(-895938823);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int offset = 245 - View.combineMeasuredStates(0, 0);
                        int count = (android.os.Process.myTid() >> 22) + 5;
                        byte zero = (byte) 0;
                        method = MethodCache.resolve(c, offset, count, -107815920, false,
                                decodeString(zero, zero, zero),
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
            // The output is cut to outLength chars, which may be fewer than the transformed array
            // holds.
            out[0] = new String(result, 0, outLength);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When encodedBytes is present, this produces 1 - 4*startIndex bytes. The first byte is 120 -
     * 4*offset, and each later byte adds the next encodedBytes entry, starting at index 4 -
     * 3*count. new String(bytes, 0) uses the hibyte constructor, so each byte becomes the low 8
     * bits of a char.
     */
    private static String decodeString(short count, short offset, int startIndex) {
        int scaled = startIndex * 4;
        byte[] bs = encodedBytes;
        int value = 120 - offset * 4;
        int index = 4 - count * 3;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int v;
        if (bs == null) {
            int next = index;
            next++;
            v = 0;
            value = index + last;
            index = next;
        } else {
            v = 0;
        }
        while (true) {
            result[v] = (byte) value;
            // Stops after writing index last, which is the final index of the result array (length
            // 1 - scaled).
            if (v == last) {
                return new String(result, 0);
            }
            v++;
            byte b1 = bs[index];
            index++;
            value = b1 + value;
        }
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause; it always throws,
     * and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static keys read on every round; keyC and keyA are XORed with a 64-bit constant and
     * truncated to a char before mixing.
     */
    private static char keyD = (char) 42470;
    private static char keyC = (char) 61364;
    private static char keyB = (char) 64111;
    private static char keyA = (char) 60168;
}
