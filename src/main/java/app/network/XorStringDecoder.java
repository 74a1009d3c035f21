/*
 * Builds the string name once, when the class loads: the static block sets the salts, derives key
 * and seed values from constant-valued platform calls, and passes them to decodeString.
 * decodeString asks a reflected method for the character count and writes the first character
 * through another reflected method. It then produces each following character by adding a
 * key-adjusted table value to the previous character. Table values come from cipherBytes when
 * present and from cipherShorts otherwise, masked by a fixed long constant.
 */
package app.network;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.alarm.presentation.event.AlarmEventViewModel;

public final class XorStringDecoder {
    private static int saltB;
    private static byte[] cipherBytes;
    private static short[] cipherShorts;
    private static int saltA;
    /**
     * encodedBytes holds the step values that decryptName subtracts while it builds a method name.
     */
    private static final byte[] encodedBytes = {};    private static final int encodedLength = 96;
    public static String name;
    static AlarmEventViewModel alarmEventViewModel;    private static int saltC;    private static int counterA = 0, counterB = 1;    private static int sequenceIndex = 0, sequenceStep = 1;
    static {
        // Must run first, since decodeString reads the salts and the cipherBytes that initSalts
        // sets.
        initSalts();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The result is 1 minus the sign of the thread time compared with -1, so any non-negative
        // time yields 0.
        byte xorKey = (byte) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        // makeMeasureSpec(0, 0) is 0, so lengthSeed is -110.
        int lengthSeed = -110 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int builderSeed = View.resolveSizeAndState(0, 0, 0) + 1455533451;
        short shortKey = (short) (-19 - Drawable.resolveOpacity(0, 0));
        float complexToFloat = TypedValue.complexToFloat(0);
        int startIndex = -531446591 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeString(xorKey, lengthSeed, builderSeed, shortKey, startIndex, result);
        // Interning returns the pooled instance, so equal strings share one object.
        XorStringDecoder.name = ((String) result[0]).intern(); int step = sequenceIndex + 113; sequenceStep = step % 128; if (step % 2 == 0) { int unused = 22 / 0; }
    }

