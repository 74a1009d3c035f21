/*
 * Produces one string when the class loads and exposes it as decodedValue. It runs a 16-round
 * Feistel-style block decryption with 18 round keys over pairs of packed ints. Each 32-bit int
 * holds two chars, and two ints form one 64-bit block whose halves are mixed with the round keys.
 * The round keys come from the static keys table, each passed through a method fetched by id from
 * MethodCache. The per-round mixing and the work after each block also go through reflective
 * MethodCache methods.
 */
package app.network;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery.SomeSinsangDeliveryCartViewModel;

public final class StringDecoder16 {
    /**
     * This is the source key table. When it is set, each entry is transformed before use, and the
     * transformed values become the round keys. initKeys assigns it.
     */
    private static int[] keys;
    static SomeSinsangDeliveryCartViewModel keepFieldType;
    /**
     * buildName reads this step table; each byte it reads is added to the running character value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int innerSeed;
    private static int innerState;
    private static int outerState;
    private static int outerSeed;
    /**
     * Interned once in the static initializer; it is the only public result of the class.
     */
    public static String decodedValue;

    static {
        // These seeds and the key table must be in place before decode runs, because decode reads
        // innerSeed and keys.
        nameSeed = 127;
        innerSeed = 0;
        innerState = 1;
        outerState = 0;
        outerSeed = 1;
        initKeys();
        int[] encoded = {};
        // getTapTimeout shifted right by 16 is 0 for any timeout below 65536 ms. For example, a
        // 100 ms timeout gives a requested length of 98.
        int count = 98 - (ViewConfiguration.getTapTimeout() >> 16);
        // decode writes its string into this one-slot array instead of returning it.
        Object[] result = new Object[1];
        decode(encoded, count, result);
        decodedValue = ((String) result[0]).intern();
        // With outerSeed 1, next is 120, so outerState becomes 120 and the odd branch is skipped.
        int next = outerSeed + 119;
        outerState = next % 128;
        if (next % 2 != 0) {
            int unused = 28 / 0;
        }
    }

