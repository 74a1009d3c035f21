/*
 * Produces one interned string, decodedText, while the class initializes. The static block sets
 * the counters, stores the seed with initSeed, runs decryptInto over a character table, and reads
 * the result from a one-element out array. decryptInto maps each character through a reflectively
 * resolved two-int method keyed by seed, then may rotate and reverse the whole buffer. decodeName
 * supplies a method name for one reflective lookup. rethrow lets any failure propagate as the same
 * Throwable.
 */
package app.network;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile.JoinStep3CEOAddFileViewModel;

public final class ObfuscatedStrings2 {
    /**
     * Read by decryptInto as the second argument of the per-character transform, so initSeed must
     * run before any decoding.
     */
    private static int seed;
    static JoinStep3CEOAddFileViewModel keepFieldType;
    private static final byte[] enc = {};
    private static final int KEY_BASE;
    private static int decodeCount;
    private static int decodeFlag;
    private static int initCount;
    private static int initFlag;
    /**
     * Assigned once in the static block from refOut[0]. intern() makes equal strings share one
     * instance.
     */
    public static String decodedText;

    static {
        KEY_BASE = 246;
        decodeCount = 0;
        decodeFlag = 1;
        initCount = 0;
        initFlag = 1;
        // Must come before decryptInto, which reads seed for every character.
        initSeed();
        int rotation = TextUtils.lastIndexOf("", '0') + 3;
        int offset = TextUtils.lastIndexOf("", '0', 0) + 194;
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 99;
        char[] chars = {};
        // decryptInto returns nothing, so its String comes back through slot 0 of this array.
        Object[] refOut = new Object[1];
        decryptInto(rotation, offset, false, length, chars, refOut);
        decodedText = ((String) refOut[0]).intern();
        int counter = initCount + 85;
        initFlag = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Decodes the character table into refOut[0]; each character is shifted,
     * transformed through a reflectively resolved method, then the result is
     * optionally rotated and reversed.
     */
    private static void decryptInto(int rotation, int offset, boolean reverse, int length, char[] chars, Object[] refOut) {
        try {
            int unused = 2 % 2;
            DecodeState5 state = new DecodeState5();
            // Sized from length, not from chars, so the caller's length decides how many entries
            // of chars are read.
            char[] result = new char[length];
            state.idx = 0;
            Throwable error;
            decode: while (true) {
                // Decoding ends when idx reaches length. The loop never increments state.idx
                // itself, so progress depends on the reflective call that receives state at the
                // end of each pass.
                if (state.idx >= length) {
                    // Rotates left by rotation places through a full copy. For length 5 and
                    // rotation 2, copy[0..1] move to result[3..4] and copy[2..4] move to
                    // result[0..2], so abcde becomes cdeab. A rotation larger than length gives a
                    // negative copy length, which System.arraycopy rejects with
                    // IndexOutOfBoundsException.
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, result, 0, length - state.shift);
                    }
                    if (reverse) {
                        // decodeCount is only ever set to 0 in the shown code, so counter is 43.
                        // That is odd, so reversal starts at index 0.
                        int counter = decodeCount + 43;
                        decodeFlag = counter % 128;
                        char[] reversed;
                        if (counter % 2 == 0) {
                            reversed = new char[length];
                            state.idx = 1;
                        } else {
                            reversed = new char[length];
                            state.idx = 0;
                        }
                        while (state.idx < length) {
                            int loopCounter = decodeCount + 69;
                            decodeFlag = loopCounter % 128;
                            int parity = loopCounter % 2;
                            // Mirrors positions: for length 3, index 0 takes result[2] and index 2
                            // takes result[0], so abc becomes cba.
                            reversed[state.idx] = result[length - state.idx - 1];
                            try {
                                Object[] args = {state, state};
                                // The method is resolved through ReflectionHelper.lookup only when
                                // getCached returns null for this key. The main loop uses the same
                                // key and lookup arguments after each character.
                                Object method = ReflectionHelper.getCached(-890660369);
                                if (method == null) {
                                    char lookupChar = (char) TextUtils.getOffsetBefore("", 0);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int nameOffset = 158 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int nameLength = (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 5;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionHelper.lookup(lookupChar, nameOffset, nameLength, -102610170, false,
                                            decodeName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                        }
                        result = reversed;
                    }
                    refOut[0] = new String(result);
                    return;
                }
                state.cur = chars[state.idx];
                // Each table entry is shifted up by offset before the transform. For example,
                // offset 10 turns char 65 into 75.
                result[state.idx] = (char) (offset + state.cur);
                int index = state.idx;
                char current = result[index];
                int key = seed;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    // The character goes in as an int first and seed second, matching the
                    // int.class, int.class parameter list given to lookup.
                    args[0] = (int) current;
                    Object method = ReflectionHelper.getCached(1004919567);
                    if (method == null) {
                        char lookupChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ReflectionHelper.lookup(lookupChar,
                                6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                5 - ExpandableListView.getPackedPositionType(0L), 149817830, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The result is cast to Character and unboxed. A non-Character return throws
                    // inside the try and is handled as a decoding error.
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                result[index] = transformed;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionHelper.getCached(-890660369);
                    if (method == null) {
                        char lookupChar = (char) ExpandableListView.getPackedPositionType(0L);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int nameOffset = 158
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int nameLength = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionHelper.lookup(lookupChar, nameOffset, nameLength, -102610170, false,
                                decodeName(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // A successful call goes straight to the next pass. Only a caught Throwable
                    // reaches the break below.
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException.
            // The cause is thrown when present, and the raw error otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow never returns normally. The throw in front lets this statement end the
            // method, while the original Throwable propagates unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the value used as the transform key. The static block calls it before decoding.
     */
    static void initSeed() {
        seed = 30751738;
    }

    /**
     * Builds a string of count*2+1 bytes. The first byte is 99 - base*4, and each later byte
     * subtracts the next enc entry, starting at index 4 - start*2. With count 0, which every call
     * here passes, last is 0, so the method returns after one byte without reading enc.
     */
    private static String decodeName(byte count, int start, short base) {
        int index = 3 - start * 2;
        int value = 99 - base * 4;
        int last = count * 2;
        byte[] source = enc;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            position = 0;
            value = index + -last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) is the hibyte constructor, so each byte becomes a char
                // whose high byte is 0.
                return new String(bytes, 0);
            }
            position++;
            value += -source[index];
        }
    }

    /**
     * Casting to an unchecked type parameter lets a checked Throwable be thrown without a throws
     * clause. The declared RuntimeException is never actually produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
