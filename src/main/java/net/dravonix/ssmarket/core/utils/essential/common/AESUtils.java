/*
 * Turns text into hex-encoded ciphertext and back with a javax.crypto Cipher whose key is the seed
 * string's bytes. Charset, algorithm and transformation names and the hex alphabet are not
 * literals: each is produced at runtime by decodeChars from a seed number, through helper methods
 * found by MethodResolver and called reflectively. The public encrypt and decrypt print any
 * exception and return "" instead of throwing. All methods read and write the same static counter
 * fields without synchronization, so the class holds shared mutable state across threads.
 */
package net.dravonix.ssmarket.core.utils.essential.common;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import x.CharState;
import x.MethodResolver;

public class AESUtils {
    /**
     * Zero until initXorKey runs; decodeChars mixes it into every decoded value, so it must be set
     * before the first decode.
     */
    private static long xorKey = 0;
    private static final byte[] decodeTable = {};
    private static final int decodeTableSize = 200;
    /**
     * Each method derives one counter of a pair from the other modulo 128, e.g. decodeIndexB 10
     * gives step 129 and decodeIndexA 1; they stay in 0..127.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static final String HEX;
    private static int cursorC = 0;
    private static int cursorD = 1;

    static {
        // Must come first: decodeChars below reads xorKey, and HEX would decode with a zero key
        // otherwise.
        initXorKey();
        char[] hexChars = {};
        int hexSeed = 45673 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] hexResult = new Object[1];
        decodeChars(hexChars, hexSeed, hexResult);
        // decodeChars always returns its string through result[0]; the cast relies on that slot
        // being filled before return.
        HEX = ((String) hexResult[0]).intern();
        // The cursor fields only steer opaque branches.
        int step = cursorB + 41;
        cursorA = step % 128;
        int parity = step % 2;
    }

    /**
     * Key from getRawKey, plaintext bytes in the platform default charset, ciphertext rendered by
     * toHex.
     */
    public static String encrypt(String seed, String cleartext) {
        int zero = 2 % 2;
        int step = cursorD + 57;
        cursorC = step % 128;
        int parity = step % 2;
        String hex;
        try {
            if (parity == 0) {
                return toHex(encrypt(getRawKey(seed), cleartext.getBytes()));
            }
            hex = toHex(encrypt(getRawKey(seed), cleartext.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a NullPointerException from a null seed or cleartext or a key
            // length the cipher refuses, is printed and reported as "".
            return "";
        }
        int trap = 20 / 0;
        return hex;
    }

    public static String decrypt(String seed, String encrypted) {
        int zero = 2 % 2;
        String str;
        try {
            // Goes through the private decrypt, which builds its key inline rather than through
            // getRawKey; toByte parses the hex first, so malformed hex fails here.
            byte[] decrypted = decrypt(seed, toByte(encrypted));
            // Decodes with the platform default charset, matching the getBytes() used by the
            // public encrypt.
            str = new String(decrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        int step = cursorD + 71;
        cursorC = step % 128;
        int parity = step % 2;
        return str;
    }

    /**
     * SecretKeySpec.getEncoded returns the key material it was given, so the raw key is just the
     * seed's bytes in the decoded charset; its length follows the seed, and Cipher.init later
     * rejects lengths the algorithm does not accept.
     */
    private static byte[] getRawKey(String seed) throws UnsupportedEncodingException {
        int zero = 2 % 2;
        char[] charsetChars = {};
        int charsetSeed = ImageFormat.getBitsPerPixel(0) + 19862;
        Object[] charsetResult = new Object[1];
        decodeChars(charsetChars, charsetSeed, charsetResult);
        // Throws UnsupportedEncodingException if the decoded name is not a known charset.
        byte[] keyBytes = seed.getBytes(((String) charsetResult[0]).intern());
        char[] algorithmChars = {};
        int algorithmSeed = KeyEvent.keyCodeFromString("") + 53939;
        Object[] algorithmResult = new Object[1];
        decodeChars(algorithmChars, algorithmSeed, algorithmResult);
        String algorithm = ((String) algorithmResult[0]).intern();
        byte[] rawKey = new SecretKeySpec(keyBytes, algorithm).getEncoded();
        int step = cursorC + 31;
        cursorD = step % 128;
        int parity = step % 2;
        return rawKey;
    }

    /**
     * Wraps the raw bytes again as a key for the decoded algorithm and runs one doFinal over the
     * whole input.
     */
    private static byte[] encrypt(byte[] raw, byte[] clear) throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        int zero = 2 % 2;
        char[] algorithmChars = {};
        int algorithmSeed = (KeyEvent.getMaxKeyCode() >> 16) + 53939;
        Object[] algorithmResult = new Object[1];
        decodeChars(algorithmChars, algorithmSeed, algorithmResult);
        String algorithm = ((String) algorithmResult[0]).intern();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, algorithm);
        char[] transformationChars = {};
        int transformationSeed = (KeyEvent.getMaxKeyCode() >> 16) + 53939;
        Object[] transformationResult = new Object[1];
        decodeChars(transformationChars, transformationSeed, transformationResult);
        // getInstance can throw NoSuchAlgorithmException or NoSuchPaddingException; both are
        // declared and end in the public encrypt's catch.
        Cipher cipher = Cipher.getInstance(((String) transformationResult[0]).intern());
        // 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, skeySpec);
        byte[] encrypted = cipher.doFinal(clear);
        int step = cursorD + 111;
        cursorC = step % 128;
        int parity = step % 2;
        return encrypted;
    }

    /**
     * Every throwable, checked or not, is funnelled through rethrow, so this method declares
     * nothing yet the public decrypt still catches what arises.
     */
    private static byte[] decrypt(String seed, byte[] encrypted) {
        try {
            int zero = 2 % 2;
            char[] charsetChars = {};
            int charsetSeed = AndroidCharacter.getMirror('0') + 19813;
            Object[] charsetResult = new Object[1];
            decodeChars(charsetChars, charsetSeed, charsetResult);
            byte[] keyBytes = seed.getBytes(((String) charsetResult[0]).intern());
            char[] algorithmChars = {};
            int algorithmSeed = 53939 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] algorithmResult = new Object[1];
            decodeChars(algorithmChars, algorithmSeed, algorithmResult);
            String algorithm = ((String) algorithmResult[0]).intern();
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, algorithm);
            char[] transformationChars = {};
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int transformationSeed = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 53939;
            Object[] transformationResult = new Object[1];
            decodeChars(transformationChars, transformationSeed, transformationResult);
            Cipher cipher = Cipher.getInstance(((String) transformationResult[0]).intern());
            // 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, skeySpec);
            // A wrong seed or altered ciphertext typically surfaces here as BadPaddingException or
            // IllegalBlockSizeException.
            byte[] doFinal = cipher.doFinal(encrypted);
            int step = cursorD + 71;
            cursorC = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return doFinal;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Decodes an encoded string through reflectively resolved helpers and stores it in result[0].
    private static void decodeChars(char[] encoded, int seed, Object[] result) {
        try {
            int zero = 2 % 2;
            // Shared with the reflected helpers: they receive this object, so key and index travel
            // between them through it.
            CharState state = new CharState();
            state.key = seed;
            int length = encoded.length;
            // First pass stores one long per input char; the second pass narrows them to chars.
            long[] decoded = new long[length];
            state.index = 0;
            Throwable e;
            while (true) {
                // The first pass ends when index reaches the input length; index is then reset for
                // the second pass over the same positions.
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= encoded.length) {
                            String s = new String(chars);
                            int step = decodeIndexA + 93;
                            decodeIndexB = step % 128;
                            int parity = step % 2;
                            result[0] = s;
                            return;
                        }
                        int step = decodeIndexB + 119;
                        decodeIndexA = step % 128;
                        if (step % 2 != 0) {
                            // The cast keeps only the low 16 bits of the decoded long.
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = {state, state};
                                // lookup returns a cached handle by id or null; on null, resolve
                                // builds it, with parameter types (Object, Object) matching the
                                // two-element args array.
                                Object method = MethodResolver.lookup(-820638263);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int kind = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    char flag = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    int offset = 250 - Drawable.resolveOpacity(0, 0);
                                    byte zeroByte = (byte) 0;
                                    byte minusOne = (byte) (zeroByte - 1);
                                    method = MethodResolver.resolve(kind, flag, offset, -465947671, false,
                                            decodeBytesToString(zeroByte, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break;
                            }
                            throw null;
                        }
                        // Second pass: copy one narrowed value, then call the same advancing
                        // helper as in the first pass.
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.lookup(-820638263);
                            if (method == null) {
                                int kind = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char flag = (char) (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1);
                                int offset = 250 - (ViewConfiguration.getScrollBarSize() >> 8);
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                method = MethodResolver.resolve(kind, flag, offset, -465947671, false,
                                        decodeBytesToString(zeroByte, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                    }
                    break;
                }
                int index = state.index;
                // The index is read before the helpers run so the result lands in the slot for
                // this char even if a helper moves state.index.
                char c = encoded[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // This helper takes (int, Object, Object) and returns a boxed Long, which is
                    // unboxed here; a null return would throw.
                    Object method = MethodResolver.lookup(-1010235412);
                    if (method == null) {
                        method = MethodResolver.resolve(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                View.resolveSizeAndState(0, 0, 0) + 220, -387630644, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                // The mask is xorKey combined with a fixed constant, so every char of every decode
                // is XORed with the same 64-bit value.
                decoded[index] = longValue ^ (xorKey ^ 0xd3dd6232363b7730L);
                try {
                    Object[] args = {state, state};
                    // Nothing in this method increments state.index; both loops rely on this
                    // helper to move it forward, or they never reach their exit test.
                    Object method = MethodResolver.lookup(-820638263);
                    if (method == null) {
                        int kind = ImageFormat.getBitsPerPixel(0) + 6;
                        char flag = (char) (-1 - TextUtils.indexOf("", '0'));
                        int offset = View.getDefaultSize(0, 0) + 250;
                        byte zeroByte = (byte) 0;
                        byte minusOne = (byte) (zeroByte - 1);
                        method = MethodResolver.resolve(kind, flag, offset, -465947671, false,
                                decodeBytesToString(zeroByte, minusOne, (byte) (minusOne + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Back to the exit test; only a thrown exception leaves through the break
                    // below.
                    continue;
                } catch (Throwable thrown) {
                    e = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown to expose the helper's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Parses two hex digits per byte.
     */
    private static byte[] toByte(String hexString) {
        int zero = 2 % 2;
        int step = cursorC + 77;
        cursorD = step % 128;
        int parity = step % 2;
        int i = 0;
        int len;
        if (parity == 0) {
            len = hexString.length() % 5;
        } else {
            // Trailing odd char is ignored: "0aff" gives length 2, "0af" gives 1.
            len = hexString.length() / 2;
        }
        byte[] bytes = new byte[len];
        while (i < len) {
            int innerStep = cursorD + 17;
            cursorC = innerStep % 128;
            int innerParity = innerStep % 2;
            int start = i << 1;
            // Integer.valueOf("ff", 16) is 255 and byteValue gives -1, so unsigned text maps back
            // to signed bytes; a non-hex pair throws NumberFormatException.
            bytes[i] = Integer.valueOf(hexString.substring(start, start + 2), 16).byteValue();
            i++;
            int nextStep = cursorC + 121;
            cursorD = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        return bytes;
    }

    /**
     * A null buffer yields ""; otherwise two chars per byte in input order.
     */
    private static String toHex(byte[] buffer) {
        int zero = 2 % 2;
        int step = cursorD + 25;
        cursorC = step % 128;
        int parity = step % 2;
        int i = 0;
        if (parity != 0) {
            int trap = 22 / 0;
            if (buffer == null) {
                return "";
            }
        } else if (buffer == null) {
            return "";
        }
        // Capacity is preset to the exact output length, two chars per byte.
        StringBuffer strbuf = new StringBuffer(buffer.length << 1);
        int nextStep = cursorD + 9;
        cursorC = nextStep % 128;
        int nextParity = nextStep % 2;
        for (; i < buffer.length; i++) {
            appendHex(strbuf, buffer[i]);
        }
        return strbuf.toString();
    }

    /**
     * Both nibbles index into an alphabet string decoded on every call, so each byte costs two
     * decodeChars runs.
     */
    private static void appendHex(StringBuffer sb, byte b) {
        int zero = 2 % 2;
        int step = cursorC + 101;
        cursorD = step % 128;
        int parity = step % 2;
        char[] highChars = {};
        int highSeed = 45673 - TextUtils.indexOf("", "");
        Object[] highResult = new Object[1];
        decodeChars(highChars, highSeed, highResult);
        // The mask undoes sign extension: byte -1 shifted right 4 is -1, and & 0xf gives 15.
        StringBuffer appended = sb.append(((String) highResult[0]).intern().charAt(b >> 4 & 0xf));
        char[] lowChars = {};
        int lowSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 45673;
        Object[] lowResult = new Object[1];
        decodeChars(lowChars, lowSeed, lowResult);
        // Low nibble: for byte 0x3c this is 12, after the high nibble 3.
        appended.append(((String) lowResult[0]).intern().charAt(b & 0xf));
        int nextStep = cursorD + 9;
        cursorC = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Called only from the static initializer in the code shown.
     */
    static void initXorKey() {
        xorKey = -2021237389161251885L;
    }

    /**
     * Emits count*3+1 bytes: the first is 68 - value*4, each next one subtracts a table entry
     * starting at position+5. decodeChars passes (0, -1, 0), so count*3 is 0, out has one byte and
     * the loop returns before reading the table.
     */
    private static String decodeBytesToString(byte value, byte position, byte count) {
        int last = count * 3;
        byte[] table = decodeTable;
        int index = position + 4;
        int current = 68 - value * 4;
        byte[] out = new byte[last + 1];
        int written = -1;
        if (table == null) {
            current = last + -index;
            written = -1;
        }
        while (true) {
            index++;
            written++;
            out[written] = (byte) current;
            if (written == last) {
                // The String(byte[], int hibyte) constructor forms each char as hibyte (here 0) in
                // the high 8 bits and the unsigned byte in the low 8, with no charset.
                return new String(out, 0);
            }
            current += -table[index];
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into no check, so the original throwable propagates
        // unchanged; the declared return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