    // Decrypts pairs of packed ints block by block and stores a string of the given length in result[0].
    private static void decode(int[] encoded, int length, Object[] result) {
        try {
            int unusedMod = 2 % 2;
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            // Each encoded int yields two chars, so 4 ints give an 8-char buffer.
            char[] output = new char[encoded.length * 2];
            int[] keyTable = StringDecoder16.keys;
            // This first pass transforms every key through the reflective method. Only the length
            // of the result is used afterwards, to size roundKeys.
            if (keyTable != null) {
                int keyCount = keyTable.length;
                int[] transformed = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int key = keyTable[k];
                    int value;
                    try {
                        Object[] args = {key};
                        // The Method is fetched by id. Only when lookup returns null is it loaded
                        // through MethodCache.load, with a name from buildName and a single int
                        // parameter.
                        Object method = MethodCache.lookup(1869716954);
                        if (method == null) {
                            char c = (char) (26618 - Color.red(0));
                            int offset = TextUtils.indexOf("", "", 0) + 260;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // uptimeMillis is positive once the device has been running, which
                            // makes size 5.
                            int size = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            byte minusOne = (byte) -1;
                            byte zero = (byte) (minusOne + 1);
                            method = MethodCache.load(c, offset, size, 1551519539, false,
                                    buildName(minusOne, zero, (byte) (zero + 1)), new Class[]{int.class});
                        }
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. The handler rethrows the cause so the
                        // original exception propagates.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[k] = value;
                }
                int next = innerSeed + 3;
                innerState = next % 128;
                int unusedBranch = next % 2;
                keyTable = transformed;
            }
            int keyCount = keyTable.length;
            int[] roundKeys = new int[keyCount];
            // This second pass repeats the same transform into sourceKeys. Its failures are stored
            // in failure and rethrown after the labelled block rather than inline.
            int[] sourceKeys = StringDecoder16.keys;
            Throwable failure;
            decoding: {
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] transformed = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = sourceKeys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(1869716954);
                            if (method == null) {
                                char c = (char) (26617 - MotionEvent.axisFromString(""));
                                int offset = 260 - KeyEvent.getDeadChar(0, 0);
                                int size = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = MethodCache.load(c, offset, size, 1551519539, false,
                                        buildName(minusOne, zero, (byte) (zero + 1)), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        transformed[k] = value;
                    }
                    sourceKeys = transformed;
                }
                // Only the first keyCount transformed keys are copied. Each block reads
                // roundKeys[0] through roundKeys[17], so the table needs at least 18 entries
                // whenever encoded is non-empty.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                cipher.index = 0;
                blocks: while (true) {
                    if (cipher.index < encoded.length) {
                        int next = innerSeed + 65;
                        innerState = next % 128;
                        int unusedBranch = next % 2;
                        // Each int is split into a high char (>> 16) and a low char, and
                        // recombining them restores the same int. For example, 0x00410042 gives
                        // 0x0041 and 0x0042, which rebuild 0x00410042.
                        block[0] = (char) (encoded[cipher.index] >> 16);
                        block[1] = (char) encoded[cipher.index];
                        block[2] = (char) (encoded[cipher.index + 1] >> 16);
                        block[3] = (char) encoded[cipher.index + 1];
                        cipher.left = (block[0] << 16) + block[1];
                        cipher.right = (block[2] << 16) + block[3];
                        // transformKeys gets the same roundKeys array before and after every
                        // block. Any change it makes therefore carries from one block to the next,
                        // so blocks must be decoded in order.
                        BlockCipher.transformKeys(roundKeys);
                        // In each round, left is XORed with the round key and passed through
                        // roundFunction. The reflective call then yields the new right half, while
                        // the old right becomes left.
                        for (int round = 0; round < 16; round++) {
                            cipher.left ^= roundKeys[round];
                            int mixed = BlockCipher.roundFunction(cipher.left);
                            int value;
                            try {
                                // Slots 0, 2 and 3 hold the cipher and slot 1 holds the mixed int,
                                // matching the parameter types Object, int, Object, Object.
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                Object method = MethodCache.lookup(109855307);
                                if (method == null) {
                                    char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = MethodCache.load(c, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 558,
                                            4 - ImageFormat.getBitsPerPixel(0), 898076834, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = value;
                        }
                        // These lines undo the last round's swap, then XOR the halves with keys 16
                        // and 17, which completes the 18-key layout.
                        int left = cipher.left;
                        cipher.left = cipher.right;
                        cipher.right = left;
                        cipher.right ^= roundKeys[16];
                        cipher.left ^= roundKeys[17];
                        int finalLeft = cipher.left;
                        int finalRight = cipher.right;
                        // Each half is split back into its high and low chars.
                        block[0] = (char) (cipher.left >>> 16);
                        block[1] = (char) cipher.left;
                        block[2] = (char) (cipher.right >>> 16);
                        block[3] = (char) cipher.right;
                        BlockCipher.transformKeys(roundKeys);
                        // A block that starts at int i writes output[2i] through output[2i+3].
                        // Since a block spans two ints, consecutive blocks do not overlap.
                        output[cipher.index * 2] = block[0];
                        output[cipher.index * 2 + 1] = block[1];
                        output[cipher.index * 2 + 2] = block[2];
                        output[cipher.index * 2 + 3] = block[3];
                        // Nothing else in this loop body changes cipher.index, so this call, which
                        // receives cipher, determines when the loop reaches encoded.length.
                        try {
                            Object[] args = {cipher, cipher};
                            Object method = MethodCache.lookup(-1112987834);
                            if (method == null) {
                                char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 280;
                                int size = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = MethodCache.load(c, offset, size, -1901922897, false,
                                        buildName(minusOne, zero, (byte) zero), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Requires length to be no more than output.length, which is twice the number
                    // of encoded ints; otherwise String throws StringIndexOutOfBoundsException.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reached only through break decoding or break blocks. It unwraps the cause the same
            // way the inline handlers do.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every throwable leaves decode unchanged and undeclared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Installs the key table that decode reads; the static initializer calls it before decode.
     */
    static void initKeys() {
        keys = new int[]{};
    }

    // Builds a method name from the byte table.
    private static String buildName(int offsetBase, byte lengthBase, int seedBase) {
        // chars has 1 - 3*lengthBase slots and last is -3*lengthBase, so a lengthBase of 0 gives a
        // one-char name and reads no table byte. Each further char adds the byte at the next
        // position to the running value.
        byte[] table = nameBytes;
        int value = 122 - seedBase * 54;
        int position = offsetBase + 4;
        int scaled = lengthBase * 3;
        byte[] chars = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            chars[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with the same low 8 bits.
                return new String(chars, 0);
            }
            byte step = table[position];
            index++;
            value = step + value;
        }
    }

    /**
     * Rethrows any throwable without wrapping it or declaring it. The return type only lets
     * callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
