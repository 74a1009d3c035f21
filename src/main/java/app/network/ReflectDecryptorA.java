/*
 * Builds the public string text once, during class initialization, by decoding a char array.
 * decryptChars makes two passes: the first turns each char into a long through a reflectively
 * loaded helper and mixes it with seed, and the second narrows each long back to a char. Both
 * passes move through the data only by calling a second reflective helper that receives the shared
 * DecodeState5 object. Each helper Method is fetched from ReflectionCache by a fixed id and is
 * loaded only on a miss. initSeed must run before decoding because the mixing reads seed.
 */
package app.network;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.some.cart.presentation.bottomsheet.SomeCartOptionBottomSheetViewModel;

public final class ReflectDecryptorA {
    static SomeCartOptionBottomSheetViewModel viewModel;
    /**
     * Mixing constant for the first pass; the static block sets it through initSeed before
     * decoding, so decoding uses the assigned value rather than the field's default.
     */
    private static long seed;
    /**
     * Read by buildKey as a table of running offsets, indexed from position arg2Encoded+1 upward.
     */
    private static final byte[] keyBytes = new byte[]{};
    private static final int keyLength = 14;
    /**
     * Counters kept modulo 128: decryptChars reads nextIndex to pick a branch for each loop and
     * writes currentIndex, and the static block writes indexNext from index.
     */
    private static int currentIndex = 0;
    private static int nextIndex = 1;
    private static int index = 0;
    private static int indexNext = 1;
    /**
     * Decoded result, interned so that equal strings share one instance.
     */
    public static String text;

    static {
        // This has to come first, because the decode below reads seed.
        initSeed();
        char[] encoded = new char[]{};
        // Stored in state.offset, where the reflective helpers can reach it; it is a fixed number
        // adjusted by a platform call on empty input.
        int textOffset = 4930 - TextUtils.indexOf("", '0');
        Object[] arrObj = new Object[1];
        decryptChars(encoded, textOffset, arrObj);
        // decryptChars returns nothing and puts its result in slot 0; the cast assumes a String
        // was stored there.
        text = ((String) arrObj[0]).intern();
        // With index still at its initial 0, indexNext becomes 53.
        int tmp = index + 53;
        indexNext = tmp % 128;
        int parity = tmp % 2;
    }

    /**
     * Sets the constant that both mixing formulas in decryptChars combine with each decoded long.
     */
    static void initSeed() {
        seed = 947399424563068125L;
    }

