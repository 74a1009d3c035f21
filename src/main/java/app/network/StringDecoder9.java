/*
 * Produces one string while the class initializes and publishes it in decodedValue. The static
 * initializer sets the key fields through initKeys, derives five arguments from platform calls
 * plus fixed offsets, and calls decode. decode builds the string from byteTable or shortTable,
 * using methods that MethodResolver returns by id or resolves with a name from buildName.
 * flowCounter, flowState and initState are only ever assigned values modulo 128. Any failure
 * inside decode is rethrown unchecked through sneakyThrow, so it ends class initialization with
 * that throwable.
 */
package app.network;

import x.MethodResolver;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.local.step2.JoinStep2ViewModel;

public final class StringDecoder9 {
    /**
     * Tables that decode reads characters from, walking backward; each entry is XORed with a
     * 64-bit mask and then narrowed, so only the mask's low 8 or 16 bits affect it.
     */
    private static short[] shortTable;
    private static byte[] byteTable;
    /**
     * Set by initKeys and XORed with the same mask inside decode before use, so they must be
     * assigned before the first decode call.
     */
    private static int baseKey;
    static JoinStep2ViewModel viewModel;
    private static int indexKey;
    private static int seedKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // Counters that only steer opaque branches
    private static int flowCounter;
    private static int flowState;
    private static int initCounter;
    private static int initState;
    /**
     * The decoded result, interned so equal strings elsewhere share this instance.
     */
    public static String decodedValue;

