package app.network;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.local.step1.JoinStep1ViewModel;

/**
 * 리플렉션으로 문자를 변환해 문자열을 복원하는 디코더
 */
public final class StringDecoder8 {
    static JoinStep1ViewModel viewModelHolder;

    // 메서드 이름 복호화에 쓰는 바이트 배열
    private static final byte[] dataBytes = new byte[]{};

    // 메서드 이름 복호화 인자 계산용 상수
    private static final int seedValue = 187;

    // 인코딩된 문자 테이블 (initChars에서 초기화)
    private static char[] encodedChars;

    /**
     * 정적 초기화에서 복호화된 최종 문자열
     */
    public static String decoded;

    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    static {
        StringDecoder8.initChars();
        byte[] byteArr = {};
        int[] indices = {};
        Object[] result = new Object[1];
        StringDecoder8.decodeChars(byteArr, indices, false, result);
        decoded = ((String) result[0]).intern();
        int next = stateB + 55;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * 디코딩 핵심 메서드 - 리플렉션으로 문자 변환 후 회전/역순/오프셋 보정
     */
    private static void decodeChars(byte[] flags, int[] params, boolean reverse, Object[] result) {
        try {
            int parity = 2 % 2;
            IndexHolder2 indexHolder2 = new IndexHolder2();
            int startIdx = params[0];
            int length = params[1];
            int direction = params[2];
            int shiftVal = params[3];
            char[] source = encodedChars;
            Throwable error;
            decode:
            {
                if (source != null) {
                    int step = counterB + 61;
                    counterA = step % 128;
                    int sourceLength;
                    char[] next;
                    int charIndex;
                    if (step % 2 != 0) {
                        sourceLength = source.length;
                        next = new char[sourceLength];
                        charIndex = 1;
                    } else {
                        sourceLength = source.length;
                        next = new char[sourceLength];
                        charIndex = 0;
                    }
                    for (; charIndex < sourceLength; charIndex++) {
                        int loopStep = counterA + 75;
                        counterB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char original = source[charIndex];
                        char converted;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.get(468139777);
                            if (method == null) {
                                char delayChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int offsetArg = 193 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                int lengthArg = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.create(delayChar, offsetArg, lengthArg, 686616040, false,
                                        StringDecoder8.decodeString(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        next[charIndex] = converted;
                    }
                    int endStep = counterA + 67;
                    counterB = endStep % 128;
                    int endParity = endStep % 2;
                    source = next;
                }
                char[] chars = new char[length];
                System.arraycopy(source, startIdx, chars, 0, length);
                if (flags != null) {
                    int step = counterA + 27;
                    counterB = step % 128;
                    char[] converted;
                    char previous;
                    if (step % 2 == 0) {
                        converted = new char[length];
                        indexHolder2.index = 0;
                        previous = '\u0001';
                    } else {
                        converted = new char[length];
                        indexHolder2.index = 0;
                        previous = '\0';
                    }
                    while (indexHolder2.index < length) {
                        if (flags[indexHolder2.index] == 1) {
                            int position = indexHolder2.index;
                            char current = chars[indexHolder2.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(213176364);
                                if (method == null) {
                                    method = ReflectionCache.create((char) (-1 - TextUtils.indexOf("", '0', 0)),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 225,
                                            5 - KeyEvent.normalizeMetaState(0), 1069482693, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            converted[position] = value;
                        } else {
                            int position = indexHolder2.index;
                            char current = chars[indexHolder2.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(-281300307);
                                if (method == null) {
                                    char groupChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    int offsetArg = 77 - TextUtils.indexOf("", "", 0, 0);
                                    int lengthArg = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                    byte b = (byte) (seedValue & 5);
                                    byte b1 = (byte) (b - 1);
                                    method = ReflectionCache.create(groupChar, offsetArg, lengthArg, -600809404, false,
                                            StringDecoder8.decodeString(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            converted[position] = value;
                        }
                        previous = converted[indexHolder2.index];
                        try {
                            Object[] args = {indexHolder2, indexHolder2};
                            Object method = ReflectionCache.get(-2065653792);
                            if (method == null) {
                                char specChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ReflectionCache.create(specChar,
                                        26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5, -1209316087, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    chars = converted;
                }
                if (shiftVal > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int splitAt = length - shiftVal;
                    System.arraycopy(copy, 0, chars, splitAt, shiftVal);
                    System.arraycopy(copy, shiftVal, chars, 0, splitAt);
                    int step = counterA + 59;
                    counterB = step % 128;
                    int stepParity = step % 2;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    int reverseIndex = 0;
                    while (true) {
                        indexHolder2.index = reverseIndex;
                        if (indexHolder2.index >= length) {
                            break;
                        }
                        reversed[indexHolder2.index] = chars[(length - indexHolder2.index) - 1];
                        reverseIndex = indexHolder2.index + 1;
                    }
                    chars = reversed;
                }
                if (direction > 0) {
                    int offsetIndex = 0;
                    while (true) {
                        indexHolder2.index = offsetIndex;
                        if (indexHolder2.index >= length) {
                            break;
                        }
                        int step = counterB + 117;
                        counterA = step % 128;
                        int stepParity = step % 2;
                        chars[indexHolder2.index] = (char) (chars[indexHolder2.index] - params[2]);
                        offsetIndex = indexHolder2.index + 1;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 문자 테이블 초기화 - 빈 문자 배열
     */
    static void initChars() {
        encodedChars = new char[]{};
    }

    /**
     * 바이트 배열에서 문자열 복호화
     */
    private static String decodeString(int offset, byte lenOffset, byte indexOffset) {
        int index = 3 - lenOffset * 2;
        byte[] table = dataBytes;
        int doubled = indexOffset * 2;
        int value = 110 - offset * 3;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (table == null) {
            value += -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                return new String(out, 0);
            }
            value += -table[index];
            pos = nextPos;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
