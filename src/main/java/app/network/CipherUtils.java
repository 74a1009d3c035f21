/*
 * Encrypts and decrypts strings with javax.crypto. Encrypt turns a key string into key bytes,
 * ciphers the data bytes and returns them as hex; decrypt parses the hex, deciphers it and builds
 * a string. Charset, algorithm, transformation and hex-digit names are not literals:
 * string_decoder_decode produces each one at call time into slot 0 of a one-element array. Each
 * method also advances the shared static counters. Encrypt and decrypt print any failure and
 * return an empty string.
 */
package app.network;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 문자열 키 기반의 암호화/복호화 유틸리티 클래스.
 * 
 * <p>지정된 문자열 키를 사용하여 데이터를 암호화하고 복호화합니다.</p>
 */
public final class CipherUtils {

    /**
     * Set by initSeed from the static initializer. string_decoder_decode reads it directly and
     * also XORed with a constant, so it must be set before any decoding.
     */
    private static long seedKey;

    /**
     * Read only by decodeName, which begins reading at offset + 5.
     */
    private static final byte[] scrambleTable = {};

    private static final int scrambleOffset = 190;

    /**
     * Each method moves these counters forward by a fixed step mod 128, so they stay within
     * 0..127. Some methods branch on the parity of the new value.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateP = 0;
    private static int stateQ = 1;
    private static int stateR = 0;
    private static int stateS = 1;

    static {
        // Must run first, because every later decode call mixes in seedKey.
        initSeed();

        String empty = "";
        TextUtils.lastIndexOf(empty, '0');

        int tempN = stateP + 93;
        stateQ = tempN % 128;
    }

    /**
     * The key bytes come from keyFor. The data bytes use the platform default charset, because
     * getBytes is called without one. Any Exception is printed and yields an empty string instead
     * of propagating, including a rejected key or algorithm.
     */
    public static String encrypt(String key, String data) {
        if ((2 % 2) == 0) {
        }

        stateR = (stateS + 91) % 128;
        int parity = stateR % 2;
        try {
            if (parity == 0) {
                return bytesToHex(encryptBytes(keyFor(key), data.getBytes()));
            }
            bytesToHex(encryptBytes(keyFor(key), data.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        throw null;
    }

    /**
     * Parses the hex with hexToBytes. decryptBytes builds its own key from the raw key string, and
     * the plaintext becomes a String in the default charset. A NumberFormatException from
     * malformed hex, or a cipher failure such as a wrong key, is printed and gives an empty
     * string.
     */
    public static String decrypt(String key, String data) {
        if ((2 % 2) == 0) {
        }

        String result;
        try {
            byte[] decryptedBytes = decryptBytes(key, hexToBytes(data));
            result = new String(decryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        int counter = stateS + 61;
        stateR = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Encodes the key with a decoded charset name, wraps it in a SecretKeySpec under a decoded
     * algorithm name and returns getEncoded, which gives the key bytes back. SecretKeySpec rejects
     * an empty key, so an empty key fails at this point.
     */
    private static byte[] keyFor(final String key) {
        try {
            if ((2 % 2) == 0) {
            }
            Object[] charset = new Object[1];
            // Color.argb(0, 0, 0, 0) is 0, so the length argument is 1.
            string_decoder_decode(new char[]{}, Color.argb(0, 0, 0, 0) + 1, charset);
            byte[] keyBytes = key.getBytes(((String) charset[0]).intern());
            Object[] algorithm = new Object[1];
            string_decoder_decode(new char[]{}, 1 - View.resolveSize(0, 0), algorithm);
            byte[] encoded = new SecretKeySpec(
                    keyBytes,
                    ((String) algorithm[0]).intern()
            ).getEncoded();
            stateR = (stateS + 79) % 128;
            return encoded;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Creates a new SecretKeySpec and Cipher on every call and ciphers the whole input in a single
     * doFinal, so no cipher state carries over from one call to the next.
     */
    private static byte[] encryptBytes(final byte[] keyBytes, final byte[] dataBytes) {
        try {
            if ((2 % 2) == 0) {
            }
            Object[] algorithm = new Object[1];
            string_decoder_decode(new char[]{}, Color.red(0) + 1, algorithm);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, ((String) algorithm[0]).intern());
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] transformation = new Object[1];
            // The length argument is the sign of the global action key timeout: 1 when positive, 0
            // when zero and -1 when negative.
            string_decoder_decode(new char[]{}, timeout < 0L ? -1 : timeout == 0L ? 0 : 1, transformation);
            Cipher cipher = Cipher.getInstance(((String) transformation[0]).intern());
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] result = cipher.doFinal(dataBytes);
            stateR = (stateS + 49) % 128;
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Works like encryptBytes but starts from the key string itself, encoding it with the decoded
     * charset name instead of calling keyFor.
     */
    private static byte[] decryptBytes(final String key, final byte[] dataBytes) {
        try {
            if ((2 % 2) == 0) {
            }
            Object[] charset = new Object[1];
            // lastIndexOf on an empty string returns -1, so its negation passes 1.
            // axisFromString("") on the next decode also returns -1, which likewise gives 1.
            string_decoder_decode(new char[]{}, -TextUtils.lastIndexOf("", '0', 0, 0), charset);
            byte[] keyBytes = key.getBytes(((String) charset[0]).intern());
            Object[] algorithm = new Object[1];
            string_decoder_decode(new char[]{}, -MotionEvent.axisFromString(""), algorithm);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, ((String) algorithm[0]).intern());
            long uptime = SystemClock.uptimeMillis();
            Object[] transformation = new Object[1];
            string_decoder_decode(new char[]{}, uptime < 0L ? -1 : uptime == 0L ? 0 : 1, transformation);
            Cipher cipher = Cipher.getInstance(((String) transformation[0]).intern());
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            byte[] result = cipher.doFinal(dataBytes);

            int counter = stateR + 17;
            stateS = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void initSeed() {
        seedKey = 5494517820557924541L;
    }

    // 인코딩된 문자 배열을 복원하여 out[0]에 문자열로 저장
    private static void string_decoder_decode(char[] encoded, int length, Object[] out) {
        // Reads from index 4 onward; the first four transformed chars act as a key. Each later
        // char is XORed with chars[index % 4] (index 9 uses chars[1]). The result, its offset from
        // 4 and seedKey are passed to a reflectively invoked method, and that method's return
        // value replaces the char.
        try {
            if ((2 % 2) == 0) {
            }

            DecodeState6 state = new DecodeState6();
            char[] chars = DecodeState6.transform(seedKey ^ 0xd76f80549a1406a4L, encoded, length);
            state.index = 4;
            // Nothing in the loop body assigns state.index directly. The only code that receives
            // state is the second reflective call.
            while (state.index < chars.length) {
                stateB = (stateA + 13) % 128;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long charOffset = state.offset;
                long key = seedKey;
                char decodedChar;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = key;
                    charArgs[1] = charOffset;
                    charArgs[0] = mixed;
                    // MethodCache.load runs only when getCached returns null. The arguments
                    // computed here are used only on that path.
                    Object method = MethodCache.getCached(-32949161);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char c = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int nameOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 158;
                        int nameLength = TextUtils.indexOf("", "", 0) + 5;
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        method = MethodCache.load(c, nameOffset, nameLength, -855445826, false,
                                decodeName(b, b1, (byte) (b1 + 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, charArgs);
                } catch (Throwable t) {
                    // Reflection wraps a thrown exception in an InvocationTargetException.
                    // Rethrowing its cause lets callers see the original exception, which rethrow
                    // then passes on unchecked.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                chars[position] = decodedChar;
                try {
                    Object[] stepArgs = {state, state};
                    Object method = MethodCache.getCached(-275014553);
                    if (method == null) {
                        char c = (char) Color.green(0);
                        int nameOffset = 77 - Color.blue(0);
                        int nameLength = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte b = (byte) 1;
                        byte b1 = (byte) -b;
                        method = MethodCache.load(c, nameOffset, nameLength, -594522482, false,
                                decodeName(b, b1, (byte) (b1 + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, stepArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                stateA = (stateB + 45) % 128;
            }

            // Leaves out the four key chars, so the string has chars.length - 4 characters.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Each pair of hex digits becomes one byte: "ff" parses to 255, and byteValue wraps that to
     * -1. A non-hex digit throws a NumberFormatException, which decrypt catches.
     */
    private static byte[] hexToBytes(final String hex) {
        if ((2 % 2) == 0) {
        }
        int counter = stateS + 83;
        stateR = counter % 128;
        byte[] result;
        if (counter % 2 != 0) {
            result = new byte[hex.length() % 5];
        } else {
            // Integer division drops a trailing odd digit, so a five-digit string gives two bytes.
            result = new byte[hex.length() / 2];
        }
        stateS = (stateR + 5) % 128;
        for (int i = 0; i < result.length; i++) {
            stateR = (stateS + 27) % 128;
            int index = i * 2;
            result[i] = Integer.valueOf(hex.substring(index, index + 2), 16).byteValue();
        }
        return result;
    }

    /**
     * Null input gives an empty string. Otherwise each byte becomes two chars, so the buffer
     * starts at data.length << 1, twice the length.
     */
    private static String bytesToHex(final byte[] data) {
        if ((2 % 2) == 0) {
        }
        int counter = (stateS + 99) % 128;
        stateR = counter;
        if (data == null) {
            counter += 89;
            stateS = counter % 128;
            int next = stateS + 15;
            stateR = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return "";
        }
        StringBuffer sb = new StringBuffer(data.length << 1);
        for (int i = 0; i < data.length; i++) {
            stateS = (stateR + 83) % 128;
            appendHexByte(sb, data[i]);
            stateR = (stateS + 35) % 128;
        }
        return sb.toString();
    }

    /**
     * Appends the high nibble first. b >> 4 sign-extends a negative byte, so the & 15 mask is
     * needed: for b = -1 (0xFF), (-1 >> 4) & 15 = 15 and b & 15 = 15. Both digit strings are
     * decoded again for every byte.
     */
    private static void appendHexByte(final StringBuffer sb, final byte b) {
        if ((2 % 2) == 0) {
        }

        stateS = (stateR + 117) % 128;
        Object[] highDigits = new Object[1];
        string_decoder_decode(new char[]{}, KeyEvent.normalizeMetaState(0) + 1, highDigits);
        StringBuffer appended = sb.append(((String) highDigits[0]).intern().charAt(b >> 4 & 15));
        Object[] lowDigits = new Object[1];
        string_decoder_decode(new char[]{}, 1 - KeyEvent.keyCodeFromString(""), lowDigits);
        appended.append(((String) lowDigits[0]).intern().charAt(b & 15));
        stateR = (stateS + 75) % 128;
    }

    /**
     * Builds count * 4 + 1 bytes, starting from seed2 * 4 + 97 and subtracting one table entry for
     * each further byte. new String(bytes, 0) turns each byte into a char whose high byte is zero.
     * When count is 0 it returns after one byte and never reads the table.
     */
    private static String decodeName(int seed2, byte offset, byte count) {
        int index = offset + 4;
        byte[] table = scrambleTable;
        int length = count * 4 + 1;
        int value = seed2 * 4 + 97;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value = -value + index;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            value = -table[index] + value;
            position = next;
        }
    }

    /**
     * Throws t unchanged. T is inferred as an unchecked type at each call site, so checked
     * exceptions pass without a throws clause. The RuntimeException return type exists only so
     * callers can write throw rethrow(t) and the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
