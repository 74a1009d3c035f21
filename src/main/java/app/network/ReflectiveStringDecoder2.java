/*
 * Produces the string stored in lookupName while the class initialises. The static block fills
 * encodedValues, then decode turns an int array into chars using a sixteen-round loop whose keys
 * and round function come from static methods obtained through ReflectionCache, and the result is
 * interned. decodeName builds the names passed to ReflectionCache.resolve from the byte deltas in
 * mask. Any failure inside decode is unwrapped from its cause and passed through rethrow. cursorA,
 * cursorB, stepA and stepB are counters that decode and the static block update as they run.
 */
package app.network;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel;

public final class ReflectiveStringDecoder2 {

    /**
     * Byte deltas that decodeName adds, one for each output byte after the first.
     */
    private static final byte[] mask = {

    };

    private static final int seedConst;

    private static int[] encodedValues;

    static GlobalJoinMarketingViewModel lookupName_field;

    private static int cursorA;
    private static int cursorB;
    public static String lookupName;

    private static int stepA;
    private static int stepB;

    static {
        seedConst = 115;
        cursorA = 0;
        cursorB = 1;
        stepA = 0;
        stepB = 1;
        // Must run before decode, which reads encodedValues for both key passes; if the array were
        // null, keys.length would throw.
        initEncodedValues();
        int[] input = {};
        // Sets how many chars of the output buffer become the string. new String(output, 0,
        // length) requires this to be no larger than twice the input length.
        int length = 97 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] result = new Object[1];
        decode(input, length, result);
        lookupName = ((String) result[0]).intern();

