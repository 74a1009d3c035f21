/*
 * Builds the static label string at class load by mapping a char array through reflectively loaded
 * helpers and a fixed long key. The static initializer sets the key through initKey, then
 * decodeLongs computes one long per input char, narrows each to a char and hands the String back
 * through a one-slot out array; the result is interned into label. A DecodeState5 instance carries
 * the base value and the current index between helper calls. This method never increments
 * state.index itself, so both loops rely on the helper with id -820789072, called after each
 * element, to move it.
 */
package app.network;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.local.step4.JoinStepCompleteViewModel;

public final class LongKeyStringDecoder2 {
    static JoinStepCompleteViewModel viewModel;

    private static final byte[] emptyBytes = new byte[]{};
    private static final int keyLength = 101;

    /**
     * Mixed into every decoded long. initKey sets it before decodeLongs runs.
     */
    private static long key;

    private static int counterA = 0;
    private static int counterB = 1;
    private static int offset = 0;
    private static int flag = 1;

    /**
     * Holds the interned decoded text once class initialization completes.
     */
    public static String label = null;

    static {
        initKey();

        char[] hashChars = new char[]{};
        int codes = TextUtils.lastIndexOf("", '0') + 10938;

        // A one-slot array serves as an out-parameter for the decoded String.
        Object[] out = new Object[1];
        decodeLongs(hashChars, codes, out);
        label = ((String) out[0]).intern();

        int t = offset + 39;
        flag = t % 128;
        if (t % 2 == 0) {
            int z = 87 / 0;
        }
    }

    // hashChars를 decoding 로직
    private static void decodeLongs(char[] hashChars, int codes, Object[] out) {
        // Any failure leaves the loops with error set and is rethrown unchecked, with the
        // reflective cause unwrapped.
        try {
            int zero = 2 % 2;
            // base is set to codes before the state is first passed to any helper.
            final DecodeState5 state = new DecodeState5();
            state.base = codes;
            int length = hashChars.length;
            // Holds one long per input char. An empty hashChars gives an empty string without
            // loading any helper, because both loops exit at once.
            long[] hashR = new long[length];
            state.index = 0;
            int start = counterB + 1;
            counterA = start % 128;
            int startParity = start % 2;
            Throwable error;
            while (true) {
                // The first phase ends when index reaches the input length. The second phase then
                // resets index and narrows each long to a char.
                if (state.index >= hashChars.length) {
                    // 인코딩된 결과를 문자열로 복원
                    char[] hashRtn = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= hashChars.length) {
                            out[0] = new String(hashRtn);
                            return;
                        }
                        // The long-to-int-to-char cast keeps only the low 16 bits, so higher bits
                        // produced by the key arithmetic do not reach the output.
                        hashRtn[state.index] = (char) (int) hashR[state.index];
                        try {
                            Object[] args = {state, state};
                            // This loop ends only when this call moves state.index up to the input
                            // length.
                            Object method = ReflectionCache.get(-820789072);
                            if (method == null) {
                                char methodKey = (char) (KeyEvent.normalizeMetaState(0) + 48806);
                                int methodOffset = 240 - (ViewConfiguration.getTapTimeout() >> 16);
                                int methodLength = 4 - TextUtils.indexOf("", '0', 0, 0);
                                byte b = emptyBytes[0];
                                byte b1 = b;
                                method = ReflectionCache.load(methodKey, methodOffset, methodLength, -65531303, false,
                                        buildName(b, b1, b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // The parity of counterB + 97 picks how the key is mixed in. counterB is never
                // written in this class, so it stays 1, tmp is 98, and the XOR branch runs for
                // every element.
                int tmp = counterB + 97;
                counterA = tmp % 128;
                if (tmp % 2 != 0) {
                    int index = state.index;
                    char c = hashChars[state.index];
                    long decoded;
                    try {
                        // The helper with id -425555394 takes the char as an int and the state
                        // twice, and returns the element's value before the key is applied.
                        Object[] args = {(int) c, state, state};
                        Object method = ReflectionCache.get(-425555394);
                        if (method == null) {
                            char methodKey = (char) (KeyEvent.keyCodeFromString("") + 21694);
                            int methodOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 178;
                            int methodLength = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte b = emptyBytes[0];
                            byte b1 = b;
                            method = ReflectionCache.load(methodKey, methodOffset, methodLength, -710321961, false,
                                    buildName(b1, (byte) (b1 + 1), b),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // Odd branch: adds the key divided by a fixed long. Integer division truncates
                    // toward zero.
                    hashR[index] = decoded + key / -8542186829820723176L;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-820789072);
                        if (method == null) {
                            char methodKey = (char) (48806 - KeyEvent.normalizeMetaState(0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            int methodOffset = 241 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int methodLength = 5 - View.combineMeasuredStates(0, 0);
                            byte b = emptyBytes[0];
                            byte b1 = b;
                            method = ReflectionCache.load(methodKey, methodOffset, methodLength, -65531303, false,
                                    buildName(b, b1, b1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // On success, continue starts the next element. If the advance call fails,
                        // error is set and control falls through to the break below the branches.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                } else {
                    int index = state.index;
                    char c = hashChars[state.index];
                    long decoded;
                    try {
                        Object[] args = {(int) c, state, state};
                        Object method = ReflectionCache.get(-425555394);
                        if (method == null) {
                            char methodKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21694);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int methodOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 177;
                            int methodLength = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                            byte b = emptyBytes[0];
                            byte b1 = b;
                            method = ReflectionCache.load(methodKey, methodOffset, methodLength, -710321961, false,
                                    buildName(b1, (byte) (b1 + 1), b),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // Even branch: XORs the value with the key after the key is XORed with a fixed
                    // constant. Applying the same mask twice restores the original value.
                    hashR[index] = decoded ^ (key ^ 0x89740e5633840018L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-820789072);
                        if (method == null) {
                            char methodKey = (char) (Color.red(0) + 48806);
                            int methodOffset = (byte) KeyEvent.getModifierMetaStateMask() + 241;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int methodLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                            byte b = emptyBytes[0];
                            byte b1 = b;
                            method = ReflectionCache.load(methodKey, methodOffset, methodLength, -65531303, false,
                                    buildName(b, b1, b1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reached only after a helper failure, because both branches continue on success.
                break;
            }
            // Throws the wrapped cause when present, and otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before decodeLongs, because both mixing branches read key.
     */
    private static void initKey() {
        key = 5649833058533628070L;
    }

    /**
     * Writes length = 2 * size + 1 bytes. The first byte is 2 * l + 114, and each later byte
     * subtracts the next source byte, starting from index 5 - 2 * n. With size 0, only the first
     * byte is written and source is never read. Hibyte 0 maps each byte to a char from 0 to 255.
     */
    private static String buildName(int n, int l, int size) {
        int index = 5 - n * 2;
        int value = l * 2 + 114;
        int length = size * 2 + 1;
        byte[] source = emptyBytes;
        byte[] by = new byte[length];
        int i;
        if (source == null) {
            index++;
            value = -value + length;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            by[i] = (byte) value;
            if (next == length) {
                return new String(by, 0);
            }
            byte b = source[index];
            index++;
            value = -b + value;
            i = next;
        }
    }

    /**
     * The erased generic cast lets checked exceptions escape undeclared. The return type only
     * allows callers to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
