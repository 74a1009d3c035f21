/*
 * Produces the interned string in value once, while the class initializes: initKeyTable fills
 * keyTable, then decodeStrings turns an int array into text. Each key is mapped through a
 * reflectively found method, and the mapped keys serve as round keys. Two consecutive ints of
 * data, starting at cipher.index, form one block, which runs through 16 rounds. Each round mixes
 * one half with a round key, BlockCipher.substitute and a second reflective call. Each decoded
 * block yields four chars in a shared buffer, and the first keyLength chars form the result.
 * Failures inside invoked methods are unwrapped to their cause and rethrown unchecked.
 */
package app.network;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmViewModel;

public final class StringDecoderInt {
    static AlarmViewModel viewModel;
    /**
     * Source keys; decodeStrings maps every entry into new arrays and never writes back.
     */
    private static int[] keyTable;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int decodeStep;
    private static int decodeTurn;
    private static int initStep;
    private static int initTurn;
    public static String value;

    static {
        NAME_SEED = 67;
        decodeStep = 0;
        decodeTurn = 1;
        initStep = 0;
        initTurn = 1;
        // Must run before decodeStrings, which reads keyTable.
        initKeyTable();
        int[] data = {};
        int length = 67 - KeyEvent.keyCodeFromString("");
        Object[] output = new Object[1];
        decodeStrings(data, length, output);
        value = ((String) output[0]).intern();
        // initStep ends as (initTurn + 31) % 128, which is 32 after the assignments above.
        int next = initTurn + 31;
        initStep = next % 128;
        int parity = next % 2;
    }

