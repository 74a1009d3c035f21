/*
 * Wraps a non-empty list of child pickers and hands each pick to the next child in turn, using an
 * AtomicInteger that the balancer shares with every picker it builds. The constructor checks the
 * list, labels the counter with text produced by decodeString and sums the children's hash codes
 * once. equals and hashCode use that sum, the shared counter and the list contents, so the
 * balancer can tell a rebuilt picker over the same children from a changed one. decodeString
 * assembles its text one character at a time from static tables and reflective helper calls, and
 * decryptLiteral builds short byte strings from a running sum.
 */
package app.network;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Picks subchannel from the given pickers in a round-robin manner. */
final class RoundRobinPicker extends SubchannelPicker {

    /**
     * Sum of all the child hash codes, fixed at construction; list order does not affect it, which
     * matches the order-blind comparison in equals.
     */
    private final int pickerHash;
    /**
     * Child pickers in the order given; positions in it come from the shared counter. The
     * reference passed in is stored as is.
     */
    private final List subchannelPickers;
    /**
     * Counter shared with the owning balancer and with every other picker it builds, so
     * consecutive pickers continue one rotation.
     */
    private final AtomicInteger sequence;

    public RoundRobinPicker(List subchannelPickers,
                            AtomicInteger sequence) {
        // An empty list is rejected up front because pickSubchannel takes the counter modulo the
        // list size.
        Preconditions.checkArgument(!subchannelPickers.isEmpty(), "empty list");
        this.subchannelPickers = subchannelPickers;
        int h = 0;
        // The five values computed here from framework calls serve only as inputs to decodeString,
        // whose string becomes the label given to Preconditions.labelled together with the
        // counter.
        byte keyIndex = (byte) Drawable.resolveOpacity(0, 0);
        int headerLength = (ViewConfiguration.getPressedStateDuration() >> 16) - 53;
        int prefixLen = -508401028 - TextUtils.lastIndexOf("", '0', 0);
        float friction = ViewConfiguration.getScrollFriction();
        short numChunks = (short) ((friction > 0.0F ? 1 : (friction == 0.0F ? 0 : -1)) - 1);
        int encodedHeader = 844714069 - KeyEvent.keyCodeFromString("");
        Object[] decoded = new Object[1];
        decodeString(keyIndex, headerLength, prefixLen, numChunks, encodedHeader, decoded);
        String decodedName = (String) decoded[0];
        // intern() gives every picker the same String instance for equal label text.
        this.sequence = Preconditions.labelled(sequence, decodedName.intern());
        // Each child's hashCode is added into h with ordinary int wraparound; for example, two
        // children hashing to 2147483647 and 1 give -2147483648.
        Iterator it = subchannelPickers.iterator();
        int filler = 2 % 2;
        while (it.hasNext()) {
            // Each pass also steps the static opaqueCounter and opaqueState values modulo 128;
            // these writes do not feed into h.
            int step = opaqueCounter + 33;
            opaqueState = step % 128;
            int parity = step % 2;
            h += ((SubchannelPicker) it.next()).hashCode();
            int next = opaqueState + 35;
            opaqueCounter = next % 128;
            if (next % 2 == 0) {
                int spare = 3 % 3;
            }
        }
        this.pickerHash = h;
    }

    @Override
    public final PickResult pickSubchannel(PickSubchannelArgs args) {
        int filler = 2 % 2;
        int n = opaqueState + 101;
        opaqueCounter = n % 128;
        if ((n % 2) == 0) {
            int idx = sequence.getAndIncrement();
            return ((SubchannelPicker) subchannelPickers.get((0x7fffffff & idx) + subchannelPickers.size()))
                    .pickSubchannel(args);
        }
        // getAndIncrement wraps from Integer.MAX_VALUE to Integer.MIN_VALUE, and masking with
        // 0x7fffffff clears the sign bit so the remainder is never negative; with three children,
        // a counter value of -1 masks to 2147483647, and 2147483647 % 3 selects index 1.
        int idx = sequence.getAndIncrement();
        int sz = subchannelPickers.size();
        return ((SubchannelPicker) subchannelPickers.get((0x7fffffff & idx) % sz))
                .pickSubchannel(args);
    }

