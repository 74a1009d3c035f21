/*
 * Produces the static string decoded when the class loads, by calling decodeChars with a shift,
 * offset and length computed from platform calls. decodeChars raises each source char by offset,
 * maps it through a reflectively looked-up method together with key, rotates the result left by
 * shift and finally reverses it. initKey must run first so that key is set before any mapping. The
 * two public getters return fixed zero values and do not depend on the decoding.
 */
package app.network;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.start.JoinStartViewModel;

public final class TextDecoder {
    public static String decoded;
    /**
     * Passed as the second int argument to the per-character mapping method; it is set by initKey.
     */
    private static int key;
    private static final byte[] emptyBytes = {};
    private static final int mask = 10;
    private static int stepA = 0;
    private static int stepB = 1;
    private static int stateWrite = 0;
    private static int stateSeed = 1;

    static JoinStartViewModel viewModel;

    static {
        initKey();
        // getLongPressTimeout() >> 16 is 0 for any timeout below 65536 ms, giving shift 17.
        // Likewise offset is 190, because the trimmed length of an empty string is 0, and length
        // is 76, because getMode(0) is 0.
        int shift = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
        int offset = TextUtils.getTrimmedLength("") + 190;
        int length = View.MeasureSpec.getMode(0) + 76;
        char[] source = {};
        Object[] resultHolder = new Object[1];
        decodeChars(shift, offset, true, length, source, resultHolder);
        decoded = ((String) resultHolder[0]).intern();
        // stateWrite is 0 on first load, so seed is 115. That is odd, so the branch is skipped; an
        // even seed would throw ArithmeticException from the division by zero.
        int seed = stateWrite + 115;
        stateSeed = seed % 128;
        if (seed % 2 == 0) {
            int parity = 69 / 0;
        }
    }

    /**
     * Writes the decoded text of length chars into out[0]. Each reflective method is taken from
     * ReflectionCache and resolved only when the cache returns null. Exceptions from invoke are
     * unwrapped to their cause, and every Throwable leaves unchecked through rethrow.
     */
    private static void decodeChars(int shift, int offset, boolean reverse, int length, char[] src, Object[] out) {
        try {
            int parity = 2 % 2;
            DecodeState4 state = new DecodeState4();
            // workingTable holds length chars, so src must have at least length elements.
            char[] workingTable = new char[length];

            state.index = 0;
            int seed = stepB + 73;
            stepA = seed % 128;
            int odd = seed % 2;

            while (state.index < length) {
                state.currentChar = src[state.index];
                // Each source char is first raised by offset: with offset 190, a source char of 10
                // becomes 200 before mapping.
                workingTable[state.index] = (char) (offset + state.currentChar);

                int idx = state.index;
                char current = workingTable[idx];

                int key = TextDecoder.key;
                char resolved;
                try {
                    Object[] callArgs = new Object[2];
                    // The mapping method receives the offset char as an int first and key second;
                    // filling index 1 before index 0 does not change that order.
                    callArgs[1] = key;
                    callArgs[0] = (int) current;
                    Object method = ReflectionCache.getCached(1004919567);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char id = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                        int start = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ReflectionCache.resolveMethod(id, start,
                                5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                149817830, false, "", new Class[]{int.class, int.class});
                    }
                    resolved = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mapped char overwrites the offset value in place at the same index.
                workingTable[idx] = resolved;

                try {
                    // This call, given state twice, is the only thing in the loop that could
                    // advance state.index, so the loop relies on it to end.
                    Object[] callArgs = {state, state};
                    Object method = ReflectionCache.getCached(-890660369);
                    if (method == null) {
                        char id = (char) (AndroidCharacter.getMirror('0') - 48);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int start = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 158;
                        int count = 5 - View.getDefaultSize(0, 0);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        method = ReflectionCache.resolveMethod(id, start, count, -102610170, false,
                                decodeString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int nextState = stepB + 85;
                stepA = nextState % 128;
                if (nextState % 2 != 0) {
                    int quotient = 5 / 3;
                }
            }

            // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab, because the
            // first shift chars move to the end and the rest move to the front. A shift larger
            // than length makes arraycopy throw IndexOutOfBoundsException.
            if (shift > 0) {
                int nextState = stepA + 73;
                stepB = nextState % 128;
                int rest = nextState % 2;

                state.rotation = shift;
                char[] shifted = new char[length];
                System.arraycopy(workingTable, 0, shifted, 0, length);

                System.arraycopy(shifted, 0, workingTable, length - state.rotation, state.rotation);
                System.arraycopy(shifted, state.rotation, workingTable, 0, length - state.rotation);
            }

            // Reverses the rotated text, so cdeab becomes baedc. As in the first loop, the index
            // is advanced only by the reflective call.
            if (reverse) {
                int nextState = stepA + 13;
                stepB = nextState % 128;
                int rest = nextState % 2;

                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = workingTable[(length - state.index) - 1];
                    try {
                        Object[] callArgs = {state, state};
                        Object method = ReflectionCache.getCached(-890660369);
                        if (method == null) {
                            char id = (char) TextUtils.getTrimmedLength("");
                            float minVolume = AudioTrack.getMinVolume();
                            int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 158;
                            int count = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            method = ReflectionCache.resolveMethod(id, start, count, -102610170, false,
                                    decodeString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                workingTable = reversed;
            }

            // The string is built from the array after the optional rotation and reversal.
            out[0] = new String(workingTable);
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    /**
     * Same unchecked rethrow as in the other decoder: it declares RuntimeException so that callers
     * can use throw, but it always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /** The delay (ms) before a list's second-form exposure log is sent (a remote setting): no value is given. */
    public static long getSendLogDelay() {
        return 0L;
    }

    /** The scroll distance under which a list's second-form exposure log is sent (a remote setting): no value is given. */
    public static int getSendLogCount() {
        return 0;
    }

    /**
     * Sets the mapping key; the static initializer calls it before decodeChars.
     */
    static void initKey() {
        key = 30751680;
    }

    /**
     * Builds index*3+1 bytes. The first byte is 99 minus length*4, and each later byte adds a byte
     * of emptyBytes, starting at mode+5 because pos is incremented before each read. Called with
     * mode -1, index 0 and length 0, end is 0, so one byte is returned and emptyBytes is not read.
     */
    private static String decodeString(int mode, short index, int length) {
        byte[] data = emptyBytes;
        int acc = 99 - length * 4;
        int end = index * 3;
        int pos = mode + 4;
        byte[] dest = new byte[end + 1];
        int j;

        if (data == null) {
            j = 0;
            acc = pos + end;
        } else {
            j = 0;
        }

        while (true) {
            dest[j] = (byte) acc;
            int next = j + 1;
            if (j == end) {
                // With hibyte 0, each byte becomes the char of its unsigned value.
                return new String(dest, 0);
            }
            pos++;
            byte delta = data[pos];
            j = next;
            acc += delta;
        }
    }
}
