/*
 * Converts byte arrays to lowercase hex or Base64 text, with a private routine that builds strings
 * at run time from a character table. toHex walks each byte, trims sign-extended negatives to two
 * digits and, for one-digit values, appends a string that decodeChars writes into a one-element
 * result array. decodeChars runs the table and a shift value through methods found by reflection,
 * named by buildLookupName and cached in ReflectionCache.methodCache, then maps input codes
 * backwards through the table. Static counters are stepped modulo 128 by these methods, so they
 * are mutable state shared across calls and threads.
 */
package com.amazonaws.util;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.network.ReflectionCache;
import app.network.DecodeState;

/**
 * Binary data utility functions.
 */
public class BinaryUtils {

    /**
     * Serves as the delta source in buildLookupName; with a zero name length its loop returns
     * before any element is read.
     */
    private static final byte[] EMPTY_BYTES = new byte[]{};
    private static final int KEY_CONSTANT = 99;
    /**
     * Paired counters written as (other + constant) % 128 by the methods below, which keeps each
     * in 0..127 while the inputs stay non-negative.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int flowCounter = 0;
    private static int flowCounterNext = 1;
    /**
     * One-entry table that decodeChars indexes; each entry is transformed reflectively before use.
     */
    private static char[] alphabet = {'\ub125'};
    /**
     * Passed reflectively to get the shift subtracted from every decoded character.
     */
    private static int charShiftSeed = 40415509;
    /**
     * The shown code never reassigns either flag, and the bytes path is tested first, so with both
     * true the chars and ints branches are not reached.
     */
    private static boolean useCharsPath = true;
    private static boolean useBytesPath = true;

    /**
     * Marshals binary data to a string.
     *
     * @param bytes
     *            binary data
     * @return base16-encoded string
     * @throws NullPointerException
     *             If the input is null.
     */
    public static String toHex(byte[] bytes) {
        int zero = 2 % 2;
        // Two hex digits per byte, so the builder never has to grow.
        StringBuilder builder =
                new StringBuilder(bytes.length << 1);
        int step = flowCounter + 111;
        flowCounterNext = step % 128;
        int parity = step % 2;

        for (int i = 0; i < bytes.length; i++) {
            // The byte widens to int with its sign, so 10 gives one digit, 0x7f gives two and -1
            // gives eight.
            String hex = Integer.toHexString(bytes[i]);
            if (hex.length() == 1) {
                // For thread ids below 2^22 the shift yields 0 and the offset is 127, so the
                // encoded byte -127 indexes table[0].
                int decodeOffset = 127 - (android.os.Process.myTid() >> 22);
                byte[] encoded = new byte[]{-127};
                Object[] result = new Object[1];

                // Only the bytes path of decodeChars is used here, so the null char and int arrays
                // are not read.
                decodeChars(null, null, decodeOffset, encoded, result);

                // Pads a one-digit value before the digit itself is appended below.
                builder.append(((String) result[0]).intern());
                int padStep = flowCounterNext + 87;
                flowCounter = padStep % 128;
                int padParity = padStep % 2;
            } else if (hex.length() == 8) {
                // Negative bytes are sign-extended to eight digits; keep the last two
                int trimStep = flowCounterNext + 107;
                flowCounter = trimStep % 128;
                int trimParity = trimStep % 2;
                // Example: -1 gives "ffffffff" and substring(6) leaves "ff".
                hex = hex.substring(6);
            }
            builder.append(hex);
            int loopStep = flowCounter + 123;
            flowCounterNext = loopStep % 128;
            int loopParity = loopStep % 2;
        }

        // Lowercasing runs once on the whole result, after all bytes are appended.
        return StringUtils.lowerCase(builder.toString());
    }

    /**
     * Encodes the byte array into base64 string.
     *
     * @param binaryData
     *            Binary data to encode
     * @return Base64 encoded string.
     */
    public static String encodeBase64(byte[] binaryData) {
        int zero = 2 % 2;
        int step = flowCounterNext + 7;
        flowCounter = step % 128;
        int parity = step % 2;
        // All encoding is delegated to Base64.encodeAsString; the surrounding statements only step
        // the counters.
        String encoded = Base64.encodeAsString(binaryData);
        int check = flowCounterNext + 33;
        flowCounter = check % 128;
        if (check % 2 != 0) {
            int trap = 86 / 0;
        }
        return encoded;
    }

