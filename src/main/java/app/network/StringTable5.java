/*
 * Produces one static string, label, in the static initializer by running decryptChars over a char
 * array. decryptChars shifts each char by a delta and passes it, with seed, to a method fetched
 * from ReflectionCache, then calls a second cached method on the shared CharDecodeState. After all
 * chars are processed it rotates the buffer left and may reverse it. decodeString builds a string
 * argument for creating that second method, and rethrow lets any failure escape unchecked.
 */
package app.network;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.global.requirements.GlobalJoinRequirementsViewModel;

public final class StringTable5 {
    private static int cursor = 0;

    private static final int zeroValue = 0;

    private static int counter = 1;

    /**
     * Bytes read by decodeString; each step subtracts the next entry from the running value.
     */
    private static final byte[] encodedBytes = {};

    /**
     * Passed as the second argument to the per-character method; set only by initSeed.
     */
    private static int seed;

    private static int stateIndex = 0;

    private static int stateSeed = 1;

    static GlobalJoinRequirementsViewModel viewModel;

    /**
     * Assigned once, from the decoded buffer, in the static initializer.
     */
    public static String label;

    static {
        // Must run before decryptChars, which reads seed for every character; otherwise the
        // default 0 would be passed.
        initSeed();
        int shiftAmount = TextUtils.getCapsMode("", 0, 0) + 102;
        int charDelta = 210 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int arrayLen = 103 - View.resolveSizeAndState(0, 0, 0);
        char[] sourceArray = {};
        // One-element out-parameter, because decryptChars returns void and stores its String here.
        Object[] resultHolder = new Object[1];
        decryptChars(shiftAmount, charDelta, false, arrayLen, sourceArray, resultHolder);
        // intern returns the canonical pooled instance, so equal strings elsewhere share this
        // object.
        label = ((String) resultHolder[0]).intern();
        int next = counter + 61;
        cursor = next % 128;
        int parity = next % 2;
    }