        int step = stepA + 75;
        stepB = step % 128;
        int parity = step % 2;
    }

    static void initEncodedValues() {
        encodedValues = new int[]{};
    }

    /** Runs the packed blocks of input through the key schedule and stores the resulting string in result[0]. */
    private static void decode(int[] input, int length, Object[] result) {
        try {
            int parity = 2 % 2;
            // Carries the running state between steps: the left and right halves of the current
            // block, and index, the position in input.
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            char[] output = new char[input.length * 2];
            int[] keys = encodedValues;
            if (keys != null) {
                int keyCount = keys.length;
                int[] resolvedKeys = new int[keyCount];
                int step = cursorA + 65;
                cursorB = step % 128;
                if (step % 2 == 0) {
                    int stepParity = 3 % 2;
                }
                // Replaces each key with the int returned by a static method taken from
                // ReflectionCache.lookup. When lookup yields null, resolve is called with a char,
                // offset, size and a name from decodeName to obtain the method.
                for (int k = 0; k < keyCount; k++) {
                    int key = keys[k];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.lookup(1869716954);
                        if (method == null) {
                            char c = (char) (26618 - View.combineMeasuredStates(0, 0));
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int offset = 259 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int size = 5 - Color.red(0);
                            byte seed = (byte) (seedConst & 5);
                            byte seedLess = (byte) (seed - 1);
                            method = ReflectionCache.resolve(c, offset, size, 1551519539, false,
                                    decodeName(seed, seedLess, (byte) seedLess), new Class[]{int.class});
                        }
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. The catch below rethrows its cause, so the
                        // caller sees the original exception.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolvedKeys[k] = intValue;
                }
                keys = resolvedKeys;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] schedule = encodedValues;
            Throwable failure;
            keyLoading: {
                if (schedule != null) {
                    int step = cursorA + 39;
                    cursorB = step % 128;
                    int scheduleLength;
                    int[] resolved;
                    int k;
                    if (step % 2 == 0) {
                        scheduleLength = schedule.length;
                        resolved = new int[scheduleLength];
                        k = 1;
                    } else {
                        scheduleLength = schedule.length;
                        resolved = new int[scheduleLength];
                        k = 0;
                    }
                    for (; k < scheduleLength; k++) {
                        int key = schedule[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.lookup(1869716954);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 26617);
                                int offset = 260 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int size = 5 - Color.alpha(0);
                                byte seed = (byte) (seedConst & 5);
                                byte seedLess = (byte) (seed - 1);
                                method = ReflectionCache.resolve(c, offset, size, 1551519539, false,
                                        decodeName(seed, seedLess, (byte) seedLess), new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Leaves the labeled block instead of throwing here. Every path that
                            // reaches the code after the block has set failure, and that code
                            // unwraps and rethrows it.
                            failure = e;
                            break keyLoading;
                        }
                        resolved[k] = intValue;
                    }
                    schedule = resolved;
                }
                // roundKeys needs at least 18 entries: indices 0 to 15 are used one per round, and
                // 16 and 17 are XORed into the halves after the rounds.
                System.arraycopy(schedule, 0, roundKeys, 0, keyCount);
                cipher.index = 0;
                blockLoop: while (true) {
                    // The only normal exit: once index reaches the end of input, the first length
                    // chars of output become result[0].
                    if (cipher.index >= input.length) {
                        result[0] = new String(output, 0, length);
                        return;
                    }
                    // Splits two input ints into four 16-bit chars and rejoins them as the halves.
                    // For example, 0x00010002 gives chars 1 and 2, and left becomes 0x00010002
                    // again. Because the int at index + 1 is read, the input length must be even.
                    block[0] = (char) (input[cipher.index] >> 16);
                    block[1] = (char) input[cipher.index];
                    block[2] = (char) (input[cipher.index + 1] >> 16);
                    block[3] = (char) input[cipher.index + 1];
                    cipher.left = (block[0] << 16) + block[1];
                    cipher.right = (block[2] << 16) + block[3];
                    BlockCipher.shuffleKeys(roundKeys);
                    // Each round XORs left with that round's key, passes mix(left) and the cipher
                    // to the reflective round function, then moves right into left and the
                    // returned value into right.
                    for (int round = 0; round < 16; round++) {
                        cipher.left ^= roundKeys[round];
                        int mixed = BlockCipher.mix(cipher.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipher;
                            args[2] = cipher;
                            args[1] = mixed;
                            args[0] = cipher;
                            Object method = ReflectionCache.lookup(109855307);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 559,
                                        5 - View.resolveSizeAndState(0, 0, 0), 898076834, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break blockLoop;
                        }
                        cipher.left = cipher.right;
                        cipher.right = intValue;
                    }
                    // Swaps the halves back after the sixteenth round, before the two closing
                    // XORs.
                    int swap = cipher.left;
                    cipher.left = cipher.right;
                    cipher.right = swap;
                    cipher.right ^= roundKeys[16];
                    cipher.left ^= roundKeys[17];
                    int leftValue = cipher.left;
                    int rightValue = cipher.right;
                    block[0] = (char) (cipher.left >>> 16);
                    block[1] = (char) cipher.left;
                    block[2] = (char) (cipher.right >>> 16);
                    block[3] = (char) cipher.right;
                    BlockCipher.shuffleKeys(roundKeys);
                    // The output position is twice the input position. With index 0, chars 0 to 3
                    // are written; with index 2, chars 4 to 7. Two ints therefore fill four chars.
                    output[cipher.index * 2] = block[0];
                    output[cipher.index * 2 + 1] = block[1];
                    output[cipher.index * 2 + 2] = block[2];
                    output[cipher.index * 2 + 3] = block[3];
                    try {
                        // cipher.index is not changed in this method after it is reset to 0, so
                        // moving to the next block depends on this call, which receives the
                        // cipher.
                        Object[] args = {cipher, cipher};
                        Object method = ReflectionCache.lookup(-1112987834);
                        if (method == null) {
                            char c = (char) Color.green(0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int offset = 281 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            int size = TextUtils.indexOf("", "", 0, 0) + 5;
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            method = ReflectionCache.resolve(c, offset, size, -1901922897, false,
                                    decodeName(seed, seedCopy, (byte) seedCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int step = cursorB + 37;
                    cursorA = step % 128;
                    int stepParity = step % 2;
                }
            }
            // Reached only through one of the breaks above. An exception that has a cause, such as
            // InvocationTargetException from Method.invoke, is replaced by that cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string one byte at a time. The first byte is 122 - seed * 54, and each later byte
     * adds the next mask delta, starting at index offset * 2 + 4. The array holds 1 - 2 * count
     * bytes and the loop stops at position -2 * count, so count must be 0 or less. The callers
     * pass 0, which writes one byte and returns before mask is read.
     */
    private static String decodeName(int seed, short offset, int count) {
        int value = 122 - seed * 54;
        int index = offset * 2 + 4;
        byte[] source = mask;
        int doubled = count * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (source == null) {
            int start = index;
            pos = 0;
            index++;
            value = last + start;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // String(byte[], int) with a high byte of 0 turns each byte into the char with the
                // same low eight bits.
                return new String(bytes, 0);
            }
            byte delta = source[index];
            pos++;
            index++;
            value += delta;
        }
    }

    /**
     * The cast to the type variable is erased, so the Throwable is thrown unchanged and no throws
     * clause is required. The return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
