/*
 * Produces one string at class load and stores it in decoded. The static initializer calls
 * initKey, which sets the grid source encodedChars and keyChar, and only then calls decode, which
 * reads both. decode first maps every grid char and keyChar through one reflected int-to-Character
 * method, which gives the grid and its row width. It then rebuilds the output two chars at a time.
 * Each pair's case is chosen from an int returned by a second reflected method and from row and
 * column fields in a shared CipherState, and a third reflected method supplies one index in the
 * first case.
 */
package app.network;

import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo.SomeCertViewModel;

// Decodes the string constant pair by pair through a character grid (row/column lookups),
// then XORs every char with 0x359a.
public final class StringDecoder2 {

    /**
     * Assigned once in the static initializer and interned, so equal strings share one instance.
     */
    public static String decoded;

    /**
     * Grid source set by initKey; decode reads it first, so initKey must run before decode.
     */
    private static char[] encodedChars;
    /**
     * Encoded row width. decode maps it through the same reflected method as the grid chars before
     * using it as a multiplier, a modulus and a reflected-call argument.
     */
    private static char keyChar;

    private static final byte[] emptyBytes = {};
    private static final int keyLength = 9;

    static SomeCertViewModel keepFieldType;

    private static int stateIndex = 0;
    private static int stateStep = 1;
    private static int lastValue = 0;
    private static int nextValue = 1;

