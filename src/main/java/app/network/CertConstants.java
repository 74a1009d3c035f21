package app.network;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.certification.presentation.some.global.SomeGlobalCertViewModel;

public final class CertConstants {
    public static String decoded;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    static SomeGlobalCertViewModel certViewModel;
    private static int keyBase;
    private static int stepCounter;
    private static int stepIndex;
    private static int mixA;
    private static int mixB;
    static {
        encodedLength = 26;
        stepCounter = 0;
        stepIndex = 1;
        mixA = 0;
        mixB = 1;

        initKeyBase();

        int argShift = View.MeasureSpec.getSize(0) + 45;
        int argOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 279;
        boolean argReverse = false;
        int argLength = 96 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char[] argChars = new char[0];
        Object[] decodeOut = new Object[1];
        decodeChars(argShift, argOffset, argReverse, argLength, argChars, decodeOut);
        decoded = ((String) decodeOut[0]).intern();

        int mixStep = mixA + 13;
        mixB = mixStep % 128;
        if (mixStep % 2 == 0) {
            throw null;
        }
    }

    static void initKeyBase() {
        keyBase = 30751534;
    }

    // Decodes the given chars: adds the offset, maps each char through a reflected key
    // function, then optionally rotates by the shift and reverses.
    private static void decodeChars(int shift, int charOffset, boolean reverse, int length, char[] chars, Object[] outResult) {
        try {
            DecodeState decodeState = new DecodeState();
            char[] buffer = new char[length];
            decodeState.index = 0;
            Throwable failure;
            decode:
            while (true) {
                if (decodeState.index >= length) {
                    if (shift > 0) {
                        decodeState.shift = shift;
                        char[] tempBuffer = new char[length];
                        System.arraycopy(buffer, 0, tempBuffer, 0, length);
                        System.arraycopy(tempBuffer, 0, buffer, length - decodeState.shift, decodeState.shift);
                        System.arraycopy(tempBuffer, decodeState.shift, buffer, 0, length - decodeState.shift);
                    }
                    if (reverse) {
                        int reverseStep = stepCounter + 15;
                        stepIndex = reverseStep % 128;
                        char[] tempBuffer;
                        if (reverseStep % 2 == 0) {
                            tempBuffer = new char[length];
                            decodeState.index = 1;
                        } else {
                            tempBuffer = new char[length];
                            decodeState.index = 0;
                        }
                        while (decodeState.index < length) {
                            int branchStep = stepCounter + 77;
                            stepIndex = branchStep % 128;
                            if (branchStep % 2 == 0) {
                                tempBuffer[decodeState.index] = buffer[decodeState.index * length];
                                try {
                                    Object[] methodArgs = {decodeState, decodeState};
                                    Object method = ReflectionCache.lookup(-890660369);
                                    if (method == null) {
                                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        char jitter = (char) ((actionKeyTimeout < 0L ? -1
                                                : actionKeyTimeout == 0L ? 0 : 1) - 1);
                                        int jitterParam = 158 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                        int jitterSeed = Color.argb(0, 0, 0, 0) + 5;
                                        byte jitterByte = (byte) 0;
                                        byte jitterKey = (byte) jitterByte;
                                        method = ReflectionCache.resolve(jitter, jitterParam, jitterSeed, -102610170, false,
                                                decodeBytes(jitterByte, jitterKey, (byte) jitterKey),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, methodArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            } else {
                                tempBuffer[decodeState.index] = buffer[length - decodeState.index - 1];
                                try {
                                    Object[] methodArgs = {decodeState, decodeState};
                                    Object method = ReflectionCache.lookup(-890660369);
                                    if (method == null) {
                                        char jitter = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        int jitterParam = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 158;
                                        int jitterSeed = 4 - TextUtils.lastIndexOf("", '0', 0);
                                        byte jitterByte = (byte) 0;
                                        byte jitterKey = (byte) jitterByte;
                                        method = ReflectionCache.resolve(jitter, jitterParam, jitterSeed, -102610170, false,
                                                decodeBytes(jitterByte, jitterKey, (byte) jitterKey),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, methodArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            }
                            int nextStep = stepCounter + 95;
                            stepIndex = nextStep % 128;
                            int jitterModBranch = nextStep % 2;
                        }
                        buffer = tempBuffer;
                    }
                    outResult[0] = new String(buffer);
                    return;
                }
                int step = stepIndex + 53;
                stepCounter = step % 128;
                decodeState.current = chars[decodeState.index];
                buffer[decodeState.index] = (char) (charOffset + decodeState.current);
                int position = decodeState.index;
                char encoded = buffer[position];
                int key = keyBase;
                char charValue;
                try {
                    Object[] methodArgs = new Object[2];
                    methodArgs[1] = key;
                    methodArgs[0] = (int) encoded;
                    Object method = ReflectionCache.lookup(1004919567);
                    if (method == null) {
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ReflectionCache.resolve((char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)
                                - 1), TextUtils.lastIndexOf("", '0', 0) + 6,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 5, 149817830, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, methodArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                buffer[position] = charValue;
                try {
                    Object[] methodArgs = {decodeState, decodeState};
                    Object method = ReflectionCache.lookup(-890660369);
                    if (method == null) {
                        char jitter = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        int jitterParam = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 158;
                        int jitterSeed = 5 - TextUtils.getOffsetAfter("", 0);
                        byte jitterByte = (byte) 0;
                        byte jitterKey = (byte) jitterByte;
                        method = ReflectionCache.resolve(jitter, jitterParam, jitterSeed, -102610170, false,
                                decodeBytes(jitterByte, jitterKey, (byte) jitterKey),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, methodArgs);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static String decodeBytes(byte seed, int offset, short count) {
        int keyOffset = 4 - count * 3;
        int current = 99 - seed * 4;
        int scaled = offset * 4;
        byte[] source = encodedBytes;
        byte[] res = new byte[1 - scaled];
        int last = 0 - scaled;
        int i;
        if (source == null) {
            current = last + keyOffset;
            keyOffset++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            res[i] = (byte) current;
            if (i == last) {
                return new String(res, 0);
            }
            i++;
            current += source[keyOffset];
            keyOffset++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