    @Override
    public final boolean equals(Object obj) {
        int filler = 2 % 2;
        int step = opaqueCounter + 5;
        int stepMod = step % 128;
        opaqueState = stepMod;
        if ((step % 2) != 0) {
            boolean isPicker = obj instanceof RoundRobinPicker;
            throw null;
        }
        // Two pickers are equal when the hash sums match, both hold the very same counter object,
        // the sizes match and every child of the other is among this one's children; the cheap
        // hash check runs before any HashSet is built.
        if (!(obj instanceof RoundRobinPicker)) {
            return false;
        }
        RoundRobinPicker other = (RoundRobinPicker) obj;
        if (other == this) {
            return true;
        }
        if (this.pickerHash == other.pickerHash) {
            stepMod += 15;
            int nextMod = stepMod % 128;
            opaqueCounter = nextMod;
            int parity = stepMod % 2;
            // This is a reference comparison, so pickers holding different counters never compare
            // equal, even over identical children.
            if (this.sequence == other.sequence) {
                nextMod += 117;
                opaqueState = nextMod % 128;
                if ((nextMod % 2) != 0) {
                    this.subchannelPickers.size();
                    other.subchannelPickers.size();
                    ((Object) null).hashCode();
                    throw null;
                }
                List pickers = this.subchannelPickers;
                int size = pickers.size();
                List otherPickers = other.subchannelPickers;
                // The size check plus containsAll ignores order: [a, b] and [b, a] have the same
                // sum and size and pass containsAll, so they are equal.
                if (size == otherPickers.size() && new HashSet<>(pickers).containsAll(otherPickers)) {
                    return true;
                }
            }
        }
        int last = opaqueState + 65;
        opaqueCounter = last % 128;
        if ((last % 2) == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final String toString() {
        int filler = 2 % 2;
        // The text comes from ToStringHelper: one holder carrying the child list under the name
        // subchannelPickers is linked onto the builder, which then renders the chain.
        ToStringHelper.Builder builder = new ToStringHelper.Builder(RoundRobinPicker.class.getSimpleName(), (byte) 0);
        List value = subchannelPickers;
        ToStringHelper.Builder.Holder holder = new ToStringHelper.Builder.Holder();
        // Appending takes two steps, pointing the current tail's next at the new holder and then
        // moving tail to it; skipping either would drop the holder or break later appends.
        builder.tail.next = holder;
        builder.tail = holder;
        holder.items = value;
        holder.name = Preconditions.checkNotNull("subchannelPickers");
        String str = builder.toString();
        int w = opaqueCounter + 65;
        opaqueState = w % 128;
        if ((w % 2) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return str;
    }

    /** Rebuilds an obfuscated string and stores it in {@code outHolder[0]}. */
    private static void decodeString(byte keyIndex, int headerLength, int prefixLen, short numChunks, int encodedHeader, Object[] outHolder) {
        // Everything runs inside one try, so any Throwable, checked or not, leaves through rethrow
        // without a throws clause.
        try {
            int filler = 2 % 2;
            // state carries the running index, position and the previous and current characters
            // between steps, while sb collects the output.
            DecodeState3 state = new DecodeState3();
            StringBuilder sb = new StringBuilder();
            int mode = RoundRobinPicker.keyBase;
            Throwable failure;
            // A reflective failure inside this labelled block stores its Throwable in failure and
            // breaks out; the code after the block then throws the cause when there is one, since
            // Method.invoke wraps exceptions from the target in InvocationTargetException.
            decode: {
                int headerLen;
                try {
                    Object[] callArgs0 = new Object[2];
                    callArgs0[1] = mode;
                    callArgs0[0] = headerLength;
                    // Helper methods are fetched from ReflectionCache by integer id; when the
                    // cache returns none, createMethod builds one from the computed arguments, a
                    // name from decryptLiteral and the parameter types, and it is invoked
                    // statically with a null receiver.
                    Object method0 = ReflectionCache.lookup(-1118253316);
                    if (method0 == null) {
                        float scroll = ViewConfiguration.getScrollFriction();
                        char m0 = (char) (38523 - ((scroll > 0.0F ? 1 : (scroll == 0.0F ? 0 : -1))));
                        int m1 = 198 - TextUtils.getOffsetBefore("", 0);
                        int m2 = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte b0 = (byte) 1;
                        byte b1 = (byte) (b0 - 1);
                        method0 = ReflectionCache.createMethod(m0, m1, m2, -1907155947, false,
                                decryptLiteral(b0, b1, (byte) b1),
                                new Class[]{int.class, int.class});
                    }
                    // headerLen sets how many characters are produced: one appended after the
                    // third helper call and headerLen - 1 from the loop, so 4 gives 1 + 3.
                    headerLen = (Integer) ((Method) method0).invoke(null, callArgs0);
                } catch (Throwable tt) {
                    failure = tt;
                    break decode;
                }
                int hasHeader;
                // When the first call returns -1, hasHeader becomes 1, the count is read again
                // from keyBytes or shortTable below, and hasHeader also moves the starting index
                // by one.
                if (headerLen == -1) {
                    hasHeader = 1;
                } else {
                    hasHeader = 0;
                }
                if (hasHeader != 0) {
                    // When keyBytes is non-null, each byte goes through another reflective helper
                    // into a fresh array; that copy only selects the branch below, which then
                    // reads the static keyBytes itself.
                    byte[] keyData = RoundRobinPicker.keyBytes;
                    if (keyData != null) {
                        int length = keyData.length;
                        byte[] xored = new byte[length];
                        for (int i = 0; i < length; i++) {
                            byte b = keyData[i];
                            byte value;
                            try {
                                Object[] callArgs1 = new Object[1];
                                callArgs1[0] = (int) b;
                                Object method1 = ReflectionCache.lookup(983226167);
                                if (method1 == null) {
                                    method1 = ReflectionCache.createMethod((char) Drawable.resolveOpacity(0, 0),
                                            559 - View.combineMeasuredStates(0, 0),
                                            5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            160499166, false, "", new Class[]{int.class});
                                }
                                value = (Byte) ((Method) method1).invoke(null, callArgs1);
                            } catch (Throwable tt) {
                                failure = tt;
                                break decode;
                            }
                            xored[i] = value;
                        }
                        keyData = xored;
                    }

                    // With key bytes, a reflective call turns encodedHeader and keyOffset into a
                    // keyBytes index; without them the count is read from shortTable at
                    // encodedHeader plus the masked keyOffset. In both branches the entry is XORed
                    // with the same 64-bit mask, combined with keyBase and narrowed to a byte or a
                    // short.
                    if (keyData != null) {
                        byte[] keyBytes = RoundRobinPicker.keyBytes;
                        int xoredInt = RoundRobinPicker.keyOffset;
                        int keyIdx;
                        try {
                            Object[] callArgs2 = new Object[2];
                            callArgs2[1] = xoredInt;
                            callArgs2[0] = encodedHeader;
                            Object method2 = ReflectionCache.lookup(-1118253316);
                            if (method2 == null) {
                                char m0 = (char) (38522 - (android.os.Process.myPid() >> 22));
                                int m1 = 198 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                int m2 = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                byte b0 = (byte) 1;
                                byte b1 = (byte) (b0 - 1);
                                method2 = ReflectionCache.createMethod(m0, m1, m2, -1907155947, false,
                                        decryptLiteral(b0, b1, (byte) b1),
                                        new Class[]{int.class, int.class});
                            }
                            keyIdx = (Integer) ((Method) method2).invoke(null, callArgs2);
                        } catch (Throwable tt) {
                            failure = tt;
                            break decode;
                        }
                        headerLen = (byte) ((byte) (int) (keyBytes[keyIdx] ^ 0x9dfbff10ce834aebL)
                                + (int) (RoundRobinPicker.keyBase ^ 0x9dfbff10ce834aebL));
                    } else {
                        headerLen = (short) ((short) (int) (shortTable[encodedHeader
                                + (int) (RoundRobinPicker.keyOffset ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                                + (int) (RoundRobinPicker.keyBase ^ 0x9dfbff10ce834aebL));
                    }
                }
                // A count of zero or less skips all building and returns an empty string.
                if (headerLen > 0) {
                    // Reading starts from this index and moves down, since the loop reads through
                    // state.index--, so characters come from the tables in descending order.
                    state.index = encodedHeader + headerLen - 2
                            + (int) (RoundRobinPicker.keyOffset ^ 0x9dfbff10ce834aebL) + hasHeader;
                    int mask = RoundRobinPicker.keyMask;
                    Object target;
                    try {
                        // The third helper receives state, prefixLen, keyMask and sb and returns
                        // the StringBuilder to append to; state.current is then appended as the
                        // first character and becomes previous.
                        Object[] callArgs3 = new Object[4];
                        callArgs3[3] = sb;
                        callArgs3[2] = mask;
                        callArgs3[1] = prefixLen;
                        callArgs3[0] = state;
                        Object method3 = ReflectionCache.lookup(472781643);
                        if (method3 == null) {
                            char m0 = (char) (48806 - Gravity.getAbsoluteGravity(0, 0));
                            int m1 = 240 - Color.red(0);
                            int m2 = 4 - ExpandableListView.getPackedPositionChild(0L);
                            byte b0 = (byte) 0;
                            byte b1 = (byte) b0;
                            method3 = ReflectionCache.createMethod(m0, m1, m2, 791003554, false,
                                    decryptLiteral(b0, b1, (byte) b1),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        target = ((Method) method3).invoke(null, callArgs3);
                    } catch (Throwable tt) {
                        failure = tt;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.current);
                    state.previous = state.current;

                    // This masked copy of keyBytes only sets mode2: 1 when key bytes exist, so the
                    // loop reads keyBytes, and 0 otherwise, so it reads shortTable.
                    byte[] keyForNegative = RoundRobinPicker.keyBytes;
                    if (keyForNegative != null) {
                        int length = keyForNegative.length;
                        byte[] extracted = new byte[length];
                        for (int i = 0; i < length; i++) {
                            extracted[i] = (byte) (int) (keyForNegative[i] ^ 0x9dfbff10ce834aebL);
                        }
                        keyForNegative = extracted;
                    }
                    int mode2;
                    if (keyForNegative != null) {
                        int step = decodeStep + 69;
                        decodeMod = step % 128;
                        int parity = step % 2;
                        mode2 = 1;
                    } else {
                        mode2 = 0;
                    }
                    // Each loop step forms the next character as previous + ((entry + numChunks) ^
                    // keyIndex), with entry being the masked table value at the current index, so
                    // every character depends on the one before it.
                    state.position = 1;
                    while (state.position < headerLen) {
                        int step = decodeStep;
                        int next = step + 125;
                        decodeMod = next % 128;
                        chunk: {
                            short dec;
                            if (next % 2 != 0) {
                                int trap = 49 / 0;
                                if (mode2 == 0) {
                                    dec = (short) (int) (shortTable[state.index--] ^ 0x9dfbff10ce834aebL);
                                    state.current = (char) (state.previous + ((short) (dec + numChunks) ^ keyIndex));
                                    break chunk;
                                }
                            } else if (mode2 == 0) {
                                dec = (short) (int) (shortTable[state.index--] ^ 0x9dfbff10ce834aebL);
                                state.current = (char) (state.previous + ((short) (dec + numChunks) ^ keyIndex));
                                break chunk;
                            }
                            step += 51;
                            decodeMod = step % 128;
                            char previous;
                            int mixed;
                            if (step % 2 != 0) {
                                byte keyByte = (byte) (int) (RoundRobinPicker.keyBytes[state.index = state.index]
                                        / -7062771142951220501L);
                                previous = state.previous;
                                mixed = keyByte / numChunks;
                            } else {
                                byte keyByte = (byte) (int) (RoundRobinPicker.keyBytes[state.index--] ^ 0x9dfbff10ce834aebL);
                                previous = state.previous;
                                mixed = keyByte + numChunks;
                            }
                            state.current = (char) (previous + ((byte) mixed ^ keyIndex));
                        }
                        // The new character is appended and then becomes previous for the next
                        // step; position counts up to the count while index counts down.
                        sb.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // The method is void, so the finished text is handed back through outHolder[0].
                outHolder[0] = sb.toString();
                return;
            }
            // Only failures get past the labelled block; the cause is preferred so that the caller
            // sees the helper's own exception rather than the reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final int hashCode() {
        int filler = 2 % 2;
        int counter = opaqueCounter;
        int step = counter + 43;
        opaqueState = step % 128;
        int parity = step % 2;
        // Returns the sum fixed in the constructor, which fits equals: pickers equal there have
        // already passed the pickerHash comparison.
        int value = this.pickerHash;
        int next = counter + 109;
        opaqueState = next % 128;
        if ((next % 2) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    private static String decryptLiteral(short seed, byte lengthFactor, int offsetFactor) {
        // Builds lengthFactor * 4 + 1 bytes, so a lengthFactor of 1 gives 5. The first byte is 109
        // - seed * 5, and each later byte adds the next encodedBytes entry to the running total,
        // reading from offsetFactor * 2 + 4. Each byte is narrowed to 8 bits, and new
        // String(bytes, 0) uses it as the low 8 bits of a char whose high byte is zero.
        int resultLen = 109 - seed * 5;
        int inputLen = offsetFactor * 2 + 4;
        int operation = lengthFactor * 4 + 1;
        byte[] src = encodedBytes;
        byte[] result = new byte[operation];
        int k;
        // A null table changes the start: the running total begins at the length plus the start
        // index, and reading starts one entry later.
        if (src == null) {
            resultLen = operation + inputLen;
            inputLen++;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            int idx = k + 1;
            result[k] = (byte) resultLen;
            if (idx == operation) {
                return new String(result, 0);
            }
            resultLen += src[inputLen];
            inputLen++;
            k = idx;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without a
     * throws clause; the RuntimeException return type only lets callers write throw rethrow(...),
     * because the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Read by index in decodeString's branches without key bytes, where entries are masked and
     * narrowed to short before use.
     */
    private static short[] shortTable;
    private static final byte[] encodedBytes;
    private static final int literalBase;
    /**
     * decodeMod and decodeStep are stepped by decodeString, and opaqueState and opaqueCounter are
     * updated modulo 128 by the constructor and every public method; as statics they are shared by
     * all instances.
     */
    private static int decodeMod;
    private static int decodeStep;
    private static int opaqueState;
    private static int opaqueCounter;
    /**
     * keyOffset, keyBase and keyMask feed decodeString's index and count arithmetic and its third
     * helper call.
     */
    private static int keyOffset;
    private static int keyBase;
    private static int keyMask;
    private static byte[] keyBytes;

    static {
        // These run when the class is initialized, before any constructor, so decodeString sees
        // keyBytes and encodedBytes already assigned.
        encodedBytes = new byte[]{};
        literalBase = 12;
        decodeMod = 0;
        decodeStep = 1;
        opaqueState = 0;
        opaqueCounter = 1;
        keyOffset = 52815168;
        keyBase = -830256431;
        keyMask = -791748857;
        keyBytes = new byte[]{};
    }
}