    // 암호화된 문자 배열을 복호화하여 resultHolder[0]에 담음
    private static void decryptChars(int shiftAmount, int charDelta, boolean doReverse, int arrayLen, char[] sourceArray, Object[] resultHolder) {
        // Catches everything, including the throws placed after the loop, and hands it to rethrow,
        // which propagates it unchanged.
        try {
            int unused = 2 % 2;
            CharDecodeState decodeState = new CharDecodeState();
            char[] outputBuffer = new char[arrayLen];
            decodeState.index = 0;
            Throwable failure;
            decodeLoop:
            while (true) {
                if (decodeState.index < arrayLen) {
                    decodeState.current = sourceArray[decodeState.index];
                    outputBuffer[decodeState.index] = (char) (charDelta + decodeState.current);
                    int position = decodeState.index;
                    char encoded = outputBuffer[position];
                    int currentSeed = seed;
                    char decoded;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = currentSeed;
                        callArgs[0] = (int) encoded;
                        // The per-character method is looked up by a fixed key; it is built with
                        // ReflectionCache.create only on a cache miss.
                        Object cachedLookup = ReflectionCache.lookup(1004919567);
                        if (cachedLookup == null) {
                            cachedLookup = ReflectionCache.create((char) (48 - AndroidCharacter.getMirror('0')), 4 - TextUtils.indexOf("", '0'),
                                    5 - View.getDefaultSize(0, 0), 149817830, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // Invoked as a static method (null receiver) with the shifted char as an
                        // int and the seed; the result is unboxed as a Character.
                        decoded = (Character) ((Method) cachedLookup).invoke(null, callArgs);
                    } catch (Throwable ex) {
                        // The loop is left with the error saved, so the code after it can unwrap
                        // and throw it.
                        failure = ex;
                        break;
                    }
                    // The decoded char replaces the shifted one in place, at the same position.
                    outputBuffer[position] = decoded;
                    try {
                        Object[] params = {decodeState, decodeState};
                        // The second method is called with the same CharDecodeState as both
                        // arguments after each character.
                        Object methodRef = ReflectionCache.lookup(-890660369);
                        if (methodRef == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char keyChar = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int keyOffset = 158 - View.resolveSizeAndState(0, 0, 0);
                            int keyLength = 4 - ExpandableListView.getPackedPositionChild(0L);
                            byte zeroByte = (byte) zeroValue;
                            byte zeroByteCopy = zeroByte;
                            methodRef = ReflectionCache.create(keyChar, keyOffset, keyLength, -102610170, false, decodeString(zeroByte, zeroByteCopy, zeroByteCopy),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) methodRef).invoke(null, params);
                    } catch (Throwable ex) {
                        failure = ex;
                        break;
                    }
                    int next = stateSeed + 25;
                    stateIndex = next % 128;
                    int parity = next % 2;
                    continue;
                }
                // Rotates left by shift via a copy: with length 5 and shift 2, "abcde" has a and b
                // moved to the end and c, d, e moved to the front, giving "cdeab".
                if (shiftAmount > 0) {
                    int next = stateSeed + 109;
                    stateIndex = next % 128;
                    int parity = next % 2;
                    decodeState.shift = shiftAmount;
                    char[] backupArray = new char[arrayLen];
                    System.arraycopy(outputBuffer, 0, backupArray, 0, arrayLen);
                    System.arraycopy(backupArray, 0, outputBuffer, arrayLen - decodeState.shift, decodeState.shift);
                    System.arraycopy(backupArray, decodeState.shift, outputBuffer, 0, arrayLen - decodeState.shift);
                }
                // Reverses the buffer into a new array: position i takes the char at length minus
                // i minus 1, so "cdeab" becomes "baedc".
                if (doReverse) {
                    char[] tempArray = new char[arrayLen];
                    decodeState.index = 0;
                    while (decodeState.index < arrayLen) {
                        int next = stateSeed + 93;
                        stateIndex = next % 128;
                        int parity = next % 2;
                        tempArray[decodeState.index] = outputBuffer[arrayLen - decodeState.index - 1];
                        try {
                            Object[] params = {decodeState, decodeState};
                            Object lookupMethod = ReflectionCache.lookup(-890660369);
                            if (lookupMethod == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char keyChar = (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                int keyOffset = 157 - TextUtils.indexOf("", '0', 0);
                                int keyLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                byte zeroByte = (byte) zeroValue;
                                byte zeroByteCopy = zeroByte;
                                lookupMethod = ReflectionCache.create(keyChar, keyOffset, keyLength, -102610170, false, decodeString(zeroByte, zeroByteCopy, zeroByteCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) lookupMethod).invoke(null, params);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decodeLoop;
                        }
                    }
                    // The reversed copy replaces the buffer, so the String below is built from it.
                    outputBuffer = tempArray;
                }
                resultHolder[0] = new String(outputBuffer);
                return;
            }
            // Method.invoke wraps the called method's exception in InvocationTargetException, and
            // getCause unwraps it so the original throwable is what escapes.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initSeed() {
        seed = 30751732;
    }

    /**
     * Builds a byte array whose length is 1 minus four times arrayLengthOffset. The first byte is
     * the starting value, and each later byte is the previous value minus encodedBytes at an index
     * that starts at xorStep plus one and rises by one per byte. When encodedBytes is null, the
     * starting value is first adjusted by the length.
     */
    private static String decodeString(short keyOffset1, short keyOffset2, short arrayLengthOffset) {
        int periodLen = 99 - keyOffset2 * 2;
        int xorStep = 3 - keyOffset1 * 2;
        byte[] xorKeyArray = encodedBytes;
        int length = 1 - arrayLengthOffset * 4;
        byte[] decodedArray = new byte[length];
        int fillIndex;
        if (xorKeyArray == null) {
            periodLen = -periodLen + length;
            fillIndex = 0;
        } else {
            fillIndex = 0;
        }
        while (true) {
            xorStep++;
            int nextIndex = fillIndex + 1;
            decodedArray[fillIndex] = (byte) periodLen;
            if (nextIndex == length) {
                // This String constructor uses 0 as the high byte of every char, so each byte maps
                // straight to one char.
                return new String(decodedArray, 0);
            }
            periodLen = -xorKeyArray[xorStep] + periodLen;
            fillIndex = nextIndex;
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked throwable passes through without being
     * wrapped; the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
