/*
 * Holds a SourceRef and an arbitrary key object. The SourceRef comes from bwm.read, using a name
 * that decode rebuilds. decode maps the shared chars table through reflectively resolved
 * per-character methods. It then cuts a window from the result and can rotate it, reverse it and
 * shift its values down. Most methods add a constant to one of the static counters and store the
 * result in its partner. The parity of that sum chooses a branch, and some branches throw, so the
 * order of calls changes the outcome. buildString assembles short strings for the reflective
 * lookups. rethrow passes any throwable on without wrapping it.
 */
package app.network;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.network.bwm;

public final class StringDecoder18 {
    private static final byte[] emptyBytes = {};
    /**
     * Only the low two bits are used, as the byte that the third lookup in decode passes to
     * buildString.
     */
    private static final int keyLength;
    /**
     * counterA/counterB and indexState/stepState form two pairs of rolling values in 0 to 127. A
     * method adds a constant to one value of a pair and stores the sum mod 128 in the other.
     */
    private static int counterA;
    private static int counterB;
    private static int indexState;
    private static int stepState;
    /**
     * Source table for decode. Each call maps its own copy and never writes that copy back here.
     */
    private static char[] chars;
    private final SourceRef source;
    private final Object key;

    static {
        keyLength = 21;
        counterA = 0;
        counterB = 1;
        indexState = 0;
        stepState = 1;
        chars = new char[]{};
    }

    StringDecoder18(SourceRef sourceRef, Object obj) {
        Object[] result = new Object[1];
        // decode runs with reverse set and returns its string in result[0]. The string is interned
        // before bwm.read uses it together with the given SourceRef.
        decode(new byte[]{1, 0, 1, 1, 1, 1}, new int[]{}, true, result);
        this.source = bwm.read(sourceRef, ((String) result[0]).intern());
        this.key = obj;
    }

