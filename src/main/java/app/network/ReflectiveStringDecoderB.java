/*
 * Produces one string during class initialization and publishes the interned result in
 * decodedText. The static block sets keyValue through initKey, derives a length argument from the
 * global action key timeout and calls decodeChars. decodeChars unpacks a char array with a
 * key-derived value. For each position from 4 onward, it XORs that char with one of the first four
 * chars and passes the result, its offset and keyValue to a method looked up through
 * ReflectionCache. decodeString builds the short strings used as arguments when a method must be
 * resolved.
 */
package app.network;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.login.presentation.periodicpw.PeriodicPasswordChangeViewModel;

public final class ReflectiveStringDecoderB {
    static PeriodicPasswordChangeViewModel keepFieldType;
    private static final byte[] encodedBytes = {};
    public static String decodedText;
    private static final int bytesMask = 199;
    private static long keyValue;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int seedValue = 0;
    private static int flagIndex = 1;

    // static initializer: resets state, decodes bytes, and stores the decoded string in decodedText
    static {
        initKey();
        char[] chars = new char[]{};
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // param3 is 1 minus the sign of the timeout, so a positive timeout gives 0 and a zero
        // timeout gives 1.
        int param3 = 1 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeChars(chars, param3, out);
        decodedText = ((String) out[0]).intern();
        int tmp = seedValue + 89;
        flagIndex = tmp % 128;
        int parity = tmp % 2;
    }

    private static void decodeChars(char[] chars, int length, Object[] out) {
        try {
            DecodeState6 decRef = new DecodeState6();
            // The key is XORed with a fixed mask only for unpacking; the per-character call
            // receives the unmasked keyValue.
            long keyed = keyValue ^ 0xD76F80549A1406A4L;
            // unpack the encoded chars with the xored key; the first four chars seed the xor below
            char[] decChars = DecodeState6.unpack(keyed, chars, length);

            decRef.position = 4;
            // decRef.position is not incremented in this method, so progress depends on the second
            // reflective call, which receives decRef as both arguments.
            while (decRef.position < decChars.length) {
                int tmpA = counterB + 69;
                counterA = tmpA % 128;
                int parityA = tmpA % 2;

                // Offset counts from 0 at the first decoded position, so position 4 has offset 0.
                decRef.offset = decRef.position - 4;

                long xorA = decChars[decRef.position];
                // position % 4 cycles through the first four chars; for example, position 6 is
                // XORed with decChars[2].
                long xorB = decChars[decRef.position % 4];
                long xorResult = xorA ^ xorB;

                char invoke1;
                try {
                    Object[] args = new Object[]{
                            xorResult,
                            (long) decRef.offset,
                            keyValue
                    };
                    Object target = ReflectionCache.lookup(-32949161);
                    if (target == null) {
                        byte zero = (byte) 0;
                        target = ReflectionCache.resolve((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                157 - TextUtils.lastIndexOf("", '0'), View.resolveSize(0, 0) + 5, -855445826, false,
                                decodeString(zero, zero, (byte) (zero + 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    invoke1 = (Character) ((Method) target).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception, so its cause is rethrown to
                    // expose the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Each result overwrites its own slot, while positions 0 to 3 stay untouched and
                // keep seeding later positions.
                decChars[decRef.position] = invoke1;

                try {
                    Object[] argsRef = new Object[]{decRef, decRef};
                    Object target = ReflectionCache.lookup(-275014553);
                    if (target == null) {
                        byte zero = (byte) 0;
                        target = ReflectionCache.resolve((char) TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 77,
                                (ViewConfiguration.getTapTimeout() >> 16) + 5, -594522482, false,
                                decodeString(zero, zero, zero), new Class[]{Object.class, Object.class});
                    }
                    ((Method) target).invoke(null, argsRef);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int tmpB = counterA + 23;
                counterB = tmpB % 128;
                int parityB = tmpB % 2;
            }

            // The four seed chars are left out of the result, so an unpacked array of exactly 4
            // chars gives an empty string.
            out[0] = new String(decChars, 4, decChars.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initKey() {
        keyValue = 443071503010075484L;
    }

    /**
     * Fills result with tableLen+1 bytes: the first is seed, and each later byte subtracts the
     * next input byte, starting at index start*4+4, from the running seed. With bound 0, as in
     * both calls here, only the seed byte is stored and encodedBytes is not read.
     */
    private static String decodeString(short bound, int start, short keyLimit) {
        byte[] input = encodedBytes;
        int seed = 101 - keyLimit * 4;
        int tableLen = bound * 4;
        int baseIndex = start * 4 + 4;

        byte[] result = new byte[tableLen + 1];
        int idx = -1;

        if (input == null) {
            seed = -seed + tableLen;
            baseIndex += 1;
            idx = -1;
        }

        while (true) {
            idx = idx + 1;
            result[idx] = (byte) seed;
            if (idx == tableLen) break;

            seed += -input[baseIndex];
            baseIndex += 1;
        }

        // The hibyte constructor maps each byte to a char whose high byte is 0, giving chars in
        // the range 0 to 255.
        String s = new String(result, 0);
        return s;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure turns this cast into a plain throw of the original throwable, so checked
        // exceptions pass through undeclared.
        throw (T) thrown;
    }
}
