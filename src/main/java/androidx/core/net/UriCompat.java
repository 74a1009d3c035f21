/*
 * Produces a loggable form of a Uri that keeps the scheme but hides most of the scheme-specific
 * part, backed by a private string decoder and a byte-table reader. toSafeString either masks
 * every character except '-', '@' and '.', swaps the part for a "//host:port/..." summary, or
 * copies it unchanged, choosing by comparing the scheme with literals and with names produced by
 * decodeString. decodeString runs a per-character loop through helper methods fetched from
 * ReflectionCache, whose lookup arguments may need a name built by decodeLiteral. The static
 * counters are shared by toSafeString and decodeString and rewritten on nearly every call, so
 * their values depend on call history.
 */
package androidx.core.net;

import android.graphics.Color;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.network.DecodeState7;
import app.network.ReflectionCache;

public final class UriCompat {

    /**
     * Byte table that decodeLiteral walks by running differences; decodeString reads its third
     * entry to seed decodeLiteral's arguments.
     */
    private static final byte[] keyBytes = {};
    private static final int xorMask;
    /**
     * Counter pair advanced by decodeString in fixed steps and kept below 128 by the modulo; its
     * parity picks branches.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Counter pair advanced by toSafeString in the same way; the parity of indexSeedA also picks
     * the masking character.
     */
    private static int indexSeedA;
    private static int indexSeedB;
    /**
     * These three key parts are each XORed with the same 64-bit constant when decodeString builds
     * an output character, so changing one alters every decoded string.
     */
    private static long keyMask;
    private static int keyMaskInt;
    private static char keyChar;

    static {
        xorMask = 176;
        cursorA = 0;
        cursorB = 1;
        indexSeedA = 0;
        indexSeedB = 1;
        keyMask = -6960866408447984084L;
        keyMaskInt = -784348877;
        keyChar = '\uc933';
    }

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private UriCompat() {
    }

