/*
 * Rebuilds the public decoded string once, during class initialization: the static block loads
 * four key characters, passes an input array and a length to decryptChars, and interns the string
 * it leaves in result[0]. decryptChars walks the input two characters at a time and runs each pair
 * through sixteen rounds, each round making two reflected four-int calls fetched from
 * ReflectionCache. A third reflected call, given the shared DecodeState, is the only step that can
 * move to the next pair. A failing reflected call surfaces as its cause and is rethrown unchecked
 * through sneakyThrow.
 */
package app.network;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.local.step1.JoinStep1ViewModel;

/**
 * 리플렉션 + sneakyThrow 기반 XOR 문자열 디코더
 */
public final class XorStringDecoder2 {

    // 메서드 이름 복호화에 쓰는 바이트 배열
    private static final byte[] dataBytes = new byte[]{};

    // 미사용 상수
    private static final int seedValue = 91;

    // XOR 키 (initKeys에서 초기화)
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    /**
     * 정적 초기화에서 복호화된 최종 문자열
     */
    public static String decoded;

    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    static JoinStep1ViewModel viewModelHolder;

    static {
        // Keys must be set before decryptChars runs, because every round reads keyA to keyD
        // directly.
        XorStringDecoder2.initKeys();
        char[] charArr = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // The output length is 82 plus the sign of complexToFloat(0), so it is 81, 82 or 83.
        int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 82;
        Object[] result = new Object[1];
        XorStringDecoder2.decryptChars(charArr, length, result);
        // intern() returns the pooled instance, so equal strings elsewhere share this object.
        decoded = ((String) result[0]).intern();
        int step = stateB + 119;
        stateA = step % 128;
        int stepParity = step % 2;
    }

    /**
     * XOR 복호화 핵심 메서드 - 2문자 블록마다 16라운드 리플렉션 호출
     */
    private static void decryptChars(char[] input, int length, Object[] result) {
        try {
            int parity = 2 % 2;
            DecodeState decodeState = new DecodeState();
            // Output matches the input's length; only its first length chars become the result
            // string.
            char[] output = new char[input.length];
            decodeState.index = 0;
            char[] block = new char[2];
            int step = counterB + 53;
            counterA = step % 128;
            int stepParity = step % 2;
            // Each pass reads input[index] and input[index + 1], so the input length must be even
            // or the second read goes out of bounds.
            while (decodeState.index < input.length) {
                int blockStep = counterB + 91;
                counterA = blockStep % 128;
                int blockParity = blockStep % 2;
                block[0] = input[decodeState.index];
                block[1] = input[decodeState.index + 1];
                // The round value starts at 58224 and drops by 40503 after each round, for example
                // 17721 after round one and -22782 after round two; it is an int and may go
                // negative.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    rounds:
                    {
                        if (round < 16) {
                            int roundStep = counterA + 13;
                            counterB = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = block[1];
                            char low = block[0];
                            // Plus binds tighter than XOR, so this is (low + sum) ^ ((low << 4) +
                            // k), where k is the low 16 bits of keyC XOR the long constant after
                            // the int and char casts.
                            int mixedLow = low + sum
                                    ^ (low << 4) + (char) (int) (keyC ^ 0xaa02804bc172a5feL);
                            // low is promoted to a non-negative int, so the unsigned shift equals
                            // dividing by 32.
                            int shiftedLow = low >>> 5;
                            char keyValue = keyD;
                            char charValue;
                            try {
                                // Arguments go in as high, mixedLow, shiftedLow, keyD; the
                                // returned char replaces block[1].
                                Object[] args = new Object[4];
                                args[3] = (int) keyValue;
                                args[2] = shiftedLow;
                                args[1] = mixedLow;
                                args[0] = (int) high;
                                // Both half-rounds look up the same id, so they share one cached
                                // method; create runs only when the cache returns null.
                                Object method = ReflectionCache.get(-962983028);
                                if (method == null) {
                                    method = ReflectionCache.create((char) (7539 - android.os.Process.getGidForName("")),
                                            67 - Color.red(0), 4 - TextUtils.indexOf("", '0'), -174991003, false, "",
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break rounds;
                            }
                            // The second half-round mixes the new block[1] value, so the two
                            // halves must stay in this order.
                            block[1] = charValue;
                            char first = block[0];
                            // Same shape as the first half, using keyA in the mix and keyB as the
                            // last argument.
                            int mixedHigh = charValue + sum ^ (charValue << 4) + (char) (int) (keyA ^ 0xaa02804bc172a5feL);
                            int shiftedHigh = charValue >>> 5;
                            char keyValue2 = keyB;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyValue2;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) first;
                                Object method = ReflectionCache.get(-962983028);
                                if (method == null) {
                                    method = ReflectionCache.create((char) (7540 - View.combineMeasuredStates(0, 0)),
                                            67 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            5 - Drawable.resolveOpacity(0, 0), -174991003, false, "",
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break rounds;
                            }
                            block[0] = charValue1;
                            // The round value changes only after both halves, so both halves of a
                            // round use the same value.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        output[decodeState.index] = block[0];
                        output[decodeState.index + 1] = block[1];
                        try {
                            // Both arguments are the same DecodeState; nothing else in this method
                            // changes decodeState.index, so the outer loop advances only through
                            // this call.
                            Object[] args = {decodeState, decodeState};
                            Object method = ReflectionCache.get(-895938823);
                            if (method == null) {
                                char flingChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int offsetArg = (ViewConfiguration.getTapTimeout() >> 16) + 245;
                                float maxVolume = AudioTrack.getMaxVolume();
                                int lengthArg = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.create(flingChar, offsetArg, lengthArg, -107815920, false,
                                        XorStringDecoder2.decodeString(b, b1, (byte) (b1 - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the inner loop and resumes the outer pair loop; the code
                            // below is reached only when a reflected call threw.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown when present to expose the original error.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The first length characters of output form the decoded string.
            result[0] = new String(output, 0, length);
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables leave without a throws clause; the original
            // throwable escapes unchanged.
            throw sneakyThrow(t);
        }
    }

    /**
     * XOR 키 초기화 (4개)
     */
    static void initKeys() {
        // Called from the static block before decryptChars; keyA and keyC are XORed with a long
        // constant before use, while keyB and keyD are passed as they are.
        keyA = '\u27c9';
        keyB = '\u72d9';
        keyC = '\ucb0c';
        keyD = '\u6fdd';
    }

    /**
     * 바이트 배열에서 문자열 복호화
     */
    private static String decodeString(short offset, short baseOffset, int length) {
        // The output has offset*4+1 bytes; with offset 0, as in the call above, that is one byte,
        // and the loop returns after writing it without reading dataBytes.
        int size = offset * 4 + 1;
        // The table index is incremented before each table read, so the first byte read is at
        // length + 5.
        int index = length + 4;
        byte[] dataRef = dataBytes;
        int adjusted = 120 - baseOffset * 2;
        byte[] result = new byte[size];
        int idx;
        // dataBytes is a final non-null array, so the null branch does not run here.
        if (dataRef == null) {
            adjusted = size + -index;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            int next = idx + 1;
            // Each byte is written before the end check; the next value subtracts the following
            // table byte.
            result[idx] = (byte) adjusted;
            if (next == size) {
                // The high-byte constructor with 0 turns each byte into a char from 0 to 255.
                return new String(result, 0);
            }
            index++;
            adjusted += -dataRef[index];
            idx = next;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The declared return type lets callers write throw sneakyThrow(t) so the compiler sees
        // that branch end; the method never returns normally.
        throw (T) throwable;
    }
}
