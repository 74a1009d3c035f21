/*
 * Produces the interned string held in decoded, once, during class initialization: the static
 * block sets key, runs decodeInto on a char array and stores the result. decodeInto asks
 * DecodeState6.prepare for a working array, then replaces every char after a four-char header with
 * the result of a reflectively resolved method. A second reflected method takes the shared
 * DecodeState6 before the loop re-reads its cursor. Both methods come from ReflectionCache, and
 * are resolved with names built by decodeSlice when the cache misses.
 */
package app.network;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel;

public final class StringTable6 {
    public StringTable6() {
    }

    /**
     * Written only by the static initializer, so readers see it after class initialization has
     * finished.
     */
    public static String decoded;

    static JoinStep3CEOViewModel viewModel;

    /**
     * Set by initKey before decoding; it is XORed with a fixed mask for prepare and passed whole
     * to each per-char call.
     */
    private static long key;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 153;
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    private static int flagA = 0;
    private static int flagB = 1;

    /**
     * Writes its result to resultHolder[0] instead of returning it, so the caller must pass an
     * array of length at least one; every failure leaves through rethrow unchecked.
     */
    private static void decodeInto(char[] charArray, int initialCounter, Object[] resultHolder) {
        try {
            int decoderState = 2 % 2;
            DecodeState6 stateContainer = new DecodeState6();
            char[] decodedChars = DecodeState6.prepare(key ^ 0xd76f80549a1406a4L, charArray, initialCounter);
            // Starting at 4 leaves the header chars unwritten, and they stay available as the XOR
            // partners chosen by cursor % 4.
            stateContainer.cursor = 4;
            int entryCounter = stateCounterA + 57;
            stateCounterB = entryCounter % 128;
            int entryParity = entryCounter % 2;
            // The first four chars are a header; each following char is decoded in place.
            while (stateContainer.cursor < decodedChars.length) {
                int loopCounter = stateCounterA + 105;
                stateCounterB = loopCounter % 128;
                int justChecking = loopCounter % 2;
                // offset counts payload chars from zero: cursor 4 gives offset 0, cursor 5 gives
                // 1.
                stateContainer.offset = stateContainer.cursor - 4;
                // Captured before the second reflected call, which receives stateContainer, so the
                // write below targets the char just decoded.
                final int position = stateContainer.cursor;
                // For cursor 9 the partner is decodedChars[9 % 4], that is decodedChars[1].
                final long xorChars = decodedChars[stateContainer.cursor] ^ decodedChars[stateContainer.cursor % 4];
                final long xorA = stateContainer.offset;
                final long xorB = key;
                char decodedChar;
                try {
                    Object[] invokeArgsA = new Object[3];
                    invokeArgsA[2] = Long.valueOf(xorB);
                    invokeArgsA[1] = Long.valueOf(xorA);
                    invokeArgsA[0] = Long.valueOf(xorChars);
                    // Reflected methods are resolved once and cached by id.
                    Object reflectedA = ReflectionCache.lookup(-32949161);
                    if (reflectedA == null) {
                        // getTrimmedLength of an empty string is 0, so kind is 0.
                        char kind = (char) TextUtils.getTrimmedLength("");
                        int first = ExpandableListView.getPackedPositionChild(0L) + 159;
                        int second = 4 - TextUtils.indexOf("", '0', 0, 0);
                        byte zero = (byte) 0;
                        byte zeroAlias = (byte) zero;
                        reflectedA = ReflectionCache.resolve(kind, first, second, -855445826, false, decodeSlice(zero, zeroAlias, (byte) zeroAlias), new Class[]{long.class, long.class, long.class});
                    }
                    decodedChar = (Character) ((Method) reflectedA).invoke(null, invokeArgsA);
                } catch (Throwable throwable) {
                    // Method.invoke wraps errors from the target in InvocationTargetException;
                    // throwing the cause surfaces the real error, and the wrapper itself is thrown
                    // when there is no cause.
                    Throwable cause = throwable.getCause();
                    if (cause == null) {
                        throw throwable;
                    }
                    throw cause;
                }
                decodedChars[position] = decodedChar;
                try {
                    Object[] invokeArgsB = {stateContainer, stateContainer};
                    // After this call returns, the loop condition reads cursor again, so this call
                    // governs progress through the array.
                    Object reflectedB = ReflectionCache.lookup(-275014553);
                    if (reflectedB == null) {
                        char kind = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int first = 77 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int second = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte zeroAlias = (byte) zero;
                        reflectedB = ReflectionCache.resolve(kind, first, second, -594522482, false, decodeSlice(zero, zeroAlias, (byte) (zeroAlias + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) reflectedB).invoke(null, invokeArgsB);
                } catch (Throwable throwable2) {
                    Throwable cause2 = throwable2.getCause();
                    if (cause2 == null) {
                        throw throwable2;
                    }
                    throw cause2;
                }
            }
            // Drops the header: an array of exactly four chars yields an empty string, and a
            // shorter one makes the String constructor throw.
            resultHolder[0] = new String(decodedChars, 4, decodedChars.length - 4);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Must run before decodeInto reads key; the static block calls it first.
     */
    static void initKey() {
        key = -1257204197065538694L;
    }

    /**
     * Builds 1 - 3*limit bytes: the first is start*4 + 97, and each later byte adds the table
     * entry at fetchIndex, which starts at 4 - 2*offset. With limit 0 the loop writes one byte and
     * returns, so no table entry is read.
     */
    private static String decodeSlice(short offset, byte limit, byte start) {
        int tripledLimit = limit * 3;
        int readIndex = start * 4 + 97;
        int fetchIndex = 4 - offset * 2;
        byte[] table = encodedBytes;
        byte[] subTable = new byte[1 - tripledLimit];
        int trimLimit = 0 - tripledLimit;
        int writeIndex;
        if (table == null) {
            readIndex += trimLimit;
            fetchIndex++;
            writeIndex = 0;
        } else {
            writeIndex = 0;
        }
        while (true) {
            subTable[writeIndex] = (byte) readIndex;
            int nextWriteIndex = writeIndex + 1;
            // The exit test comes after the write, so trimLimit + 1 bytes get filled, which
            // matches the array size.
            if (writeIndex == trimLimit) {
                // This constructor uses a high byte of 0, so each char is the low eight bits of
                // its byte, in the range 0 to 255.
                return new String(subTable, 0);
            }
            readIndex += table[fetchIndex];
            fetchIndex++;
            writeIndex = nextWriteIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initKey();
        char[] encodedChars = {};
        // The shift gives 0 for any velocity below 65536; it becomes initialCounter for prepare.
        int mask = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        Object[] output = new Object[1];
        decodeInto(encodedChars, mask, output);
        // intern makes decoded the pooled instance shared by equal strings.
        decoded = ((String) output[0]).intern();
        int flagCounter = flagA + 89;
        flagB = flagCounter % 128;
        if (flagCounter % 2 == 0) {
            int unreachable = 45 / 0;
        }
    }
}