    /**
     * Requires a non-null uri. The result is always the scheme and a colon (when a scheme exists)
     * followed by a masked, summarised or unchanged scheme-specific part; nothing is written back
     * to the Uri.
     */
    public static String toSafeString(Uri uri) {
        int parityA = 2 % 2;
        // A relative Uri has a null scheme and goes straight to the unchanged copy at the end, so
        // the output is just the scheme-specific part with no prefix.
        String scheme = uri.getScheme();
        String schemeSpecificPart = uri.getSchemeSpecificPart();
        int i = 0;
        plain: {
            if (scheme != null) {
                int step = indexSeedA + 55;
                indexSeedB = step % 128;
                int parityB = step % 2;
                sanitize: {
                    if (!scheme.equalsIgnoreCase("") && !scheme.equalsIgnoreCase("")) {
                        int step2 = indexSeedA + 1;
                        indexSeedB = step2 % 128;
                        int parityC = step2 % 2;
                        // A scheme equal to "sms", "smsto", "mailto" or "nfc" (ignoring case)
                        // leaves the sanitize block early and reaches the masking loop below.
                        if (!scheme.equalsIgnoreCase("sms")) {
                            int step3 = indexSeedA + 59;
                            indexSeedB = step3 % 128;
                            if (step3 % 2 == 0) {
                                boolean isSmsto = scheme.equalsIgnoreCase("smsto");
                                int trapA = 7 / 0;
                                if (isSmsto) {
                                    break sanitize;
                                }
                            } else if (scheme.equalsIgnoreCase("smsto")) {
                                break sanitize;
                            }
                            if (!scheme.equalsIgnoreCase("mailto")) {
                                int step4 = indexSeedB + 55;
                                indexSeedA = step4 % 128;
                                if (step4 % 2 != 0) {
                                    boolean isNfc = scheme.equalsIgnoreCase("nfc");
                                    int trapB = 6 / 0;
                                    if (isNfc) {
                                        break sanitize;
                                    }
                                } else if (scheme.equalsIgnoreCase("nfc")) {
                                    break sanitize;
                                }
                                // Builds the first decoded scheme name; seed and shift are
                                // computed from platform calls, so the name depends on those
                                // returned values as well as on the key arrays.
                                int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
                                char[] keyA = {};
                                char[] keyB = {};
                                char seed = (char) (23103 - View.MeasureSpec.getMode(0));
                                char[] encoded = {};
                                Object[] decoded = new Object[1];
                                decodeString(edgeSlop, keyA, keyB, seed, encoded, decoded);
                                hostOnly: {
                                    // A scheme matching either decoded name or "ftp" falls out of
                                    // the hostOnly block into the host summary below.
                                    if (!scheme.equalsIgnoreCase(((String) decoded[0]).intern())) {
                                        int step5 = indexSeedA + 45;
                                        indexSeedB = step5 % 128;
                                        int parityD = step5 % 2;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        int zoomTimeoutSign = zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1);
                                        int shift = 2023455693 - zoomTimeoutSign;
                                        char[] keyA2 = {};
                                        char[] keyB2 = {};
                                        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                                        char seed2 = (char) ((fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 30847);
                                        char[] encoded2 = {};
                                        Object[] decoded2 = new Object[1];
                                        decodeString(shift, keyA2, keyB2, seed2, encoded2, decoded2);
                                        if (!scheme.equalsIgnoreCase(((String) decoded2[0]).intern())) {
                                            int step6 = indexSeedB + 35;
                                            indexSeedA = step6 % 128;
                                            if (step6 % 2 != 0) {
                                                boolean isFtp = scheme.equalsIgnoreCase("ftp");
                                                int trapC = 96 / 0;
                                                if (isFtp) {
                                                    break hostOnly;
                                                }
                                            } else if (scheme.equalsIgnoreCase("ftp")) {
                                                break hostOnly;
                                            }
                                            // Any scheme that gets this far without matching and
                                            // fails this last literal test leaves through the
                                            // plain block, so its scheme-specific part is copied
                                            // unchanged.
                                            if (!scheme.equalsIgnoreCase("")) {
                                                break plain;
                                            }
                                        }
                                    }
                                }
                                StringBuilder stringBuilder2 = new StringBuilder("//");
                                stringBuilder2.append(uri.getHost() != null ? uri.getHost() : "");
                                stringBuilder2.append(uri.getPort() != -1 ? ":" + uri.getPort() : "");
                                stringBuilder2.append("/...");
                                schemeSpecificPart = stringBuilder2.toString();
                                break plain;
                            }
                        }
                    }
                }
                // Masking path: each character other than '-', '@' or '.' is replaced, keeping the
                // length and punctuation, so "mailto:a.b@c" becomes "mailto:x.x@x" while
                // indexSeedA + 71 is odd.
                StringBuilder stringBuilder = new StringBuilder(64);
                stringBuilder.append(scheme);
                stringBuilder.append(':');
                if (schemeSpecificPart != null) {
                    for (; i < schemeSpecificPart.length(); i++) {
                        char c = schemeSpecificPart.charAt(i);
                        if (c != '-' && c != '@' && c != '.') {
                            // indexSeedA is not changed inside this loop, so every replaced
                            // character in one call gets the same letter, 'j' or 'x'.
                            int stepF = indexSeedA + 71;
                            indexSeedB = stepF % 128;
                            stringBuilder.append(stepF % 2 == 0 ? 'j' : 'x');
                        } else {
                            stringBuilder.append(c);
                        }
                    }
                }
                return stringBuilder.toString();
            }
        }
        // Plain path: reached for a null scheme, for unmatched schemes, and after the host summary
        // has replaced schemeSpecificPart.
        StringBuilder stringBuilder3 = new StringBuilder(64);
        if (scheme != null) {
            stringBuilder3.append(scheme);
            stringBuilder3.append(':');
        }
        if (schemeSpecificPart != null) {
            int stepH = indexSeedA + 109;
            indexSeedB = stepH % 128;
            if (stepH % 2 == 0) {
                stringBuilder3.append(schemeSpecificPart);
                int x = 88 / 0;
            } else {
                stringBuilder3.append(schemeSpecificPart);
            }
        }
        return stringBuilder3.toString();
    }