    /**
     * Decodes obfuscated character data and stores the resulting string in {@code result[0]}.
     */
    private static void decodeChars(char[] chars, int[] ints, int offset, byte[] bytes, Object[] result) {
        // Every failure, including reflective ones, ends in the outer catch and is rethrown
        // unchecked.
        try {
            int zero = 2 % 2;
            DecodeState decodeState = new DecodeState();
            char[] table = BinaryUtils.alphabet;
            Throwable failure;
            // Each reflective step leaves this labelled block on error with the throwable held in
            // failure; a normal run returns from inside it.
            decode: {
                if (table != null) {
                    int length = table.length;
                    // The transformed table goes into a new array, so the static alphabet is not
                    // modified.
                    char[] decodedTable = new char[length];
                    for (int j = 0; j < length; j++) {
                        int step = decodeCounter + 11;
                        decodeCounterNext = step % 128;
                        int parity = step % 2;
                        char c = table[j];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The method is resolved once per integer key and then reused from the
                            // shared cache.
                            Object method = ReflectionCache.methodCache.get(1291127892);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // The class arguments come from platform calls made with zero or
                                // empty inputs, such as getTrimmedLength("") giving 0 and so 134.
                                Class cls = (Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 4,
                                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        TextUtils.getTrimmedLength("") + 134);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                // With length 0, buildLookupName writes one byte and returns
                                // before its delta loop.
                                method = cls.getMethod(buildLookupName(b, b1, (byte) b1), int.class);
                                ReflectionCache.methodCache.put(1291127892, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[j] = charValue;
                    }
                    table = decodedTable;
                }
                int seed = BinaryUtils.charShiftSeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(146021434);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cls = (Class) ReflectionCache.loadClass(4
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31146),
                                99 - View.combineMeasuredStates(0, 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        // Parts 1 makes buildLookupName start from 68 instead of 66, so this name
                        // differs from the table lookup.
                        method = cls.getMethod(buildLookupName(b, b1, (byte) (b1 - 1)), int.class);
                        ReflectionCache.methodCache.put(146021434, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                if (useBytesPath) {
                    int step = decodeCounter + 97;
                    decodeCounterNext = step % 128;
                    int parity = step % 2;
                    // The output is exactly as long as the input byte array.
                    decodeState.length = bytes.length;
                    char[] decoded = new char[decodeState.length];
                    decodeState.position = 0;
                    int loopStep = decodeCounter + 119;
                    decodeCounterNext = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // This loop has no increment of its own, unlike the ints loop; it ends only if
                    // the reflective call given decodeState moves position.
                    while (decodeState.position < decodeState.length) {
                        // Reads the input back to front: output position 0 uses the last byte,
                        // offset turns the signed byte into a table index, and the shift is
                        // subtracted from the table entry.
                        decoded[decodeState.position] = (char) (table[bytes[decodeState.length - 1
                                - decodeState.position] + offset] - shift);
                        try {
                            Object[] args = {decodeState, decodeState};
                            Object method = ReflectionCache.methodCache.get(535042606);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int classIndex = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 23151);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // An empty method name is looked up with two Object parameters and
                                // cached under the same key the chars path uses.
                                method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 238))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(535042606, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                if (useCharsPath) {
                    int step = decodeCounter + 91;
                    decodeCounterNext = step % 128;
                    int parity = step % 2;
                    decodeState.length = chars.length;
                    char[] decoded = new char[decodeState.length];
                    decodeState.position = 0;
                    while (decodeState.position < decodeState.length) {
                        // Like the bytes path, but the offset is subtracted from each char instead
                        // of added.
                        decoded[decodeState.position] = (char) (table[chars[decodeState.length - 1
                                - decodeState.position] - offset] - shift);
                        try {
                            Object[] args = {decodeState, decodeState};
                            Object method = ReflectionCache.methodCache.get(535042606);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 5,
                                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 23150), 239 - Color.blue(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(535042606, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Reached only if both flags are false; the position advances locally instead of
                // through reflection.
                decodeState.length = ints.length;
                char[] decoded = new char[decodeState.length];
                decodeState.position = 0;
                while (decodeState.position < decodeState.length) {
                    int step = decodeCounter + 39;
                    decodeCounterNext = step % 128;
                    int parity = step % 2;
                    decoded[decodeState.position] = (char) (table[ints[decodeState.length - 1
                            - decodeState.position] - offset] - shift);
                    decodeState.position++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reflective invoke wraps exceptions thrown by the target, so the inner cause is
            // preferred when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a name of length * 3 + 1 bytes, starting from parts * 2 + 66 and subtracting a delta
     * from data per further byte.
     */
    private static String buildLookupName(byte startPos, int parts, int length) {
        int nameLength = length * 3 + 1;
        byte[] data = BinaryUtils.EMPTY_BYTES;
        int value = parts * 2 + 66;
        int stepSize = 3 - startPos * 2;
        byte[] nameArr = new byte[nameLength];
        int nameArrPos;
        // Since data is a non-null array, the else branch runs and the start value is left
        // unchanged.
        if (data == null) {
            nameArrPos = 0;
            value = stepSize + -value;
        } else {
            nameArrPos = 0;
        }
        while (true) {
            int nextPos = nameArrPos + 1;
            nameArr[nameArrPos] = (byte) value;
            if (nextPos == nameLength) {
                // The two-argument String constructor treats 0 as the high byte of every char, so
                // each byte becomes a char of the same unsigned value.
                return new String(nameArr, 0);
            }
            stepSize++;
            byte delta = data[stepSize];
            nameArrPos = nextPos;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased at run time, so the cast is unchecked and the throwable
        // passes unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
