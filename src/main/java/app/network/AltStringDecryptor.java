/*
 * Decodes a char array into a string once, during class initialization, and publishes it as the
 * interned decrypted field. The static block sets the four key chars first because the round loop
 * reads them. decryptAltChars then transforms the input two chars at a time through 16 rounds, and
 * each round calls a reflectively resolved four-int helper twice. After each pair, a second
 * resolved helper receives the shared DecodeState, and the loop ends only once that state's
 * position reaches the input length. Any failure is rethrown unchecked and so surfaces from class
 * initialization.
 */
package app.network;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.AlarmListViewModel;

public final class AltStringDecryptor {
    /**
     * Round key chars, set by initKeyChars. Where a key is XORed with the long constant, only the
     * low 16 bits survive the narrowing casts.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    /**
     * Delta table read by decodeString for every byte after the first.
     */
    private static final byte[] altDataBytes = new byte[0];
    private static final int altDataSeed = 30;

    /**
     * Counters updated modulo 128 at steps of decoding.
     */
    private static int altStateA = 0;
    private static int altStateB = 1;

    private static int stateValue = 0;

    private static int stateSeed = 1;

    public static String decrypted;

    static AlarmListViewModel viewModel;

    // Decodes the input two chars at a time, running 16 rounds through reflectively resolved helpers.
    private static void decryptAltChars(char[] chars, int length, Object[] result) {
        try {
            int unusedRemainder = 2 % 2;
            DecodeState decodeState = new DecodeState();
            // Output matches the input size, and pairs are read as chars[position] and
            // chars[position + 1], so an odd-length input reads past the end.
            char[] input = new char[chars.length];
            decodeState.position = 0;
            char[] temp = new char[2];
            int step = altStateB + 69;
            altStateA = step % 128;
            int stepParity = step % 2;
            // This method never changes position itself; only the helper invoked after each pair
            // receives decodeState.
            while (decodeState.position < chars.length) {
                int pairStep = altStateA + 17;
                altStateB = pairStep % 128;
                int pairStepParity = pairStep % 2;
                temp[0] = chars[decodeState.position];
                temp[1] = chars[decodeState.position + 1];
                // The round sum starts at 58224 and drops by 40503 per round, so it turns negative
                // from the third round: 58224, 17721, -22782.
                int key = 58224;
                int i = 0;
                while (true) {
                    Throwable failure;
                    roundFailed: {
                        if (i < 16) {
                            int roundStep = altStateA + 123;
                            altStateB = roundStep % 128;
                            int roundStepParity = roundStep % 2;
                            char b = temp[1];
                            char a = temp[0];
                            // Precedence groups this as (a + key) ^ ((a << 4) + narrowed key). The
                            // helper then receives it together with a >>> 5, keyD and the other
                            // half b.
                            int mixed = a + key ^ (a << 4) + (char) (int) (keyB ^ 0xaa02804bc172a5feL);
                            int shifted = a >>> 5;
                            char keyChar = keyD;
                            char result2;
                            try {
                                Object[] buf = new Object[4];
                                buf[3] = (int) keyChar;
                                buf[2] = shifted;
                                buf[1] = mixed;
                                buf[0] = (int) b;
                                // The Method is looked up in ReflectionCache by key, and resolve
                                // runs only on a miss. Its arguments come from platform calls on
                                // empty or zero input.
                                Object output = ReflectionCache.getCached(-962983028);
                                if (output == null) {
                                    output = ReflectionCache.resolve((char) (7540 - TextUtils.getCapsMode("", 0, 0)),
                                            67 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            android.os.Process.getGidForName("") + 6, -174991003, false, "",
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // Static invoke with a null target. Its exceptions arrive wrapped
                                // and are unwrapped below through getCause.
                                result2 = (Character) ((Method) output).invoke(null, buf);
                            } catch (Throwable th) {
                                // Leaving the labeled block lands on the shared handler, which
                                // throws the cause if there is one and otherwise the throwable
                                // itself.
                                failure = th;
                                break roundFailed;
                            }
                            temp[1] = result2;
                            char a1 = temp[0];
                            // The second half-round mirrors the first with the roles swapped. The
                            // new second half is mixed with keyC, and keyA and the old first half
                            // go to the helper.
                            int mixed2 = result2 + key
                                    ^ (result2 << 4) + (char) (int) (keyC ^ 0xaa02804bc172a5feL);
                            int shifted2 = result2 >>> 5;
                            char keyChar2 = keyA;
                            char result3;
                            try {
                                Object[] buf = new Object[4];
                                buf[3] = (int) keyChar2;
                                buf[2] = shifted2;
                                buf[1] = mixed2;
                                buf[0] = (int) a1;
                                Object output = ReflectionCache.getCached(-962983028);
                                if (output == null) {
                                    output = ReflectionCache.resolve((char) (7540 - TextUtils.getOffsetBefore("", 0)),
                                            ExpandableListView.getPackedPositionType(0L) + 67,
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5, -174991003, false,
                                            "", new Class[]{int.class, int.class, int.class, int.class});
                                }
                                result3 = (Character) ((Method) output).invoke(null, buf);
                            } catch (Throwable th) {
                                failure = th;
                                break roundFailed;
                            }
                            temp[0] = result3;
                            key -= 40503;
                            i++;
                            continue;
                        }
                        // After 16 rounds, the transformed pair is stored at the current position.
                        input[decodeState.position] = temp[0];
                        input[decodeState.position + 1] = temp[1];
                        try {
                            Object[] buf1 = {decodeState, decodeState};
                            Object output = ReflectionCache.getCached(-895938823);
                            if (output == null) {
                                // This resolve also needs a string, which decodeString builds from
                                // zero arguments; with those arguments its loop stops after one
                                // byte.
                                char methodKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // Adds the sign of elapsedRealtime, which is -1, 0 or 1, to 244.
                                int methodIndex = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 244;
                                int methodFlags = View.MeasureSpec.getMode(0) + 5;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                output = ReflectionCache.resolve(methodKey, methodIndex, methodFlags, -107815920, false,
                                        decodeString(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) output).invoke(null, buf1);
                            // Success leaves the inner loop, so control reaches the code after the
                            // labeled block only on failure.
                            break;
                        } catch (Throwable th2) {
                            failure = th2;
                        }
                    }
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so the cause is thrown in preference.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps the first length chars of the output; a length above the input size makes the
            // String constructor throw.
            result[0] = new String(input, 0, length);
        } catch (Throwable th) {
            // Passes checked and unchecked throwables through unwrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Must run before decryptAltChars, which reads all four keys.
     */
    static void initKeyChars() {
        keyC = (char) 31626;
        keyA = (char) 53703;
        keyB = (char) 13203;
        keyD = (char) 2025;
    }

    /**
     * Builds 1 - 2*i bytes. The first byte is 4*s + 120 (plus the start index if the table is
     * null), and each later byte adds the table entry at the next index, beginning at b + 5.
     * String(byte[], int) then makes each byte a char with high byte 0. With i = 0 the last
     * position is 0, so it returns after one byte and reads no table entry.
     */
    private static String decodeString(short s, int i, byte b) {
        byte[] bArr = altDataBytes;
        int value = s * 4 + 120;
        int doubled = i * 2;
        int index = b + 4;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (bArr == null) {
            value += index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            index++;
            pos++;
            value = bArr[index] + value;
        }
    }

    static {
        initKeyChars();
        char[] encoded = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // The length is 80 plus the sign of uptimeMillis.
        int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 80;
        Object[] result = new Object[1];
        decryptAltChars(encoded, length, result);
        // Interning lets equal strings share one instance.
        decrypted = ((String) result[0]).intern();
        int next = stateValue + 87;
        stateSeed = next % 128;
        int seed = next % 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as it is. The RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