    static {
        initKey();
        // The length and offset arguments come from platform calls on constant inputs; the Object
        // result is cast to String and interned.
        decoded =
                ((String) decode(87 - TextUtils.indexOf("", "", 0), new char[]{}, (byte) (53 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                        .intern();
        int counter = lastValue + 91;
        nextValue = counter % 128;
        if (counter % 2 == 0) {
            int unreachable = 95 / 0;
        }
    }

    static void initKey() {
        encodedChars = new char[]{};
        keyChar = (char) 4223;
    }

    /**
     * Builds the result in a new char array of the given length, so encoded must hold at least
     * length chars; any Throwable from the steps below leaves through rethrow unchanged.
     */
    private static Object decode(int length, char[] encoded, byte offset) {
        try {
            int parityCheck = 2 % 2;
            CipherState state = new CipherState();
            // A null grid skips the mapping loop and is used as it is.
            char[] grid = encodedChars;

            if (grid != null) {
                int gridLength = grid.length;
                char[] decodedGrid = new char[gridLength];
                // Each grid char is mapped one to one, so decodedGrid keeps the grid's length and
                // order.
                for (int i = 0; i < gridLength; i++) {
                    int step = stateStep + 87;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    char decodedChar;
                    try {
                        // The char is widened to int to match the int.class parameter of the
                        // reflected method.
                        Object[] args = {(int) grid[i]};
                        Object cached = ReflectionCache.findCached(38851467);
                        if (cached == null) {
                            // Seeds are built only when findCached returns null for this number;
                            // each seed expression calls a platform method on constant arguments.
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            char seedChar = (char) (32616
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int seedStart = 128 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
                            int seedCount = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                            byte zero = (byte) 0;
                            cached = ReflectionCache.lookupOrCreate(seedChar, seedStart, seedCount, 828047714, false,
                                    buildKeyString(zero, zero, zero), new Class[]{int.class});
                        }
                        decodedChar = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable t) {
                        // Unwraps InvocationTargetException so the target's own exception
                        // propagates.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decodedGrid[i] = decodedChar;
                }
                grid = decodedGrid;
            }
            char decodedXorKey;
            try {
                Object[] args = {(int) keyChar};
                // keyChar goes through the same method number as the grid chars, and its result is
                // the row width in every index below; with width 5, column 2 of row 3 is grid[2 +
                // 3 * 5] = grid[17].
                Object cached = ReflectionCache.findCached(38851467);
                if (cached == null) {
                    char seedChar = (char) (TextUtils.indexOf("", "") + 32616);
                    int seedStart = 128 - Drawable.resolveOpacity(0, 0);
                    int seedCount = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                    byte zero = (byte) 0;
                    cached = ReflectionCache.lookupOrCreate(seedChar, seedStart, seedCount, 828047714, false,
                            buildKeyString(zero, zero, zero), new Class[]{int.class});
                }
                decodedXorKey = (Character) ((Method) cached).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            char[] result = new char[length];
            // An odd trailing char is only shifted by the offset
            int pairLength;
            // For an odd length the last char is handled on its own; for example, length 7 gives
            // pairLength 6, result[6] becomes encoded[6] minus offset, and the pairs cover indexes
            // 0 to 5.
            if (length % 2 != 0) {
                pairLength = length - 1;
                result[pairLength] = (char) (encoded[pairLength] - offset);
            } else {
                pairLength = length;
            }

            // A length of 0 or 1 leaves no pair, so only the final XOR runs.
            if (pairLength > 1) {
                int step = stateStep + 39;
                stateIndex = step % 128;
                int parity = step % 2;
                state.pos = 0;
                while (state.pos < pairLength) {
                    state.charA = encoded[state.pos];
                    state.charB = encoded[state.pos + 1];
                    // Equal chars in a pair are shifted by the offset and take no grid lookup.
                    if (state.charA == state.charB) {
                        result[state.pos] = (char) (state.charA - offset);
                        result[state.pos + 1] = (char) (state.charB - offset);
                    } else {
                        int colA;
                        try {
                            // The call receives the shared CipherState several times along with
                            // the row width. This method never sets rowA, rowB, colA or colB
                            // before reading them, so their values come from CipherState and from
                            // these reflected calls.
                            Object[] args = {state, state, (int) decodedXorKey, state, state, (int) decodedXorKey,
                                    state, state, (int) decodedXorKey, state, state, (int) decodedXorKey, state};
                            Object cached2 = ReflectionCache.findCached(-1224004776);
                            if (cached2 == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char seedChar = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int seedStart = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 214;
                                int seedCount = TextUtils.indexOf("", '0', 0, 0) + 6;
                                byte zero = (byte) 0;
                                cached2 = ReflectionCache.lookupOrCreate(seedChar, seedStart, seedCount, -2080310863,
                                        false, buildKeyString(zero, zero, (byte) (zero + 3)),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class});
                            }
                            colA = (Integer) ((Method) cached2).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // First case: the returned int equals state.colA. The first source index
                        // comes from a third reflected method, and the second is column colA in
                        // row rowB.
                        if (colA == state.colA) {
                            int branchStep = stateStep + 39;
                            stateIndex = branchStep % 128;
                            int branchParity = branchStep % 2;
                            int src0;
                            try {
                                Object[] args = {state, state, (int) decodedXorKey, (int) decodedXorKey, state,
                                        state, (int) decodedXorKey, (int) decodedXorKey, state,
                                        (int) decodedXorKey, state};
                                Object cached3 = ReflectionCache.findCached(-863649263);
                                if (cached3 == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char seedChar = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                    int seedStart = 255 - TextUtils.getCapsMode("", 0, 0);
                                    int seedCount = View.MeasureSpec.getSize(0) + 5;
                                    byte zero = (byte) 0;
                                    cached3 = ReflectionCache.lookupOrCreate(seedChar, seedStart, seedCount, -7466760,
                                            false, buildKeyString(zero, zero, (byte) (zero + 2)),
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class});
                                }
                                src0 = (Integer) ((Method) cached3).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // For example, with width 5, colA 1 and rowB 2 this is 1 + 2 * 5 = 11.
                            int src1 = state.colA + (state.rowB * decodedXorKey);
                            result[state.pos] = grid[src0];
                            result[state.pos + 1] = grid[src1];
                        } else if (state.rowA == state.rowB) {
                            int branchStep = stateStep + 107;
                            stateIndex = branchStep % 128;
                            int branchParity = branchStep % 2;
                            state.colB = (state.colB + decodedXorKey - 1) % decodedXorKey;
                            state.colA = (state.colA + decodedXorKey - 1) % decodedXorKey;
                            int src0 = state.colB + (state.rowA * decodedXorKey);
                            int src1 = state.colA + (state.rowB * decodedXorKey);
                            result[state.pos] = grid[src0];
                            result[state.pos + 1] = grid[src1];
                        } else {
                            // Otherwise each char is read at its own row and column; with width 5,
                            // row 1 and column 3 give grid[8].
                            int src0 = state.colA + (state.rowA * decodedXorKey);
                            int src1 = state.colB + (state.rowB * decodedXorKey);
                            result[state.pos] = grid[src0];
                            result[state.pos + 1] = grid[src1];
                        }
                    }
                    // Pairs advance by two up to the even pairLength, so encoded[pos + 1] stays
                    // below length.
                    state.pos += 2;
                }
            }

            // The XOR covers all length chars, including the odd trailing char and the chars of
            // equal pairs.
            for (int i = 0; i < length; i++) {
                result[i] = (char) (result[i] ^ 0x359a);
            }
            return new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * With lengthSeed 0, as every caller passes, length is 1, so the loop writes one byte, 115 -
     * valueSeed, and returns before reading source; the callers pass valueSeed 0, 2 and 3.
     */
    private static String buildKeyString(int indexSeed, short lengthSeed, int valueSeed) {
        int length = 1 - lengthSeed * 4;
        byte[] source = emptyBytes;
        int index = indexSeed * 3 + 4;
        int value = 115 - valueSeed;
        byte[] keyBytes = new byte[length];
        int i;
        if (source == null) {
            int previous = index;
            index++;
            value = length + previous;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            keyBytes[i] = (byte) value;
            if (next == length) {
                return new String(keyBytes, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
            i = next;
        }
    }

    /**
     * The unchecked cast to the type variable lets a checked Throwable be thrown from a method
     * that declares only T; callers write throw rethrow(t) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