    // Decrypts the int pairs of data block by block with the key table and stores the first keyLength chars in output[0].
    private static void decodeStrings(int[] data, int keyLength, Object[] output) {
        try {
            int zero = 2 % 2;
            // cipher holds the two block halves and the read position, and it is handed to the
            // reflective calls below.
            BlockCipher cipher = new BlockCipher();
            char[] chunk = new char[4];
            // Each int yields two 16-bit chars, so the buffer has room for data.length * 2 chars.
            char[] buffer = new char[data.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            decode: {
                // This first mapped copy only fixes the size of roundKeys; the values copied into
                // roundKeys come from a second mapping of keyTable below.
                if (keys != null) {
                    int count = keys.length;
                    int[] mapped = new int[count];
                    for (int idx = 0; idx < count; idx++) {
                        int step = decodeTurn + 13;
                        decodeStep = step % 128;
                        int parity = step % 2;
                        int key = keys[idx];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            // Cached lookup under a fixed key; on a null result, the method is
                            // resolved with a name from decodeString and one int parameter type.
                            Object method = ReflectionCache.get(1869716954);
                            if (method == null) {
                                char id = (char) (TextUtils.indexOf("", '0', 0, 0) + 26619);
                                int offset = ExpandableListView.getPackedPositionGroup(0L) + 260;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int size = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6;
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.resolve(id, offset, size, 1551519539, false,
                                        decodeString(first, second, (byte) (second + 1)), new Class[]{int.class});
                            }
                            // A failure is stored, and the code breaks out of the decode block to
                            // the cause unwrapping at its end.
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[idx] = mappedKey;
                    }
                    keys = mapped;
                }
                int length = keys.length;
                int[] roundKeys = new int[length];
                int[] sourceKeys = keyTable;
                if (sourceKeys != null) {
                    int count = sourceKeys.length;
                    int[] mapped = new int[count];
                    for (int idx = 0; idx < count; idx++) {
                        int step = decodeStep + 93;
                        decodeTurn = step % 128;
                        int parity = step % 2;
                        int key = sourceKeys[idx];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.get(1869716954);
                            if (method == null) {
                                char id = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 26618);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int offset = 260 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int size = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5;
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.resolve(id, offset, size, 1551519539, false,
                                        decodeString(first, second, (byte) (second + 1)), new Class[]{int.class});
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[idx] = mappedKey;
                    }
                    sourceKeys = mapped;
                }
                // Both copies come from keyTable, so length matches and the copy fills roundKeys
                // completely.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, length);
                cipher.index = 0;
                blocks: while (true) {
                    // Nothing in this method changes cipher.index after it is set to 0; the method
                    // invoked after each block receives cipher.
                    if (cipher.index < data.length) {
                        int step = decodeStep + 123;
                        decodeTurn = step % 128;
                        int parity = step % 2;
                        // Splitting each int into high and low 16-bit chars and joining them again
                        // leaves its value unchanged: 0x00010002 gives chunks 1 and 2 and then
                        // left 0x00010002.
                        chunk[0] = (char) (data[cipher.index] >> 16);
                        chunk[1] = (char) data[cipher.index];
                        chunk[2] = (char) (data[cipher.index + 1] >> 16);
                        chunk[3] = (char) data[cipher.index + 1];
                        cipher.left = (chunk[0] << 16) + chunk[1];
                        cipher.right = (chunk[2] << 16) + chunk[3];
                        // expandKey runs on roundKeys both before and after each block.
                        BlockCipher.expandKey(roundKeys);
                        // The rounds read roundKeys[0] to [15] and the closing steps read [16] and
                        // [17], so roundKeys needs at least 18 entries, or an
                        // ArrayIndexOutOfBoundsException follows.
                        for (int round = 0; round < 16; round++) {
                            cipher.left ^= roundKeys[round];
                            int substituted = BlockCipher.substitute(cipher.left);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = substituted;
                                args[0] = cipher;
                                Object method = ReflectionCache.get(109855307);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ReflectionCache.resolve((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                            (android.os.Process.myTid() >> 22) + 559,
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 5, 898076834, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            // The halves trade places after each round: the old right becomes
                            // left, and the mixed value becomes right.
                            cipher.left = cipher.right;
                            cipher.right = mixed;
                        }
                        // Swapping back undoes the trade made by the last round, before the final
                        // two keys are applied.
                        int swap = cipher.left;
                        cipher.left = cipher.right;
                        cipher.right = swap;
                        cipher.right ^= roundKeys[16];
                        cipher.left ^= roundKeys[17];
                        int leftOut = cipher.left;
                        int rightOut = cipher.right;
                        // >>> 16 keeps the high 16 bits without sign fill, and the char casts keep
                        // only the low 16 bits.
                        chunk[0] = (char) (cipher.left >>> 16);
                        chunk[1] = (char) cipher.left;
                        chunk[2] = (char) (cipher.right >>> 16);
                        chunk[3] = (char) cipher.right;
                        BlockCipher.expandKey(roundKeys);
                        // The block at cipher.index fills buffer[index * 2] through buffer[index *
                        // 2 + 3], so index 2 writes positions 4 to 7.
                        buffer[cipher.index * 2] = chunk[0];
                        buffer[(cipher.index * 2) + 1] = chunk[1];
                        buffer[(cipher.index * 2) + 2] = chunk[2];
                        buffer[(cipher.index * 2) + 3] = chunk[3];
                        try {
                            Object[] args = {cipher, cipher};
                            Object method = ReflectionCache.get(-1112987834);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char id = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                                int offset = TextUtils.indexOf("", "", 0, 0) + 280;
                                int size = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.resolve(id, offset, size, -1901922897, false,
                                        decodeString(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // continue returns to the bounds check without this method touching
                            // cipher.index.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // This unlabeled break, like break blocks, leaves the while loop and
                            // lands on the failure unwrapping, skipping the output line.
                            break;
                        }
                    }
                    // keyLength must not exceed the buffer length of data.length * 2, or the
                    // String constructor throws IndexOutOfBoundsException.
                    output[0] = new String(buffer, 0, keyLength);
                    return;
                }
            }
            // Method.invoke wraps a target's exception, so the cause is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the key table that decodeStrings reads; the static block calls it first.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    // Builds a short name from the running sum of NAME_BYTES.
    private static String decodeString(byte offset, byte count, int seed) {
        int current = 122 - seed * 54;
        byte[] source = NAME_BYTES;
        int last = count * 4;
        int position = offset + 4;
        byte[] out = new byte[last + 1];
        int idx;
        if (source == null) {
            idx = 0;
            current = position + last;
        } else {
            idx = 0;
        }
        while (true) {
            // position is advanced before each write, so the first delta read, on a second pass,
            // comes from offset + 5.
            position++;
            out[idx] = (byte) current;
            if (idx == last) {
                // The high byte 0 in String(byte[], int) maps each byte to a char from 0 to 255.
                return new String(out, 0);
            }
            idx++;
            current = source[position] + current;
        }
    }

    /**
     * The erased cast rethrows the original throwable unchanged, outside checked-exception rules.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