    // Decodes the characters through helper methods that are resolved reflectively and cached.
    private static void decryptChars(char[] data, int text2Offset, Object[] out) {
        try {
            int indexFinal = 2 % 2;
            // Shared cursor: position indexes data, offset carries text2Offset, and the same
            // instance is passed to every reflective helper, twice per call.
            DecodeState5 state = new DecodeState5();
            state.offset = text2Offset;
            int n = data.length;
            // Holds one long per input char between the two passes; n is data.length, so each
            // position has a slot.
            long[] tmpArray = new long[n];
            state.position = 0;

            // No statement in this loop increments state.position; the loop ends only because the
            // helper fetched by id -820789072 advances it.
            while (state.position < data.length) {
                // nextIndex is not written inside this loop, so the first iteration's branch holds
                // for every char: from the initial nextIndex of 1, 1+9=10 is even, and each char
                // takes the XOR branch.
                int cleanupTmp2 = nextIndex + 9;
                currentIndex = cleanupTmp2 % 128;

                if (cleanupTmp2 % 2 == 0) {
                    int indexVal = state.position;
                    char charVal = data[state.position];
                    long decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) charVal;
                        // On a cache miss, every argument to load is a fixed number shifted by a
                        // platform call on zero or empty input, and className3 comes from
                        // buildKey.
                        Object method = ReflectionCache.get(-425555394);
                        if (method == null) {
                            char resId3 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 21694);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int modifiers3 = 179 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
                            int parameterCount3 = TextUtils.getOffsetBefore("", 0) + 5;
                            byte keyShort3 = (byte) 1;
                            byte keyByte3 = (byte) (keyShort3 - 1);
                            String className3 = buildKey(keyShort3, keyByte3, (byte) keyByte3);
                            // The parameter types given here must match the invoke below: the char
                            // as an int, then the state twice.
                            method = ReflectionCache.load(resId3, modifiers3, parameterCount3, -710321961, false, className3,
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // The helper must return a Long; a null return fails to unbox into
                        // decoded.
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable tThrowable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause lets callers see the original error.
                        Throwable cause = tThrowable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw tThrowable;
                    }
                    // Even branch: mixes the decoded value by XOR with seed and a fixed mask.
                    tmpArray[indexVal] = decoded ^ (seed ^ 0x89740e5633840018L);
                    try {
                        Object[] args2 = {state, state};
                        // Advance step: the helper gets the state twice and its return value is
                        // ignored.
                        Object method2 = ReflectionCache.get(-820789072);
                        if (method2 == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char resId4 = (char) (48807 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)));
                            int modifiers4 = (ViewConfiguration.getTapTimeout() >> 16) + 240;
                            int parameterCount4 = 5 - KeyEvent.keyCodeFromString("");
                            byte keyShort4 = (byte) 0;
                            byte keyByte4 = (byte) keyShort4;
                            String className4 = buildKey(keyShort4, keyByte4, (byte) keyByte4);
                            method2 = ReflectionCache.load(resId4, modifiers4, parameterCount4, -65531303, false, className4,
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
                } else {
                    int indexTemp = state.position;
                    char charTemp = data[state.position];
                    long decoded2;
                    try {
                        Object[] args3 = new Object[3];
                        args3[2] = state;
                        args3[1] = state;
                        args3[0] = (int) charTemp;
                        Object method3 = ReflectionCache.get(-425555394);
                        if (method3 == null) {
                            char resId5 = (char) (TextUtils.indexOf("", '0', 0) + 21695);
                            int modifiers5 = 178 - Drawable.resolveOpacity(0, 0);
                            int parameterCount5 = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte keyShort5 = (byte) 1;
                            byte keyByte5 = (byte) (keyShort5 - 1);
                            String className5 = buildKey(keyShort5, keyByte5, (byte) keyByte5);
                            method3 = ReflectionCache.load(resId5, modifiers5, parameterCount5, -710321961, false, className5,
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        decoded2 = (Long) ((Method) method3).invoke(null, args3);
                    } catch (Throwable tThrowable2) {
                        // Unwraps the reflective wrapper, as in the even branch.
                        Throwable cause = tThrowable2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw tThrowable2;
                    }
                    // Odd branch: mixes by adding seed times a fixed factor, and the product wraps
                    // on long overflow.
                    tmpArray[indexTemp] = decoded2 + seed * -8542186829820723176L;
                    try {
                        Object[] args4 = {state, state};
                        Object method4 = ReflectionCache.get(-820789072);
                        if (method4 == null) {
                            char resId6 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 48806);
                            int modifiers6 = View.MeasureSpec.getSize(0) + 240;
                            int parameterCount6 = 5 - KeyEvent.getDeadChar(0, 0);
                            byte keyShort6 = (byte) 0;
                            byte keyByte6 = (byte) keyShort6;
                            String className6 = buildKey(keyShort6, keyByte6, (byte) keyByte6);
                            method4 = ReflectionCache.load(resId6, modifiers6, parameterCount6, -65531303, false, className6,
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method4).invoke(null, args4);
                    } catch (Throwable tThrowable2) {
                        Throwable cause = tThrowable2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw tThrowable2;
                    }
                }
            }

            // The second pass rebuilds chars from the longs after resetting the shared cursor to
            // 0.
            char[] chars = new char[n];
            state.position = 0;

            // If the first loop ran at least once, currentIndex is 10 here, so nextIndex becomes
            // 105.
            int innerTmp = currentIndex + 95;
            nextIndex = innerTmp % 128;
            int innerParity = innerTmp % 2;

            while (state.position < data.length) {
                // From nextIndex 105, 105+89=194 is even, so the branch below is skipped and each
                // long is narrowed at the statement after it.
                int virtIndexTmp = nextIndex + 89;
                currentIndex = virtIndexTmp % 128;

                if (virtIndexTmp % 2 != 0) {
                    chars[state.position] = (char) ((int) tmpArray[state.position]);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-820789072);
                        if (method == null) {
                            char resId = (char) (TextUtils.getOffsetBefore("", 0) + 48806);
                            int modifiers = 240 - KeyEvent.getDeadChar(0, 0);
                            int parameterCount = 5 - Drawable.resolveOpacity(0, 0);
                            byte keyShort = (byte) 0;
                            byte keyByte = (byte) keyShort;
                            String className = buildKey(keyShort, keyByte, (byte) keyByte);
                            method = ReflectionCache.load(resId, modifiers, parameterCount, -65531303, false, className,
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
                    throw null;
                }
                // Casting through int to char keeps only the low 16 bits of each long, so of the
                // mixing above only those bits reach the result.
                chars[state.position] = (char) ((int) tmpArray[state.position]);
                try {
                    Object[] args2 = {state, state};
                    Object method2 = ReflectionCache.get(-820789072);
                    if (method2 == null) {
                        char resId2 = (char) (ImageFormat.getBitsPerPixel(0) + 48807);
                        int modifiers2 = 240 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int parameterCount2 = TextUtils.indexOf("", '0', 0) + 6;
                        byte keyShort2 = (byte) 0;
                        byte keyByte2 = (byte) keyShort2;
                        String className2 = buildKey(keyShort2, keyByte2, (byte) keyByte2);
                        method2 = ReflectionCache.load(resId2, modifiers2, parameterCount2, -65531303, false, className2,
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
            // The string holds all n chars and leaves through out[0], because the method is void.
            String resultString = new String(chars);
            int cleanupTmp = nextIndex + 29;
            currentIndex = cleanupTmp % 128;
            int cleanupParity = cleanupTmp % 2;
            out[0] = resultString;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a short string for ReflectionCache.load. The first byte is arg1*2+114, and each
     * further byte adds keyBytes at indexes counting up from 4-arg2*4. The buffer length is
     * 1-arg3*2 and the loop stops at index -arg3*2, so arg3 must be zero or negative. Every caller
     * here passes arg3 of 0, which gives one byte: 116 for arg1 of 1 and 114 for arg1 of 0.
     */
    private static String buildKey(short arg1, int arg2, byte arg3) {
        int arg1Encoded = (arg1 * 2) + 114;
        int arg2Encoded = 3 - (arg2 * 4);
        byte[] tmpKeyText = keyBytes;
        int arg3Encoded = arg3 * 2;
        byte[] objBuf = new byte[1 - arg3Encoded];
        arg3Encoded = 0 - arg3Encoded;
        int index = -1;
        if (tmpKeyText == null) {
            arg1Encoded += arg2Encoded;
            index = -1;
        }

        while (true) {
            index += 1;
            objBuf[index] = (byte) arg1Encoded;
            if (index == arg3Encoded) {
                break;
            }
            arg2Encoded += 1;
            arg1Encoded += tmpKeyText[arg2Encoded];
        }

        // The hibyte constructor with 0 makes each char equal its byte read as unsigned.
        return new String(objBuf, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates as is; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