    // Decodes one string by XOR with the salts, using methods that ReflectionCache resolves at run time.
    private static void decodeString(byte xorKey, int lengthSeed, int builderSeed, short shortKey, int startIndex, Object[] out) {
        try {
            int unused = 2 % 2;
            XorDecodeState state = new XorDecodeState();
            // Collects the output; the reflected append call receives this builder and returns the
            // builder that gets the first character.
            StringBuilder stringBuilder = new StringBuilder();
            int saltValue = saltB;
            Throwable failure;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = saltValue;
                    args[0] = lengthSeed;
                    // The method is looked up by id first; on a miss it is loaded from a seed,
                    // start, size, id, decrypted name and two int parameter types.
                    Object method = ReflectionCache.get(-1118253316);
                    if (method == null) {
                        char seed = (char) (38521 - android.os.Process.getGidForName(""));
                        float length = PointF.length(0.0F, 0.0F);
                        int start = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 198;
                        int size = 4 - TextUtils.lastIndexOf("", '0');
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.load(seed, start, size, -1907155947, false,
                                decryptName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                    }
                    // The returned count is the number of characters to produce; a value of -1
                    // instead selects the table-derived count below.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int flag;
                // flag is 1 only when the reflected call answered -1, and it is later added into
                // the start position.
                if (count == -1) {
                    flag = 1;
                } else {
                    flag = 0;
                }
                if (flag != 0) {
                    // Each byte is passed through a reflected mapping into a new array, and
                    // cipherBytes stays unchanged; the copy only decides the branch below.
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] mapped = new byte[length];
                        for (int i = 0; i < length; i++) {
                            byte value = bytes[i];
                            byte mappedByte;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.get(983226167);
                                if (method == null) {
                                    char seed = (char) TextUtils.getOffsetBefore("", 0);
                                    int start = TextUtils.lastIndexOf("", '0') + 560;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ReflectionCache.load(seed, start, 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            160499166, false, "", new Class[]{int.class});
                                }
                                mappedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mapped[i] = mappedByte;
                        }
                        bytes = mapped;
                    }
                    if (bytes != null) {
                        int step = counterB + 119;
                        counterA = step % 128;
                        int parity = step % 2;
                        byte[] table = cipherBytes;
                        int saltAValue = saltA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = saltAValue;
                            args[0] = startIndex;
                            Object method = ReflectionCache.get(-1118253316);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char seed = (char) (38522
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                int start = (android.os.Process.myTid() >> 22) + 198;
                                int size = 5 - (android.os.Process.myTid() >> 22);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.load(seed, start, size, -1907155947, false,
                                        decryptName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                            }
                            // The same method as the count lookup, now given startIndex and saltA,
                            // supplies the table position.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // Casting the XOR to int keeps only the low 32 bits of the long constant,
                        // and the byte cast only its low 8, so only those parts mask the values.
                        count = (byte) ((byte) (int) (table[tableIndex] ^ 0x9dfbff10ce834aebL)
                                + (int) (saltB ^ 0x9dfbff10ce834aebL));
                    } else {
                        // Without a byte table, the count is a short from cipherShorts, offset by
                        // the masked saltA and adjusted by the masked saltB.
                        count = (short) ((short) (int) (cipherShorts[startIndex
                                + (int) (saltA ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                                + (int) (saltB ^ 0x9dfbff10ce834aebL));
                    }
                }
                // A count of zero or less skips all character work, so the result is an empty
                // string.
                if (count > 0) {
                    int step = counterB + 13;
                    counterA = step % 128;
                    int parity = step % 2;
                    // Example: with count 5 and flag 1, position is startIndex + 4 plus the masked
                    // saltA, and the later loop reads from this position.
                    state.position = startIndex + count - 2 + (int) (saltA ^ 0x9dfbff10ce834aebL) + flag;
                    int saltCValue = saltC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = stringBuilder;
                        args[2] = saltCValue;
                        args[1] = builderSeed;
                        args[0] = state;
                        // The call receives the state, saltC, builderSeed and the builder;
                        // state.current is then appended to the returned builder and becomes
                        // previous.
                        Object method = ReflectionCache.get(472781643);
                        if (method == null) {
                            char seed = (char) (ImageFormat.getBitsPerPixel(0) + 48807);
                            int start = Color.rgb(0, 0, 0) + 16777456;
                            int size = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            method = ReflectionCache.load(seed, start, size, 791003554, false,
                                    decryptName(one, zero, (byte) zero),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // A masked copy of cipherBytes; like the mapped copy above, it only decides
                    // whether the table branch may be used.
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] mapped = new byte[length];
                        for (int i = 0; i < length; i++) {
                            mapped[i] = (byte) (int) (bytes[i] ^ 0x9dfbff10ce834aebL);
                        }
                        bytes = mapped;
                    }
                    int useTable;
                    if (bytes != null) {
                        // With a byte table present, the parity of counterA + 73 picks the table
                        // branch (odd) or the cipherShorts branch (even) for the whole loop.
                        int next = counterA + 73;
                        counterB = next % 128;
                        if (next % 2 != 0) {
                            useTable = 1;
                        } else {
                            useTable = 0;
                        }
                    } else {
                        useTable = 0;
                    }
                    // Starts at 1 because the first character was already appended through the
                    // reflected call.
                    state.index = 1;
                    while (state.index < count) {
                        int counter = counterA;
                        int next = counter + 119;
                        counterB = next % 128;
                        int nextParity = next % 2;
                        if (useTable != 0) {
                            counter += 43;
                            counterB = counter % 128;
                            int value;
                            // Inside the table branch, the parity of counterA + 43 chooses the
                            // formula for each character.
                            if (counter % 2 == 0) {
                                byte[] table = cipherBytes;
                                int position = state.position;
                                state.position = 0;
                                byte mixed = (byte) (int) (table[position] * -7062771142951220501L);
                                value = state.previous / ((byte) (mixed % shortKey) ^ xorKey);
                            } else {
                                // The post-decrement reads the current position and then steps
                                // back, so successive characters come from descending indices.
                                byte mixed = (byte) (int) (cipherBytes[state.position--] ^ 0x9dfbff10ce834aebL);
                                // Each character is the previous one plus the masked table byte,
                                // offset by shortKey and XORed with xorKey.
                                value = state.previous + ((byte) (mixed + shortKey) ^ xorKey);
                            }
                            state.current = (char) value;
                        } else {
                            // The same descending read over cipherShorts, using the low 16 bits of
                            // the masked value.
                            short shortValue = (short) (int) (cipherShorts[state.position--] ^ 0x9dfbff10ce834aebL);
                            // Example: a previous 'a' (97) and a term of 2 give 'c' (99); the sum
                            // wraps to 16 bits on the char cast.
                            state.current = (char) (state.previous + ((short) (shortValue + shortKey) ^ xorKey));
                        }
                        stringBuilder.append(state.current);
                        // The new character becomes the base for the next one, so an error early
                        // on shifts every later character.
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // The builder holds the first reflected character followed by count - 1 loop
                // characters.
                out[0] = stringBuilder.toString();
                return;
            }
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
     * Sets the three salts and an empty cipherBytes array, and decodeString reads all four.
     */
    static void initSalts() {
        XorStringDecoder.saltA = -785485356;
        XorStringDecoder.saltB = -830256506;
        XorStringDecoder.saltC = (int)1740445704;
        XorStringDecoder.cipherBytes = new byte[]{};
    }

    private static String decryptName(short seed, byte length, short offset) {
        // The name has length * 3 + 1 bytes, so with length 0 it is the single starting base byte.
        int last = length * 3;
        int base = 104 + 5 * seed;
        int srcIdx = 3 - 2 * offset;
        byte[] encoded = encodedBytes;
        byte[] decoded = new byte[last + 1];
        int idx;
        // With no table, the base is mirrored around last before the loop starts.
        if (encoded == null) {
            base = -base + last;
            idx = 0;
        } else {
            idx = 0;
        }
        do {
            srcIdx++;
            // Each byte is the running base, which drops by the next encoded byte after every
            // write.
            decoded[idx] = (byte) base;
            if (idx == last) { return new String(decoded, 0); }
            byte step = encoded[srcIdx];
            idx++;
            base = -step + base;
        } while (true);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