    // Decodes an obfuscated string and stores it in objectArray[0].
    private static void decodeString(int i, char[] charArray, char[] charArray2, char c, char[] charArray3, Object[] objectArray) {
        // Every failure inside, including checked exceptions from reflection, ends in rethrow, so
        // callers see the original throwable without a declared throws clause.
        try {
            int parityG = 2 % 2;
            DecodeState7 decodeState = new DecodeState7();
            // The decoder works on copies of both key arrays, so the loop's writes never reach the
            // caller's arrays.
            int length = charArray.length;
            char[] cArray = new char[length];
            int length2 = charArray2.length;
            char[] cArray2 = new char[length2];
            System.arraycopy(charArray, 0, cArray, 0, length);
            System.arraycopy(charArray2, 0, cArray2, 0, length2);
            // The seed char is XORed into the first key slot and the shift added to the third, so
            // the same encoded array decodes differently for different seed and shift values.
            cArray[0] ^= c;
            cArray2[2] += (char) i;
            int outputLength = charArray3.length;
            char[] outputArray = new char[outputLength];
            decodeState.position = 0;
            // One output character per encoded character; the position lives in decodeState, so
            // the reflected helpers read and advance the same index.
            while (decodeState.position < outputLength) {
                int step = cursorB + 107;
                cursorA = step % 128;
                int parityI = step % 2;
                Throwable failure;
                failed: {
                    int argOne;
                    int argTwo;
                    try {
                        Object[] args = {decodeState};
                        // Each helper is looked up by a numeric id; on a miss, loadMethod resolves
                        // it from arguments built from platform calls and, for some helpers, a
                        // decodeLiteral name.
                        Object method = ReflectionCache.find(1954374505);
                        if (method == null) {
                            char c1 = (char) (41584 - Color.blue(0));
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ReflectionCache.loadMethod(c1,
                                    39 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    Gravity.getAbsoluteGravity(0, 0) + 5, 1198961024, false, "",
                                    new Class[]{Object.class});
                        }
                        // First helper's result is used as an index into the second key array.
                        argOne = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {decodeState};
                        Object method2 = ReflectionCache.find(852409275);
                        if (method2 == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char c2 = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                            int offset = Color.red(0) + 82;
                            int count = 16777221 + Color.rgb(0, 0, 0);
                            byte b = keyBytes[2];
                            byte negated = (byte) -b;
                            method2 = ReflectionCache.loadMethod(c2, offset, count, 29714770, false,
                                    decodeLiteral((byte) (b - 1), negated, (byte) (negated + 1)),
                                    new Class[]{Object.class});
                        }
                        // Second helper's result is used as an index into the first key array for
                        // both reading and writing below.
                        argTwo = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The first key is read cyclically: positions 0, 4, 8 use slot 0, position 6
                    // uses slot 2.
                    int scaled = cArray[decodeState.position % 4] * 32718;
                    char key = cArray2[argOne];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) key;
                        args[1] = scaled;
                        args[0] = decodeState;
                        // This third helper is invoked only for its effect on decodeState; its
                        // return value is ignored, and decodeState.value is stored into the first
                        // key array afterwards.
                        Object method = ReflectionCache.find(-1895476707);
                        if (method == null) {
                            char c3 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int offset = 94 - KeyEvent.normalizeMetaState(0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int count = 5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                            byte b = keyBytes[2];
                            method = ReflectionCache.loadMethod(c3, offset, count, -1139900172, false,
                                    decodeLiteral((byte) (b - 1), (byte) -b, (byte) b),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int scaled2 = cArray[argTwo] * 32718;
                    char key2 = cArray2[argOne];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) key2;
                        args[0] = scaled2;
                        Object method = ReflectionCache.find(-2005756997);
                        if (method == null) {
                            char c4 = (char) (38522 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            int offset = 198 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            float friction = ViewConfiguration.getScrollFriction();
                            int count = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 4;
                            byte b = keyBytes[2];
                            byte negated = (byte) -b;
                            method = ReflectionCache.loadMethod(c4, offset, count, -1149681326, false,
                                    decodeLiteral((byte) (b - 1), negated, (byte) (negated + 4)),
                                    new Class[]{int.class, int.class});
                        }
                        // Fourth helper combines the scaled key and the selected key char into a
                        // char that replaces a slot of the second key array.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Both key arrays are rewritten at argTwo each round, so every output
                    // character depends on the ones decoded before it and positions cannot be
                    // decoded out of order.
                    cArray2[argTwo] = mixed;
                    cArray[argTwo] = decodeState.value;
                    int outIndex = decodeState.position;
                    char encoded = charArray3[decodeState.position];
                    // Output char is the updated key char XOR the encoded char XOR the three key
                    // parts, each unmasked by the shared constant, all truncated to 16 bits.
                    outputArray[outIndex] = (char) (int) (cArray[argTwo] ^ encoded
                            ^ (keyMask ^ 0x85912742d13fc933L) ^ (int) (keyMaskInt ^ 0x85912742d13fc933L)
                            ^ (char) (int) (keyChar ^ 0x85912742d13fc933L));
                    decodeState.position++;
                    int step2 = cursorA + 123;
                    cursorB = step2 % 128;
                    int parityJ = step2 % 2;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is thrown when present to surface the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Result goes into objectArray[0]; toSafeString reads it from there and casts it to
            // String before comparing.
            String result = new String(outputArray);
            int step3 = cursorA + 31;
            cursorB = step3 % 128;
            if (step3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            objectArray[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from the byte table, walking it by running differences.
    private static String decodeLiteral(short lengthSeed, short offset, byte valueSeed) {
        // The output holds 1 - 4 * lengthSeed bytes, so lengthSeed must be zero or negative: -2
        // gives 9 bytes with last index 8. The first byte is 106 - valueSeed, and each later byte
        // is the previous one minus the next table entry.
        int index = offset + 4;
        int value = 106 - valueSeed;
        int scaled = lengthSeed * 4;
        byte[] source = keyBytes;
        byte[] output = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            position = 0;
            value = -index + last;
        } else {
            position = 0;
        }
        while (true) {
            output[position] = (byte) value;
            // index is advanced before the table is read, so the first entry used is source[offset
            // + 5].
            index++;
            int next = position + 1;
            if (position == last) {
                // String(byte[], int) sets each char's high byte to 0, so every byte becomes a
                // char from 0 to 255.
                return new String(output, 0);
            }
            byte delta = source[index];
            position = next;
            value = -delta + value;
        }
    }

    /**
     * Unchecked cast lets any Throwable, checked or not, escape without being declared; the
     * RuntimeException return type lets callers write "throw rethrow(...)" so the compiler treats
     * that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
