/*
 * Holds the stream name and the list of record entries for a multi-record put request, with
 * accessors, value-based equals and hashCode, and a toString. toString adds a text piece that
 * decodeString builds at run time from the static key fields and encodedBytes. decodeString gets
 * its helper methods from MethodResolver and calls them reflectively. Most methods also advance
 * two shared static counters, accessStep and accessTurn, each kept in 0..127 by modulo 128, and
 * some branch on their parity, so every instance moves the same counters.
 */
package com.amazonaws.services.kinesis.model;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.amazonaws.AmazonWebServiceRequest;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import x.DecodeState2;
import x.MethodResolver;

/**
 * <p>
 * Request that sends multiple data records into an Amazon Kinesis stream in a
 * single call.
 * </p>
 */
public class PutRecordsRequest extends AmazonWebServiceRequest implements
        Serializable {

    /**
     * Read by decodeString only on the branches where encodedBytes is null; nothing in the static
     * initializer assigns it.
     */
    private static short[] encodedShorts;
    /**
     * Source table for decodeLiteral; it is empty, and every decodeLiteral call in this class
     * passes a count of 0, so no entry is ever read.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * Counter pair that decodeString advances, each value kept in 0..127 by the modulo 128 applied
     * on every update.
     */
    private static int decodeStep;
    private static int decodeTurn;
    /**
     * Counter pair that the accessors, toString, hashCode and equals advance and read, shared by
     * every instance of the class.
     */
    private static int accessStep;
    private static int accessTurn;
    /**
     * Passed as an argument to the reflective helpers, and also XORed with the 64-bit constant and
     * narrowed to int to shift a table index.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int charKey;
    /**
     * One-element table; because it is non-null, decodeString takes its byte-based paths.
     */
    private static byte[] encodedBytes;

    /**
     * <p>
     * The name of the Amazon Kinesis stream associated with the request.
     * </p>
     */
    private String streamName;

    /**
     * <p>
     * The records associated with the request.
     * </p>
     */
    private List<PutRecordsRequestEntry> records = new ArrayList<>();

    static {
        // Sets both counter pairs to 0 and 1 and fixes the keys and byte table before any instance
        // method runs.
        nameSeed = 70;
        decodeStep = 0;
        decodeTurn = 1;
        accessStep = 0;
        accessTurn = 1;
        offsetKey = -273935405;
        lengthKey = 1548595762;
        charKey = -216242825;
        encodedBytes = new byte[]{89};
    }

    /**
     * <p>
     * The records associated with the request.
     * </p>
     *
     * @return The records associated with the request.
     */
    public final List<PutRecordsRequestEntry> getRecords() {
        int i = 2 % 2;
        int step = accessStep + 57;
        int turn = accessTurn = step % 128;
        int parity = step % 2;
        // Returns the live list rather than a copy, so a caller that changes it also changes this
        // request and what equals and hashCode see.
        List<PutRecordsRequestEntry> records = this.records;
        int next = turn + 57;
        accessStep = next % 128;
        int nextParity = next % 2;
        return records;
    }

    /**
     * <p>
     * The records associated with the request.
     * </p>
     *
     * @param records
     *        The records associated with the request.
     */
    public final void setRecords(Collection<PutRecordsRequestEntry> records) {
        int i = 2 % 2;
        // Copies the argument into a new ArrayList, so later changes to the caller's collection do
        // not reach this request; a null argument makes the ArrayList constructor throw
        // NullPointerException.
        this.records = new ArrayList<>(records);
        int step = accessStep + 3;
        accessTurn = step % 128;
        if (step % 2 == 0) {
            int trap = 85 / 0;
        }
    }

    /**
     * Decodes an obfuscated string literal and stores it in {@code result[0]}.
     */
    private static void decodeString(int seed, byte xorKey, int offset, short addKey, int lengthSeed,
            Object[] result) {
        // Every Throwable, checked or not, is rethrown through sneakyThrow, so the method needs no
        // throws clause.
        try {
            int i = 2 % 2;
            // Carries the read position, loop counter and the previous and current characters
            // across the helper call and the loop.
            DecodeState2 state = new DecodeState2();
            StringBuilder builder = new StringBuilder();
            int lengthKey = PutRecordsRequest.lengthKey;
            Throwable failure;
            // Any failure in the length, byte-conversion or index helpers breaks out of this block
            // with failure set, so result[0] is not written and the throwable (its cause if
            // present) is rethrown afterwards.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // A helper is looked up by id; when nothing is returned it is resolved with
                    // arguments built from platform calls. Color.blue(0) is 0, so resolveFirst is
                    // 5, and a positive uptime makes resolveSecond 95 - 1 = 94.
                    Object method = MethodResolver.cachedMethod(-1136356887);
                    if (method == null) {
                        int resolveFirst = Color.blue(0) + 5;
                        char resolveChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int resolveSecond = 95 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte count = (byte) zero;
                        method = MethodResolver.resolveMethod(resolveFirst, resolveChar, resolveSecond, -1754746935,
                                false, decodeLiteral(zero, count, (byte) count),
                                new Class[]{int.class, int.class});
                    }
                    // The helper is called as a static method (null receiver) with lengthSeed and
                    // lengthKey, and its Integer result becomes the character count.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int lengthUnset;
                // When the helper answers -1, the length is worked out from the tables instead,
                // and lengthUnset (1) is later added to the start position.
                if (length == -1) {
                    lengthUnset = 1;
                } else {
                    lengthUnset = 0;
                }
                if ((lengthUnset ^ 1) == 0) {
                    // Builds a converted copy of encodedBytes through a one-int helper, one
                    // element at a time; the static field itself is not replaced.
                    byte[] bytes = PutRecordsRequest.encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodResolver.cachedMethod(1069232784);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = MethodResolver.resolveMethod(6
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (char) (63744 - android.os.Process.getGidForName("")),
                                            View.MeasureSpec.getSize(0) + 10, 345443504, false, "",
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            converted[index] = byteValue;
                        }
                        bytes = converted;
                    }
                    if (bytes != null) {
                        byte[] table = PutRecordsRequest.encodedBytes;
                        int offsetKey = PutRecordsRequest.offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            // Reuses the helper id from the length lookup, this time to turn
                            // offset and offsetKey into an index into encodedBytes.
                            Object method = MethodResolver.cachedMethod(-1136356887);
                            if (method == null) {
                                int resolveFirst = 5 - Color.blue(0);
                                char resolveChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int resolveSecond = TextUtils.getOffsetAfter("", 0) + 94;
                                byte zero = (byte) 0;
                                byte count = (byte) zero;
                                method = MethodResolver.resolveMethod(resolveFirst, resolveChar, resolveSecond,
                                        -1754746935, false, decodeLiteral(zero, count, (byte) count),
                                        new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Each XOR with the long constant is narrowed to int and then to byte, so
                        // only its low bits count, and the sum is narrowed to byte, keeping this
                        // length in -128..127; the encodedShorts path narrows to short instead.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x408965615c4db259L)
                                + (int) (PutRecordsRequest.lengthKey ^ 0x408965615c4db259L));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (PutRecordsRequest.offsetKey ^ 0x408965615c4db259L)]
                                ^ 0x408965615c4db259L)
                                + (int) (PutRecordsRequest.lengthKey ^ 0x408965615c4db259L));
                    }
                }
                // A length of zero or below skips all decoding, and an empty string is stored in
                // result[0].
                if (length > 0) {
                    // The start position is offset plus length minus 2, shifted by offsetKey XOR
                    // the constant and by lengthUnset; the loop then walks it downward, so table
                    // elements are consumed in reverse order.
                    state.position = offset + length - 2
                            + (int) (PutRecordsRequest.offsetKey ^ 0x408965615c4db259L) + lengthUnset;
                    int charKey = PutRecordsRequest.charKey;
                    Object target;
                    try {
                        // The four-argument helper receives state, seed, charKey and the builder;
                        // the code then appends state.current to the returned builder as the first
                        // character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charKey;
                        args[1] = seed;
                        args[0] = state;
                        Object method = MethodResolver.cachedMethod(1446693840);
                        if (method == null) {
                            int resolveFirst = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                            char resolveChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int resolveSecond = (ViewConfiguration.getLongPressTimeout() >> 16) + 280;
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            method = MethodResolver.resolveMethod(resolveFirst, resolveChar, resolveSecond,
                                    2098656752, false, decodeLiteral(zero, count, (byte) (count + 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unlike the other helper calls, a failure here is rethrown at once, cause
                        // first, instead of leaving the labeled block.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StringBuilder) target).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = PutRecordsRequest.encodedBytes;
                    if (bytes != null) {
                        // Both parity branches allocate the same array; each byte is XORed with
                        // the constant and narrowed, giving a converted copy whose only later use
                        // is deciding useBytes.
                        int step = decodeStep + 3;
                        decodeTurn = step % 128;
                        int count;
                        byte[] converted;
                        if (step % 2 == 0) {
                            count = bytes.length;
                            converted = new byte[count];
                        } else {
                            count = bytes.length;
                            converted = new byte[count];
                        }
                        for (int index = 0; index < count; index++) {
                            converted[index] = (byte) (int) (bytes[index] ^ 0x408965615c4db259L);
                        }
                        bytes = converted;
                    }
                    // Chooses whether the loop reads encodedBytes (1) or encodedShorts (0).
                    int useBytes;
                    if (bytes != null) {
                        int step = decodeStep + 77;
                        decodeTurn = step % 128;
                        int parity = step % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // The counter starts at 1 because the helper has already supplied the first
                    // character, so a length of 3 reads two more elements, at position p and then
                    // p - 1.
                    state.counter = 1;
                    while (state.counter < length) {
                        int step = decodeTurn + 61;
                        decodeStep = step % 128;
                        byte byteValue;
                        short shortValue;
                        if (step % 2 != 0) {
                            int trap = 13 / 0;
                            if (useBytes == 0) {
                                shortValue = (short) (int) (encodedShorts[state.position--] ^ 0x408965615c4db259L);
                                state.current = (char) (state.previous + ((short) (shortValue + addKey) ^ xorKey));
                            } else {
                                byteValue = (byte) (int) (PutRecordsRequest.encodedBytes[state.position--]
                                        ^ 0x408965615c4db259L);
                                state.current = (char) (state.previous + ((byte) (byteValue + addKey) ^ xorKey));
                            }
                        } else if (useBytes == 0) {
                            shortValue = (short) (int) (encodedShorts[state.position--] ^ 0x408965615c4db259L);
                            // Each character is the previous one plus ((element XOR key, plus
                            // addKey, narrowed) XOR xorKey), so for example a previous character
                            // code of 100 and a term of 5 give 105.
                            state.current = (char) (state.previous + ((short) (shortValue + addKey) ^ xorKey));
                        } else {
                            byteValue = (byte) (int) (PutRecordsRequest.encodedBytes[state.position--]
                                    ^ 0x408965615c4db259L);
                            state.current = (char) (state.previous + ((byte) (byteValue + addKey) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.counter++;
                    }
                }
                // The result goes out through the one-slot array, since the method returns
                // nothing.
                result[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow throws the original throwable itself; the throw keyword here only
            // satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * <p>
     * The name of the Amazon Kinesis stream associated with the request.
     * </p>
     *
     * @return The name of the Amazon Kinesis stream associated with the
     *         request.
     */
    public final String getStreamName() {
        int i = 2 % 2;
        int step = accessTurn + 101;
        int turn = step % 128;
        accessStep = turn;
        if (step % 2 != 0) {
            throw null;
        }
        // Reached only when the step computed above is even; an odd step throws before the field
        // is read.
        String streamName = this.streamName;
        turn += 59;
        accessTurn = turn % 128;
        int parity = turn % 2;
        return streamName;
    }

    /**
     * <p>
     * The name of the Amazon Kinesis stream associated with the request.
     * </p>
     *
     * @param streamName
     *        The name of the Amazon Kinesis stream associated with the request.
     */
    public final void setStreamName(String streamName) {
        int i = 2 % 2;
        int step = accessTurn + 9;
        int turn = step % 128;
        accessStep = turn;
        int parity = step % 2;
        // Stores the reference as given; null is accepted, and toString, hashCode and equals each
        // test it.
        this.streamName = streamName;
        if (parity != 0) {
            int trap = 23 / 0;
        }
        turn += 97;
        accessTurn = turn % 128;
        int nextParity = turn % 2;
    }

    /**
     * Returns a string representation of this object.
     *
     * @return A string representation of this object.
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        int i = 2 % 2;
        // The parts are written one after another with no separator, for example {Records:
        // [...]<decoded text>StreamName: s}.
        StringBuilder sb = new StringBuilder("{");
        if (getRecords() != null) {
            // The list's own toString renders its entries.
            StringBuilder recordsText = new StringBuilder("Records: ").append(getRecords());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // A positive scroll friction makes this 1353591039 - 1; zero friction leaves
            // 1353591039.
            int seed = 1353591039 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // A positive global-action timeout gives -8 - 1 = -9.
            byte xorKey = (byte) (-8 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            // For any scroll delay below 65536 the shift yields 0, so offset is 1277058678.
            int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1277058678;
            short addKey = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            // Under the same condition the tap timeout term is 0, giving a lengthSeed of -106.
            int lengthSeed = (ViewConfiguration.getTapTimeout() >> 16) - 106;
            Object[] decoded = new Object[1];
            decodeString(seed, xorKey, offset, addKey, lengthSeed, decoded);
            // The decoded text is interned and placed right after the records list, inside the
            // records part only.
            sb.append(recordsText.append(((String) decoded[0]).intern()).toString());
            int step = accessStep + 37;
            accessTurn = step % 128;
            int parity = step % 2;
        }
        // This part does not use decodeString; only the stream name is appended.
        if (getStreamName() != null) {
            sb.append(new StringBuilder("StreamName: ").append(getStreamName()).toString());
            int step = accessTurn + 45;
            accessStep = step % 128;
            int parity = step % 2;
        }
        return sb.append("}").toString();
    }

    /**
     * Combines the two field hashes as (31 + recordsHash) * 31 + streamNameHash, with 0 for a null
     * field; when both fields are null this gives 31 * 31 = 961.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        int step = accessStep + 19;
        accessTurn = step % 128;
        int parity = step % 2;
        List<PutRecordsRequestEntry> list = getRecords();
        int zero = 0;
        int hashCode;
        if (list == null) {
            int next = accessStep + 55;
            accessTurn = next % 128;
            int nextParity = next % 2;
            hashCode = 0;
        } else {
            // Uses List.hashCode, which depends on element order and each entry's hashCode.
            hashCode = getRecords().hashCode();
        }
        int streamNameHash = getStreamName() != null ? getStreamName().hashCode() : zero;
        hashCode += 31;
        return hashCode * 31 + streamNameHash;
    }

    /**
     * Two requests are equal when both fields agree in null-ness and the non-null ones are equal;
     * the stream name test also takes in the parity of a counter step.
     */
    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        if (this == obj) {
            int step = accessStep + 13;
            accessTurn = step % 128;
            int parity = step % 2;
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof PutRecordsRequest)) {
            return false;
        }
        PutRecordsRequest putRecordsRequest = (PutRecordsRequest) obj;
        int otherRecordsNull;
        if (putRecordsRequest.getRecords() == null) {
            int step = accessTurn + 3;
            accessStep = step % 128;
            int parity = step % 2;
            otherRecordsNull = 1;
        } else {
            otherRecordsNull = 0;
        }
        // Returns false when exactly one of the two record lists is null.
        if ((otherRecordsNull ^ (getRecords() == null ? 1 : 0)) != 0) {
            return false;
        }
        if (putRecordsRequest.getRecords() != null) {
            int step = accessStep + 95;
            accessTurn = step % 128;
            int parity = step % 2;
            // List.equals compares the entries pairwise, in order.
            if (!putRecordsRequest.getRecords().equals(getRecords())) {
                return false;
            }
        }
        int otherStreamNameNull = putRecordsRequest.getStreamName() == null ? 1 : 0;
        int streamNameNull;
        if (getStreamName() == null) {
            int step = accessTurn + 19;
            int turn = step % 128;
            accessStep = turn;
            // The shared counter step decides this flag: an odd step leaves it 0 even though this
            // stream name is null.
            streamNameNull = step % 2 != 0 ? 0 : 1;
            turn += 69;
            accessTurn = turn % 128;
            int parity = turn % 2;
        } else {
            streamNameNull = 0;
        }
        if ((otherStreamNameNull ^ streamNameNull) != 0) {
            return false;
        }
        // Reached only when both null flags match; a null stream name on the other request counts
        // as equal here.
        return putRecordsRequest.getStreamName() == null
                || putRecordsRequest.getStreamName().equals(getStreamName());
    }

    /**
     * Builds a string from the entries of {@code nameTable}.
     */
    private static String decodeLiteral(byte start, int count, short base) {
        // Starts from 104 minus base, so the calls in this class that pass a base of 0 or 1 begin
        // at 104 or 103.
        int value = 104 - base;
        byte[] table = nameTable;
        int index = 3 - start * 3;
        // The output holds count * 3 + 1 bytes; with a count of 0 it holds a single byte.
        int length = count * 3;
        byte[] out = new byte[length + 1];
        int position;
        if (table == null) {
            position = 0;
            value = -index + length;
        } else {
            position = 0;
        }
        // Each pass writes the current value, returns once position reaches length, and otherwise
        // subtracts the next table entry; with a count of 0 it returns on the first pass without
        // reading the table.
        while (true) {
            index++;
            out[position] = (byte) value;
            if (position == length) {
                // The constructor taking a high byte of 0 turns each byte into one char holding
                // that byte's low 8 bits.
                return new String(out, 0);
            }
            position++;
            value = -table[index] + value;
        }
    }

    /**
     * The cast to T is unchecked, so the given throwable is thrown unchanged; the RuntimeException
     * return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
