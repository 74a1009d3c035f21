/*
 * Builds the static string decoded once, when the class is initialised, by running decodeChars.
 * decodeChars first maps each table character through a reflectively looked-up method, then
 * derives a key from keySeed through another. It then reads the source array back to front,
 * mapping each element through the table and subtracting the key. initTable must run before
 * decodeChars because it sets the table, the key seed and both mode flags that choose the source
 * array.
 */
package app.network;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import x.DecodeState2;

import net.dravonix.ssmarket.feature.common.join.presentation.start.JoinStartViewModel;

public final class StringDecoder13 {
    /**
     * Set once, in the static initializer, to the interned result of decodeChars.
     */
    public static String decoded;
    private static int keySeed;
    /**
     * byteMode is tested before charMode, so when both are true, as initTable sets them, the byte
     * branch is taken.
     */
    private static boolean byteMode;
    private static boolean charMode;
    /**
     * Lookup table indexed by a source value plus or minus shift. Each decodeChars call works on a
     * remapped copy of it.
     */
    private static char[] table;
    /**
     * Read by decodeString from position index*3+4 onward, once more than one byte is requested.
     */
    private static final byte[] encodedBytes = {};
    private static final int mask = 64;
    private static int stepA = 0;
    private static int stepB = 1;
    private static int stateWrite = 0;
    private static int stateSeed = 1;

    static JoinStartViewModel viewModel;

    static {
        initTable();
        byte[] source = {};
        // TextUtils.indexOf of any char in an empty string gives -1, so shift is 127.
        int shift = TextUtils.indexOf("", '0') + 128;
        Object[] args = new Object[1];
        // The three source slots are chosen by mode; with byteMode set, only bytesSource is read,
        // and the single result lands in args[0].
        decodeChars(source, null, null, shift, args);
        // intern() makes equal strings share one instance; a null left in the slot would throw
        // NullPointerException here.
        decoded = ((String) args[0]).intern();
        // stateSeed starts at 1, so on first load writeIndex is 34 and stateWrite becomes 34.
        int writeIndex = stateSeed + 33;
        stateWrite = writeIndex % 128;
        int parity = writeIndex % 2;
    }

