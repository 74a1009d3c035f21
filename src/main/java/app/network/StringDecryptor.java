/*
 * Decodes a char array into the interned decrypted string once, during class initialization. The
 * static block sets the key chars, then decryptChars runs 16 rounds per pair of chars, and each
 * round makes two calls to a four-int helper resolved through ReflectionCache. After each pair, a
 * second resolved helper receives the shared DecodeState, whose position controls the outer loop.
 * stateA and stateB are counters stepped modulo 128, and failures propagate unchecked from
 * initialization.
 */
package app.network;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.AlarmListViewModel;

public final class StringDecryptor {
    /**
     * Round keys from initKeyChars. The first half-round uses keyD and keyA, and the second uses
     * keyB and keyC.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    /**
     * Delta table consulted by decodeString for bytes after the first.
     */
    private static final byte[] dataBytes = new byte[0];
    private static final int dataSeed = 147;

    private static int stateA = 0;
    private static int stateB = 1;

    private static int stateValue = 0;

    private static int stateSeed = 1;

    public static String decrypted;

    static AlarmListViewModel viewModel;

    /**
     * Builds count*3 + 1 bytes. The first is seed*3 + 120 (plus the start index if the table is
     * null), and each later byte adds dataBytes entries read from index 4 - start*3 upward. Zero
     * arguments make last 0, so the loop returns after one byte without touching the table. Each
     * byte becomes a char with high byte 0.
     */
    private static String decodeString(short count, short start, int seed) {
        int value = seed * 3 + 120;
        int index = 4 - start * 3;
        byte[] source = dataBytes;
        int last = count * 3;
        byte[] out = new byte[last + 1];
        int pos;
        // The null-table branch only folds the start index into the first value and moves the
        // index on by one.
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            pos = 0;
            value = index + value;
            index = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            byte delta = source[index];
            index++;
            value = delta + value;
        }
    }

    static {
        initKeyChars();
        char[] encoded = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // The length is 81 plus the sign of complexToFloat(0).
        int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 81;
        Object[] objArr = new Object[1];
        decryptChars(encoded, length, objArr);
        // Interning makes equal strings share one instance.
        decrypted = ((String) objArr[0]).intern();
        // stateValue becomes (stateSeed + 111) mod 128.
        int next = stateSeed + 111;
        stateValue = next % 128;
        if (next % 2 != 0) {
            int unreachable = 34 / 0;
        }
    }

    // Decodes the input two chars at a time, running 16 rounds through reflectively resolved helpers.
    private static void decryptChars(char[] encoded, int length, Object[] result) {
        try {
            int unusedRemainder = 2 % 2;
            DecodeState decodeState = new DecodeState();
            // Sized like the input, and pairs read encoded[position + 1], so the input length must
            // be even.
            char[] decoded = new char[encoded.length];
            decodeState.position = 0;
            char[] pair = new char[2];
            // decryptChars never moves position itself; only the helper invoked after each pair
            // receives decodeState.
            while (decodeState.position < encoded.length) {
                int step = stateA + 115;
                stateB = step % 128;
                int stepParity = step % 2;
                pair[0] = encoded[decodeState.position];
                pair[1] = encoded[decodeState.position + 1];
                int nextStep = stateA + 71;
                stateB = nextStep % 128;
                int nextStepParity = nextStep % 2;
                // The sum starts at 58224 and falls by 40503 per round, giving 58224, 17721,
                // -22782 for the first three rounds.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    roundFailed: {
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            // Parsed as (first + sum) ^ ((first << 4) + low 16 bits of keyD XOR
                            // the constant).
                            int mixed = first + sum ^ (first << 4) + (char) (int) (keyD ^ 0xaa02804bc172a5feL);
                            int shifted = first >>> 5;
                            char roundKey = keyA;
                            char firstResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // Cached by key; resolve runs only on a miss, with arguments
                                // derived from platform calls on zero input and time signs.
                                Object method = ReflectionCache.getCached(-962983028);
                                if (method == null) {
                                    char methodKey = (char) (View.resolveSizeAndState(0, 0, 0) + 7540);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ReflectionCache.resolve(methodKey,
                                            68 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                                            -174991003, false, "",
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // Static invoke with a null target, unboxed as Character. It
                                // becomes the new second half before the second half-round reads
                                // it.
                                firstResult = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Breaking out of the labeled block hands the throwable to the
                                // shared rethrow below.
                                failure = thrown;
                                break roundFailed;
                            }
                            pair[1] = firstResult;
                            char current = pair[0];
                            // Mirrors the first half-round with the roles swapped, mixing the new
                            // second half and passing keyC and the old first half.
                            int mixedNext = firstResult + sum
                                    ^ (firstResult << 4) + (char) (int) (keyB ^ 0xaa02804bc172a5feL);
                            int shiftedNext = firstResult >>> 5;
                            char nextKey = keyC;
                            char secondResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) nextKey;
                                args[2] = shiftedNext;
                                args[1] = mixedNext;
                                args[0] = (int) current;
                                Object method = ReflectionCache.getCached(-962983028);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) (7540 - View.getDefaultSize(0, 0)),
                                            67 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            5 - (ViewConfiguration.getScrollBarSize() >> 8), -174991003, false, "",
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                secondResult = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break roundFailed;
                            }
                            pair[0] = secondResult;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all 16 rounds, the pair is written back at the current position.
                        decoded[decodeState.position] = pair[0];
                        decoded[decodeState.position + 1] = pair[1];
                        try {
                            Object[] args = {decodeState, decodeState};
                            Object method = ReflectionCache.getCached(-895938823);
                            if (method == null) {
                                char methodKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int methodIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 245;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int methodFlags = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                // The string argument comes from decodeString with zero arguments,
                                // which yields one byte.
                                method = ReflectionCache.resolve(methodKey, methodIndex, methodFlags, -107815920, false,
                                        decodeString(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Reaching the code after the labeled block therefore always means a
                            // failure.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Prefers the wrapped cause, which InvocationTargetException holds for a
                    // helper's own exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Takes the first length chars; a length above the input size makes the String
            // constructor throw.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must run before decryptChars, which reads all four keys.
     */
    static void initKeyChars() {
        keyB = (char) 22901;
        keyC = (char) 60151;
        keyD = (char) 4816;
        keyA = (char) 641;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable leave unwrapped and undeclared.
        throw (T) thrown;
    }
}