    static {
        nameSeed = 31;
        flowCounter = 0;
        flowState = 1;
        initCounter = 0;
        initState = 1;
        // Must run before decode, which reads baseKey, indexKey, seedKey and byteTable.
        initKeys();
        byte xorMask = (byte) (TextUtils.indexOf("", '0', 0) + 1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The nested ternary maps a long to its sign, -1, 0 or 1; the same pattern recurs below to
        // turn platform readings into small offsets.
        int lengthSeed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 28;
        int charSeed = 1259444164 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        // For a positive uptime the sign is 1, so shift is 1 - 1 = 0; decode adds shift to every
        // table value before the XOR.
        short shift = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int startIndex = Color.alpha(0) + 1889620704;
        Object[] result = new Object[1];
        decode(xorMask, lengthSeed, charSeed, shift, startIndex, result);
        // decode either stores a String in slot 0 and returns, or throws, so this cast holds
        // whenever it is reached.
        decodedValue = ((String) result[0]).intern();
        // initCounter is still 0 here, since decode only updates flowCounter and flowState, so
        // next is 53 and odd and the even branch below is not taken.
        int next = initCounter + 53;
        initState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Rebuilds a string from the key tables and stores it in out[0]
    private static void decode(byte xorMask, int lengthSeed, int charSeed, short shift, int startIndex, Object[] out) {
        // Failures of the reflective calls break out of the labeled block with the throwable,
        // which is unwrapped after it; the outer catch turns anything escaping into an unchecked
        // throw.
        try {
            int flowGuard = 2 % 2;
            // Carries index, counter, currentChar and previousChar; it is passed to the
            // first-character method below, and its currentChar is then appended.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int base = StringDecoder9.baseKey;
            Throwable error;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = lengthSeed;
                    // MethodResolver.cached looks a Method up by id and may return null; on null
                    // it is resolved from a char, offset, size, second id and a buildName result,
                    // and the same pair of ids is used again for the position lookup.
                    Object method = MethodResolver.cached(-1118253316);
                    if (method == null) {
                        char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 38522);
                        int offset = 197 - TextUtils.indexOf("", '0', 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int size = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodResolver.resolve(c, offset, size, -1907155947, false,
                                buildName(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    // Invoked with a null receiver, so the resolved method has to be static, and
                    // it must return an Integer.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                int lengthFlag;
                // A length of -1 selects the fallback below, which derives the length from a table
                // entry; lengthFlag also shifts the starting index by one later.
                if (length == -1) {
                    int next = flowCounter + 119;
                    flowState = next % 128;
                    int parity = next % 2;
                    lengthFlag = 1;
                } else {
                    lengthFlag = 0;
                }
                if (lengthFlag != 0) {
                    int current = flowState;
                    int next = current + 13;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    // Each byteTable entry is passed through another resolved method that returns
                    // a Byte, building a converted copy of the same length.
                    byte[] table = byteTable;
                    if (table != null) {
                        current += 123;
                        flowCounter = current % 128;
                        int tableLength;
                        byte[] converted;
                        if (current % 2 != 0) {
                            tableLength = table.length;
                            converted = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            converted = new byte[tableLength];
                        }
                        for (int k = 0; k < tableLength; k++) {
                            byte value = table[k];
                            byte convertedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodResolver.cached(983226167);
                                if (method == null) {
                                    char c = (char) Drawable.resolveOpacity(0, 0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodResolver.resolve(c,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 558,
                                            5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 160499166, false,
                                            "", new Class[]{int.class});
                                }
                                convertedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            converted[k] = convertedValue;
                        }
                        table = converted;
                    }
                    // With a table present, the length is a byteTable entry at a position computed
                    // by a resolved int method from startIndex and indexKey, plus the masked
                    // baseKey; otherwise shortTable is indexed at startIndex plus the masked
                    // indexKey. The casts keep only the low 8 or 16 bits of each XOR.
                    if (table != null) {
                        int nextState = flowState + 17;
                        flowCounter = nextState % 128;
                        int parity = nextState % 2;
                        byte[] keys = byteTable;
                        int index = StringDecoder9.indexKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = index;
                            args[0] = startIndex;
                            Object method = MethodResolver.cached(-1118253316);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char c = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 38521);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 197;
                                int size = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodResolver.resolve(c, offset, size, -1907155947, false,
                                        buildName(first, second, (byte) second), new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        length = (byte) ((byte) (int) (keys[position] ^ 0x9dfbff10ce834aebL)
                                + (int) (StringDecoder9.baseKey ^ 0x9dfbff10ce834aebL));
                    } else {
                        length = (short) ((short) (int) (shortTable[startIndex
                                + (int) (StringDecoder9.indexKey ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                                + (int) (StringDecoder9.baseKey ^ 0x9dfbff10ce834aebL));
                    }
                }
                // A zero or negative length skips all appends, so out[0] receives an empty
                // builder's string.
                if (length > 0) {
                    // The walk starts high and decrements per later character; for example
                    // startIndex 10, length 4, a masked indexKey of 5 and lengthFlag 0 give 10 + 4
                    // - 2 + 5 + 0 = 17.
                    state.index = startIndex + length - 2 + (int) (StringDecoder9.indexKey ^ 0x9dfbff10ce834aebL) + lengthFlag;
                    int seed = StringDecoder9.seedKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = charSeed;
                        args[0] = state;
                        // The first character comes from a resolved four-argument method given the
                        // state, charSeed, seedKey and builder; its return value is cast back to
                        // StringBuilder, receives state.currentChar, and that char becomes the
                        // base for the following deltas.
                        Object method = MethodResolver.cached(472781643);
                        if (method == null) {
                            char c = (char) (Color.blue(0) + 48806);
                            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 240;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int size = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            method = MethodResolver.resolve(c, offset, size, 791003554, false,
                                    buildName(first, second, (byte) (second - 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        int k = 0;
                        while (k < tableLength) {
                            int next = flowState + 5;
                            flowCounter = next % 128;
                            if (next % 2 != 0) {
                                converted[k] = (byte) (int) (table[k] - -7062771142951220501L);
                                continue;
                            }
                            converted[k] = (byte) (int) (table[k] ^ 0x9dfbff10ce834aebL);
                            k++;
                        }
                        int next = flowCounter + 85;
                        flowState = next % 128;
                        int parity = next % 2;
                        table = converted;
                    }
                    // tableFlag is 1 exactly when byteTable is non-null, and the loop then reads
                    // byteTable; otherwise it reads shortTable.
                    int tableFlag;
                    if (table != null) {
                        int next = flowState + 17;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        tableFlag = 1;
                    } else {
                        tableFlag = 0;
                    }
                    // counter starts at 1 because the first character is already appended; each
                    // later character adds a masked delta to the previous one. Example: previous
                    // 'a' (97), entry value 2 after masking, shift 0 and xorMask 1 give (2 + 0) ^
                    // 1 = 3, so the next char is 'd' (100).
                    state.counter = 1;
                    while (state.counter < length) {
                        if (tableFlag != 0) {
                            int next = flowState + 59;
                            flowCounter = next % 128;
                            int parity = next % 2;
                            // Post-decrement reads the current slot and then steps back, so index
                            // down to index - (length - 2) must lie inside the table or an
                            // ArrayIndexOutOfBoundsException is thrown.
                            byte value = (byte) (int) (byteTable[state.index--] ^ 0x9dfbff10ce834aebL);
                            state.currentChar = (char) (state.previousChar + ((byte) (value + shift) ^ xorMask));
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x9dfbff10ce834aebL);
                            state.currentChar = (char) (state.previousChar + ((short) (value + shift) ^ xorMask));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.counter++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflection wraps a target's exception in InvocationTargetException, so the cause is
            // thrown when present, otherwise the throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the three key fields and byteTable; the static initializer calls it before decode so
     * decode sees these values.
     */
    static void initKeys() {
        indexKey = 1105061835;
        baseKey = -830256508;
        seedKey = 2053972545;
        byteTable = new byte[]{};
    }

    // Builds a reflective lookup name from the name byte table
    private static String buildName(short length, byte offset, byte start) {
        // Starts from offset * 5 + 104 and reads source from start * 3 + 4; each later output byte
        // is the previous one minus the next source byte, and the output holds length * 4 + 1
        // bytes.
        byte[] source = nameBytes;
        int value = offset * 5 + 104;
        int index = start * 3 + 4;
        int last = length * 4;
        byte[] chars = new byte[last + 1];
        int position;
        if (source == null) {
            value = last + -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            if (position == last) {
                // new String(bytes, hibyte) builds each char as (hibyte << 8) | (b & 0xff); with
                // hibyte 0 every char lies between 0 and 255.
                return new String(chars, 0);
            }
            byte delta = source[index];
            position++;
            value += -delta;
            index++;
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so any throwable, checked or not, leaves unchanged
     * without a throws clause at the caller; the RuntimeException return type lets callers write
     * throw sneakyThrow(...), though it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
