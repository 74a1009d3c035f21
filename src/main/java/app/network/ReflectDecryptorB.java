/*
 * Builds the public string text once, at class initialization, by decoding a char array in up to
 * three stages. decryptWithShift adds a fixed amount to each char and passes it, with the int key
 * tmp, through a reflectively loaded helper. It then rotates the buffer left by shift places when
 * shift is positive, and reverses it when asked. Helper Methods come from ReflectionCache by fixed
 * id and are loaded only on a miss, and the loops move forward only through a second helper that
 * receives the shared DecodeState4. initTmp must run before decoding.
 */
package app.network;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.some.cart.presentation.bottomsheet.SomeCartOptionBottomSheetViewModel;

public final class ReflectDecryptorB {
    static SomeCartOptionBottomSheetViewModel viewModel;
    /**
     * Int key passed to the char helper with every char; initTmp sets it before decoding.
     */
    private static int tmp;
    private static final byte[] keyBytes = new byte[]{};
    private static final int keyLength = 39;
    private static int currentIndex = 0;
    private static int nextIndex = 1;
    private static int index = 0;
    private static int indexNext = 1;
    /**
     * Decoded result, interned so that equal strings share one instance.
     */
    public static String text;

    static {
        // This has to come before the decode, which reads tmp.
        initTmp();
        // These are fixed numbers adjusted by platform calls: arg1 becomes the rotation shift,
        // arg2 the amount added to each char, and arg4 the number of chars decoded.
        int arg1 = 42 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int arg2 = 298 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int arg4 = TextUtils.indexOf("", "") + 96;
        char[] encoded = new char[]{};
        Object[] outArr = new Object[1];
        decryptWithShift(arg1, arg2, true, arg4, encoded, outArr);
        // The result comes back through outArr[0]; the cast assumes a String was stored there.
        text = ((String) outArr[0]).intern();
        // With indexNext at its initial 1 the counter is 124, which is even, so initialization
        // finishes without the throw.
        int counter = indexNext + 123;
        index = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    // Shifts and decodes the characters, then optionally rotates and reverses the result.
    private static void decryptWithShift(int shift, int arg2, boolean reverse, int length, char[] text1, Object[] out) {
        try {
            int indexFinal = 2 % 2;
            DecodeState4 state = new DecodeState4();
            // Sized by length rather than text1.length, so text1 must hold at least length chars.
            char[] startBuffer = new char[length];
            state.position = 0;
            int startTmp = currentIndex + 67;
            nextIndex = startTmp % 128;
            int startParity = startTmp % 2;

            // state.position is not incremented here; the loop ends only because the helper
            // fetched by id -890660369 advances it.
            while (state.position < length) {
                state.current = text1[state.position];
                // Each char is first offset by arg2, wrapping modulo 65536 in the char cast, and
                // is then replaced by the helper's result for that value and tmp.
                startBuffer[state.position] = (char) (arg2 + state.current);
                int indexInner = state.position;
                char tmpCharSerialized = startBuffer[indexInner];
                int key = tmp;
                char tmpCharInner;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) tmpCharSerialized;
                    Object method = ReflectionCache.get(1004919567);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char resId2 = (char) (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1);
                        int modifiers2 = ExpandableListView.getPackedPositionChild(0L) + 6;
                        int parameterCount2 = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        String className2 = "";
                        method = ReflectionCache.load(resId2, modifiers2, parameterCount2, 149817830, false, className2,
                                new Class[]{int.class, int.class});
                    }
                    // The helper must return a Character; a null return fails to unbox.
                    tmpCharInner = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable tThrowable) {
                    // Method.invoke wraps a helper's exception; rethrowing the cause lets callers
                    // see the original error.
                    Throwable cause = tThrowable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw tThrowable;
                }
                startBuffer[indexInner] = tmpCharInner;

                try {
                    Object[] args2 = {state, state};
                    Object method2 = ReflectionCache.get(-890660369);
                    if (method2 == null) {
                        char resId4 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int modifiers4 = (KeyEvent.getMaxKeyCode() >> 16) + 158;
                        int parameterCount4 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                        byte keyShort4 = (byte) (keyBytes[2] - 1);
                        byte keyByte5 = (byte) keyShort4;
                        String className4 = buildKeyB(keyShort4, keyByte5, (byte) keyByte5);
                        method2 = ReflectionCache.load(resId4, modifiers4, parameterCount4, -102610170, false, className4,
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method2).invoke(null, args2);
                } catch (Throwable tThrowable) {
                    Throwable cause = tThrowable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw tThrowable;
                }
            }

            // Rotates left by shift, so the first shift chars move to the end: with length 5 and
            // shift 2, abcde becomes cdeab. shift must not exceed length, or arraycopy throws.
            if (shift > 0) {
                int shiftTmp = nextIndex + 119;
                currentIndex = shiftTmp % 128;
                int tmpIndex2 = shiftTmp % 2;
                state.shift = shift;
                char[] tmpCharArrayInner = new char[length];
                // A copy is needed because both moves read the old order while startBuffer is
                // being overwritten.
                System.arraycopy(startBuffer, 0, tmpCharArrayInner, 0, length);
                System.arraycopy(tmpCharArrayInner, 0, startBuffer, length - state.shift, state.shift);
                System.arraycopy(tmpCharArrayInner, state.shift, startBuffer, 0, length - state.shift);
            }

            // Reverses into a fresh array, applied after any rotation, so cdeab becomes baedc.
            if (reverse) {
                int tmpIndex3 = currentIndex + 33;
                nextIndex = tmpIndex3 % 128;
                int tmpIndex4 = tmpIndex3 % 2;
                char[] tmpCharArrayForReverse = new char[length];
                state.position = 0;
                while (state.position < length) {
                    tmpCharArrayForReverse[state.position] = startBuffer[length - state.position - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-890660369);
                        if (method == null) {
                            char resId = (char) View.resolveSizeAndState(0, 0, 0);
                            int modifiers = 158 - View.MeasureSpec.getSize(0);
                            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int parameterCount = 5 - (decDegrees > 0.0d ? 1 : decDegrees == 0.0d ? 0 : -1);
                            byte keyShort = (byte) (keyBytes[2] - 1);
                            byte keyByte = (byte) keyShort;
                            String className = buildKeyB(keyShort, keyByte, (byte) keyByte);
                            method = ReflectionCache.load(resId, modifiers, parameterCount, -102610170, false, className,
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable tThrowable) {
                        Throwable cause = tThrowable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw tThrowable;
                    }
                }
                startBuffer = tmpCharArrayForReverse;
            }

            // Passed out through out[0], since the method returns nothing.
            String resultString = new String(startBuffer);
            out[0] = resultString;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initTmp() {
        tmp = 30751580;
    }

    /**
     * Builds a name string for ReflectionCache.load with index3*3+1 bytes. The first byte is
     * index2*2+99, and each later byte adds keyBytes at indexes counting up from 4-index1*4. With
     * index3 of 0, only that first byte is written and keyBytes is not read.
     */
    private static String buildKeyB(byte index1, byte index2, short index3) {
        int arg1 = (index2 * 2) + 99;
        byte[] keyText = keyBytes;
        int arg2 = 3 - (index1 * 4);
        byte[] arg3 = new byte[(index3 * 3) + 1];
        int index = -1;

        if (keyText == null) {
            arg1 = arg2 + index3 * 3;
        }

        while (true) {
            index += 1;
            arg3[index] = (byte) arg1;
            if (index == index3 * 3) {
                break;
            }
            arg2 += 1;
            arg1 = arg1 + keyText[arg2];
        }

        // The hibyte constructor with 0 makes each char equal its byte read as unsigned.
        return new String(arg3, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
