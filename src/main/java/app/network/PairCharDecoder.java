/*
 * Builds the static string text during class initialisation by decoding a character array two
 * characters at a time. Each pair goes through 16 mixing rounds that combine a running sum, shifts
 * and four character keys set by initKeys, with the per-character step done by a method fetched
 * through ReflectionCache. After each pair a second reflected method receives the shared
 * DecodeState; within the loop only that call changes state.index, so the loop relies on it to
 * move to the next pair. The decoded characters are cut to a requested length and stored in a
 * one-element array.
 */
package app.network;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel;

public final class PairCharDecoder {
    private static final byte[] keyBytes;
    private static final int keyOffset;

    private static int stepCounter;
    private static int stepSeed;

    /**
     * counter and counterLimit are reset here and only the static initialiser updates counter
     * afterwards.
     */
    private static int counter;
    private static int counterLimit;
    /**
     * Set by initKeys; keyB and keyD feed the shifted terms of each round, while keyA and keyC go
     * to the reflected round method.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    public static String text;

    static JoinStep3StaffViewModel staffViewModel;

    static {
        keyBytes = new byte[]{};
        keyOffset = 66;
        stepCounter = 0;
        stepSeed = 1;
        counter = 0;
        counterLimit = 1;

        // Must run before decodeChars, since every round reads the four keys.
        initKeys();
        char[] encoded = new char[]{};
        int v = 87 - (ViewConfiguration.getLongPressTimeout() >> 16);

        Object[] result = new Object[1];
        // The second argument is the output length, so at most that many decoded characters end up
        // in text.
        decodeChars(encoded, v, result);
        text = ((String) result[0]).intern();

        int l = counterLimit + 101;
        counter = l % 128;
        if (l % 2 != 0) {
            throw null;
        }
    }

    // Runs 16 mixing rounds on each pair of input characters through reflective lookups and stores the text in out[0].
    private static void decodeChars(char[] input, int outputLen, Object[] out) {
        try {
            int check = 2 % 2;
            DecodeState state = new DecodeState();
            // Output has the input's length; input is read in pairs at index and index + 1, so an
            // odd length makes the last read fail with ArrayIndexOutOfBoundsException.
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];

            int seed = stepSeed + 29;
            stepCounter = seed % 128;
            int seedParity = seed % 2;

            while (state.index < input.length) {
                block[0] = input[state.index];
                block[1] = input[state.index + 1];
                // Each pair starts from the same sum, so pairs are decoded independently of each
                // other.
                int sum = 58224;

                int i = 0;
                while (true) {
                    Throwable failure;
                    step: {
                        if (i < 16) {
                            int seed2 = stepSeed + 91;
                            stepCounter = seed2 % 128;
                            int seed2Parity = seed2 % 2;

                            char firstChar = block[1];
                            char firstCharMix = block[0];
                            // + binds tighter than ^, so this is (block0 + sum) XOR ((block0 << 4)
                            // + key term).
                            int mix1 = firstCharMix + sum
                                    ^ (firstCharMix << 4) + (char) (int) (keyD ^ 0xaa02804bc172a5feL);
                            int shifted1 = firstCharMix >>> 5;
                            char roundKey1 = keyC;
                            char secondChar;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey1;
                                args[2] = shifted1;
                                args[1] = mix1;
                                args[0] = (int) firstChar;
                                Object method = ReflectionCache.getCached(-962983028);
                                if (method == null) {
                                    method = ReflectionCache.loadMethod((char) ((KeyEvent.getMaxKeyCode() >> 16) + 7540),
                                            TextUtils.getCapsMode("", 0, 0) + 67,
                                            5 - (ViewConfiguration.getFadingEdgeLength() >> 16), -174991003, false, "",
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                secondChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break step;
                            }
                            // The second half is updated first and the new value feeds the next
                            // half-round, so the two steps within a round cannot be swapped.
                            block[1] = secondChar;

                            char firstChar2 = block[0];
                            int mix2 = secondChar + sum
                                    ^ (secondChar << 4) + (char) (int) (keyB ^ 0xaa02804bc172a5feL);
                            int shifted2 = secondChar >>> 5;
                            char roundKey2 = keyA;
                            char mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey2;
                                args[2] = shifted2;
                                args[1] = mix2;
                                args[0] = (int) firstChar2;
                                Object method = ReflectionCache.getCached(-962983028);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ReflectionCache.loadMethod((char) (7541
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            67 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            5 - Drawable.resolveOpacity(0, 0), -174991003, false, "",
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break step;
                            }
                            block[0] = mixed;
                            // The sum drops by 40503 each round: 58224 becomes 17721 after the
                            // first and -589824 after all 16, with int arithmetic allowing
                            // negatives.
                            sum -= 40503;
                            i++;
                            continue;
                        }

                        // Only after all 16 rounds are the two mixed characters stored at the
                        // pair's position.
                        output[state.index] = block[0];
                        output[state.index + 1] = block[1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.getCached(-895938823);
                            if (method == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                char lookupChar = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                int lookupOffset = -16776971 - Color.rgb(0, 0, 0);
                                int lookupLength = 4 - android.os.Process.getGidForName("");
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.loadMethod(lookupChar, lookupOffset, lookupLength, -107815920,
                                        false, buildMethodName(b, b1, (byte) b1),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the inner loop after a successful advance; a failed call
                            // falls through to the rethrow below instead.
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Method.invoke wraps the target's exceptions, so their cause is rethrown when
                    // present.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }

            // outputLen must be between 0 and input.length, or this constructor throws
            // StringIndexOutOfBoundsException.
            out[0] = new String(output, 0, outputLen);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Fixes the four round keys; decodeChars produces a different result if these change.
     */
    static void initKeys() {
        keyB = '\u6fd1';
        keyA = '\u41e7';
        keyD = '\u0a99';
        keyC = '\ued26';
    }

    // Builds a lookup name from the key bytes, starting at the given offsets.
    private static String buildMethodName(int mult, int add, short lenMul) {
        // The result holds lenMul * 3 + 1 bytes; with all arguments 0 that is one byte and the
        // loop returns before reading keyBytes.
        int lastIndex = lenMul * 3;
        int startIndex = 4 - add * 4;
        int value = mult * 4 + 120;
        byte[] bytes = keyBytes;
        byte[] result = new byte[lastIndex + 1];
        int i;

        if (bytes == null) {
            i = 0;
            startIndex++;
            value += lastIndex;
        } else {
            i = 0;
        }

        while (true) {
            result[i] = (byte) value;
            if (i == lastIndex) {
                // With a high byte of 0, each char equals the unsigned value of one result byte.
                return new String(result, 0);
            }
            i++;
            byte next = bytes[startIndex];
            startIndex++;
            value += next;
        }
    }

    /**
     * The erased cast lets any Throwable, checked or not, leave decodeChars without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