    // Decodes an obfuscated string into out[0] using reflectively resolved helpers.
    private static void decode(byte[] flags, int[] params, boolean reverse, Object[] out) {
        // out is a one-slot array that receives the decoded string. If any reflective call fails,
        // control leaves the labelled block, and the failure or its cause is thrown instead of a
        // result.
        try {
            int ignored = 2 % 2;
            IndexHolder2 holder = new IndexHolder2();
            // params holds offset, length, shift and rotation, in that order, so it needs at least
            // four entries.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = chars;
            Throwable failure;
            decoding: {
                // When the table is set, each char is passed through a reflective int-to-char
                // method into a new array. That array replaces the table for the rest of this call
                // only.
                if (source != null) {
                    int state = counterA + 23;
                    counterB = state % 128;
                    int count;
                    char[] mapped;
                    int index;
                    // The parity of counterA + 23 sets the first index. With counterA at 1 the sum
                    // is 24, which is even, so mapping starts at 1 and slot 0 stays the zero char.
                    if (state % 2 == 0) {
                        count = source.length;
                        mapped = new char[count];
                        index = 1;
                    } else {
                        count = source.length;
                        mapped = new char[count];
                        index = 0;
                    }
                    while (index < count) {
                        int step = counterA + 65;
                        counterB = step % 128;
                        int parity = step % 2;
                        char current = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // A lookup by a fixed id is tried first. resolve runs only when the
                            // lookup returns null, and its arguments are computed from View and
                            // ViewConfiguration calls.
                            Object method = ReflectionCache.lookup(468139777);
                            if (method == null) {
                                char seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                int base = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 193;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int size = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.resolve(seed, base, size, 686616040, false, buildString(b, b1, (byte) b1),
                                        new Class[]{int.class});
                            }
                            // invoke passes null as the receiver, so the resolved method must be
                            // static. Its return value is unboxed as a Character.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[index] = charValue;
                        index++;
                        int next = counterB + 79;
                        counterA = next % 128;
                        int nextParity = next % 2;
                    }
                    source = mapped;
                }
                // Copies a window of length chars starting at offset. If offset plus length goes
                // past the table, arraycopy throws IndexOutOfBoundsException.
                char[] result = new char[length];
                System.arraycopy(source, offset, result, 0, length);
                // Each char is transformed together with the previously decoded char, so the
                // output depends on order. A flag of 1 chooses one reflective method and any other
                // value chooses a different one. flags must have at least length entries.
                if (flags != null) {
                    char[] decoded = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    while (holder.index < length) {
                        if (flags[holder.index] == 1) {
                            // For flag 1, the parity of counterB + 59 picks between two resolve
                            // paths. Both use the same lookup id and seed.
                            int state = counterB + 59;
                            counterA = state % 128;
                            if (state % 2 != 0) {
                                int position = holder.index;
                                char current = result[holder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.lookup(213176364);
                                    if (method == null) {
                                        method = ReflectionCache.resolve((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                Color.green(0) + 225, ExpandableListView.getPackedPositionChild(0L) + 6,
                                                1069482693, false, "", new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                decoded[position] = charValue;
                                int trap = 0 / 0;
                            } else {
                                int position = holder.index;
                                char current = result[holder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.lookup(213176364);
                                    if (method == null) {
                                        method = ReflectionCache.resolve((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                (android.os.Process.myTid() >> 22) + 225,
                                                5 - TextUtils.getTrimmedLength(""), 1069482693, false, "",
                                                new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                decoded[position] = charValue;
                            }
                        } else {
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-281300307);
                                if (method == null) {
                                    char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int base = 76 - android.os.Process.getGidForName("");
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int size = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                                    byte b = (byte) (keyLength & 3);
                                    byte b1 = (byte) (b - 1);
                                    method = ReflectionCache.resolve(seed, base, size, -600809404, false, buildString(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[position] = charValue;
                        }
                        // The decoded char, not the input char, becomes previous for the next
                        // position. The first position sees the zero char.
                        previous = decoded[holder.index];
                        try {
                            // The loop index is advanced only by this reflective call, which
                            // receives the holder twice. The loop ends only if that call moves
                            // holder.index forward.
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.lookup(-2065653792);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        25 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        TextUtils.lastIndexOf("", '0') + 6, -1209316087, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    result = decoded;
                }
                int start;
                // Rotates left by rotation places. Example: with length 5 and rotation 2, split is
                // 3. copy[0..1] goes to result[3..4] and copy[2..4] goes to result[0..2], so abcde
                // becomes cdeab. A rotation larger than length makes split negative, and arraycopy
                // then throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                } else {
                    start = 0;
                }
                // Reversal fills a fresh array from the end, so abc becomes cba. The loop counter
                // is kept in holder.index.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        holder.index = start;
                        if (holder.index >= length) {
                            break;
                        }
                        reversed[holder.index] = result[length - holder.index - 1];
                        start = holder.index + 1;
                    }
                    result = reversed;
                }
                // Every char is lowered by params[2] and wraps within the 16-bit char range. For
                // example, 'a' (97) minus 100 gives 65533.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        holder.index = next;
                        if (holder.index >= length) {
                            break;
                        }
                        result[holder.index] = (char) (result[holder.index] - params[2]);
                        next = holder.index + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through break decoding. Throwing the cause brings out the error raised
            // inside the invoked method rather than its reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    public static ObjectHolder newHolder() {
        int ignored = 2 % 2;
        ObjectHolder objectHolder = new ObjectHolder((byte) 0);
        // indexState is set to stepState + 31, and an odd sum throws NullPointerException. With
        // stepState at 1 the sum is 32, which is even, so the holder is returned.
        int state = stepState + 31;
        indexState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return objectHolder;
    }

    public final SourceRef source() {
        int ignored = 2 % 2;
        // stepState is set to indexState + 71, and an even sum throws. With indexState at 0 the
        // sum is 71, which is odd, so the field is returned.
        int state = indexState + 71;
        stepState = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.source;
    }

    public final Object key() {
        int ignored = 2 % 2;
        int current = stepState;
        // An odd stepState + 91 throws. With the initial stepState of 1 the sum is 92, so the call
        // goes on. indexState is then overwritten with (stepState + 103) mod 128, which is 104 in
        // that case.
        int state = current + 91;
        indexState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        Object obj = this.key;
        current += 103;
        indexState = current % 128;
        int parity = current % 2;
        return obj;
    }

    /**
     * Builds size*4+1 bytes. The first byte is 110 - base*3, and each later byte adds the next
     * delta from emptyBytes, starting at index 4 - start*4. Example: base 0, start 0 and size 0
     * give a length of 1 and the single value 110, and nothing is read from the table.
     */
    private static String buildString(byte base, short start, short size) {
        byte[] source = emptyBytes;
        int length = size * 4 + 1;
        int index = 4 - start * 4;
        int value = 110 - base * 3;
        byte[] bytes = new byte[length];
        int count;
        if (source == null) {
            count = 0;
            index++;
            value += length;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            if (++count == length) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a char
                // from 0 to 255.
                return new String(bytes, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