    /**
     * Decodes one of three source arrays into out[0]. Each reflective method is looked up in
     * ReflectionCache by a fixed key and resolved only when that lookup returns null. Any
     * Throwable is unwrapped to its cause and rethrown unchecked through rethrow.
     */
    private static void decodeChars(byte[] bytesSource, int[] intsSource, char[] charsSource, int shift, Object[] out) {
        try {
            int parity = 2 % 2;
            DecodeState2 state = new DecodeState2();
            char[] workingTable = table;
            Throwable failure;
            // The labelled block lets any failing reflective call jump straight to the unwrapping
            // code with failure set. A normal run returns from inside the block.
            decode: {
                // With a null table, the remapping is skipped and the raw table is used.
                if (workingTable != null) {
                    int tableLength = workingTable.length;
                    char[] replaced = new char[tableLength];
                    // Each entry is replaced by the char the resolved method returns for that
                    // entry as an int. The new array replaces workingTable, leaving the static
                    // table as it was.
                    for (int i = 0; i < tableLength; i++) {
                        char current = workingTable[i];
                        char mapped;
                        try {
                            Object[] callArgs = {(int) current};
                            Object method = ReflectionCache.getCached(382460861);
                            if (method == null) {
                                char id = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 21694);
                                int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 178;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int count = 5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.resolveMethod(id, offset, count, 633352532, false,
                                        decodeString(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        replaced[i] = mapped;
                    }
                    int writeIndex = stepB + 37;
                    stepA = writeIndex % 128;
                    int odd = writeIndex % 2;
                    workingTable = replaced;
                }
                // The key that is subtracted from every output char comes from passing keySeed to
                // a second reflective method.
                int seed = keySeed;
                int key;
                try {
                    Object[] callArgs = {seed};
                    Object method = ReflectionCache.getCached(1069620067);
                    key = (Integer) ((Method) (method == null
                            ? ReflectionCache.resolveMethod((char) View.MeasureSpec.getSize(0),
                            KeyEvent.getDeadChar(0, 0) + 5, 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            214616458, false, "", new Class[]{int.class}) : method)).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }

                // Branch order picks the source: bytesSource if byteMode, else charsSource if
                // charMode, else intsSource. Only the array chosen must be non-null.
                if (byteMode) {
                    int writeIndex = stepB + 101;
                    stepA = writeIndex % 128;
                    int odd = writeIndex % 2;
                    state.length = bytesSource.length;
                    char[] output = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Output is filled front to back while the source is read back to front:
                        // for length 3, output[0] comes from source[2]. Byte values are offset by
                        // adding shift, so with shift 127 a byte of -1 selects entry 126.
                        output[state.index] = (char) (workingTable[bytesSource[(state.length - 1) - state.index] + shift] - key);
                        try {
                            // This loop has no increment of its own; state.index moves only
                            // through this call, which is given state twice, so the loop ends only
                            // if the call advances it.
                            Object[] callArgs = {state, state};
                            Object method = ReflectionCache.getCached(563878649);
                            if (method == null) {
                                char id = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20486);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ReflectionCache.resolveMethod(id,
                                        73 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        53 - AndroidCharacter.getMirror('0'), 311937040, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(output);
                } else if (charMode) {
                    state.length = charsSource.length;
                    char[] output = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Here shift is subtracted rather than added, so a char source indexes the
                        // table at its value minus shift.
                        output[state.index] = (char) (workingTable[charsSource[(state.length - 1) - state.index] - shift] - key);
                        try {
                            Object[] callArgs = {state, state};
                            Object method = ReflectionCache.getCached(563878649);
                            if (method == null) {
                                method = ReflectionCache.resolveMethod((char) (Color.argb(0, 0, 0, 0) + 20486),
                                        72 - (ViewConfiguration.getTouchSlop() >> 8),
                                        ExpandableListView.getPackedPositionType(0L) + 5, 311937040, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(output);
                } else {
                    state.length = intsSource.length;
                    char[] output = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // The int branch uses the same reversed read and subtraction of shift, but
                        // advances state.index itself instead of calling out.
                        output[state.index] = (char) (workingTable[intsSource[(state.length - 1) - state.index] - shift] - key);
                        state.index++;
                        int writeIndex = stepB + 37;
                        stepA = writeIndex % 128;
                        int odd = writeIndex % 2;
                    }
                    out[0] = new String(output);
                }
                return;
            }
            // Reached only through a break. The cause is thrown when there is one, so the
            // exception wrapped by Method.invoke surfaces instead of InvocationTargetException.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    /**
     * Throws any Throwable without declaring it, by means of an unchecked generic cast. The
     * RuntimeException return type lets callers write throw rethrow(err), but the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Must run before decodeChars. Both flags are set to true, which sends decodeChars down the
     * byte branch.
     */
    static void initTable() {
        table = new char[]{};
        keySeed = 1991763572;
        charMode = true;
        byteMode = true;
    }

    /**
     * Builds a string of mode*2+1 bytes. The first byte is 117 minus length*3, and each later byte
     * subtracts the next byte of encodedBytes, starting at index*3+4. With all three arguments 0,
     * as in decodeChars, end is 0, so one byte is produced and encodedBytes is not read.
     */
    private static String decodeString(short mode, short index, short length) {
        int end = mode * 2;
        int srcPos = index * 3 + 4;
        int acc = 117 - length * 3;
        byte[] src = encodedBytes;
        byte[] dest = new byte[end + 1];
        int outPos = -1;

        if (src == null) {
            acc = srcPos + -acc;
            srcPos++;
        }

        while (true) {
            outPos++;
            dest[outPos] = (byte) acc;
            if (outPos == end) {
                // With hibyte 0, this String constructor turns each byte into the char of its
                // unsigned value, from 0 to 255.
                return new String(dest, 0);
            }
            acc += -src[srcPos];
            srcPos++;
        }
    }
}
