/*
 * Builds strings at class load by running a character buffer through a chain of stages. First
 * comes a per-character mapping through a reflectively resolved method, then a slice copy, then a
 * mask-driven pairwise mapping that chains each output to the one before it. After that come a
 * left rotation, a reversal and a subtraction of a fixed amount from every char. Reflected methods
 * are looked up in ReflectionCache by integer key and resolved only on a miss. The static counters
 * are rewritten modulo 128 as the loops run, and their parity picks between branches, so they are
 * state shared across stages and calls. The static initializer runs initChars before decodeChars
 * and publishes the result in text.
 */
package app.network;

import android.graphics.Color;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginViewModel;

public final class StringDecoder15 {
    private static final int tableSize = 84;
    /**
     * Byte source read by decodeString, starting at index j*4+4.
     */
    private static final byte[] table = {};
    /**
     * Shared by every call and stage. Each step rewrites one counter from the other modulo 128,
     * and the parity of the result selects between branches, so later branches depend on how many
     * steps ran before.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Input buffer for the mapping stage of decodeChars, set by initChars.
     */
    private static char[] chars;
    /**
     * Receives the interned string built by the static initializer.
     */
    public static String text;
    static LoginViewModel loginViewModel;
    private static int offsetA = 0;
    private static int offsetB = 1;

    // Decodes a slice of the obfuscated character table into out[0].
    private static void decodeChars(byte[] mask, int[] params, boolean reverse, Object[] out) {
        // params holds offset, length, shift and rotation, in that order. out needs at least one
        // slot, and the result is written to out[0] rather than returned. Any failure leaves
        // through the outer catch and sneakyThrow.
        try {
            int unused = 2 % 2;
            IndexHolder2 holder = new IndexHolder2();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = chars;
            Throwable failure;
            // The labelled block lets a reflective failure break out with failure set and jump to
            // the cause-unwrapping code after it; the normal path returns from inside the block.
            decode: {
                // When chars is null, the mapping stage is skipped and source keeps its value.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        // The parity of counterB+69 picks between two paths that map source[index]
                        // through the method cached under the same key. With counterB at its
                        // initial value of 1, the sum is 70, which is even, so the second path
                        // runs.
                        int counter = counterB + 69;
                        counterA = counter % 128;
                        if (counter % 2 != 0) {
                            char c = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // ReflectionCache.get yields null on a miss, and only then is
                                // resolve called with the arguments computed in this block.
                                Object method = ReflectionCache.get(468139777);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int start = KeyEvent.getDeadChar(0, 0) + 193;
                                    int count = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                    byte one = (byte) 1;
                                    byte zero = (byte) (one - 1);
                                    method = ReflectionCache.resolve(key, start, count, 686616040, false,
                                            decodeString(one, zero, (byte) zero), new Class[]{int.class});
                                }
                                // The method is invoked statically with the char widened to int.
                                // Any exception, including the InvocationTargetException that
                                // reflection wraps around it, is carried out through failure.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mapped[index] = charValue;
                            continue;
                        }
                        char c = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.get(468139777);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char key = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int start = 194 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                int count = View.combineMeasuredStates(0, 0) + 5;
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                method = ReflectionCache.resolve(key, start, count, 686616040, false,
                                        decodeString(one, zero, (byte) zero), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                    int counter = counterB + 21;
                    counterA = counter % 128;
                    int unusedParity = counter % 2;
                    // The mapped buffer replaces source, so the slice below reads mapped
                    // characters.
                    source = mapped;
                }
                char[] result = new char[length];
                // Copies length chars starting at offset. If offset+length runs past the buffer,
                // arraycopy throws IndexOutOfBoundsException, which leaves through sneakyThrow.
                System.arraycopy(source, offset, result, 0, length);
                // A null mask skips this stage; otherwise the mask must be at least length bytes
                // long.
                if (mask != null) {
                    char[] masked = new char[length];
                    holder.index = 0;
                    // previous starts as the NUL char and afterwards holds the last output char.
                    // Each output therefore depends on the one written before it, and changing any
                    // earlier char changes all later ones.
                    char previous = '\0';
                    while (holder.index < length) {
                        // A mask byte of 1 selects one two-argument method and any other value
                        // selects a second; both receive the current char first and the previous
                        // output second.
                        if (mask[holder.index] == 1) {
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(213176364);
                                if (method == null) {
                                    char key = (char) (-16777216 - Color.rgb(0, 0, 0));
                                    int start = View.getDefaultSize(0, 0) + 225;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ReflectionCache.resolve(key, start,
                                            5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            1069482693, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(-281300307);
                                if (method == null) {
                                    char key = (char) (-1 - android.os.Process.getGidForName(""));
                                    int start = ExpandableListView.getPackedPositionChild(0L) + 78;
                                    int count = View.combineMeasuredStates(0, 0) + 5;
                                    byte zero = (byte) 0;
                                    byte copy = (byte) zero;
                                    method = ReflectionCache.resolve(key, start, count, -600809404, false,
                                            decodeString(zero, copy, (byte) copy),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        previous = masked[holder.index];
                        // Nothing else in this loop changes holder.index, so this reflected call,
                        // which is given the holder twice, is what moves the loop forward.
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.get(-2065653792);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                        25 - KeyEvent.keyCodeFromString(""), View.combineMeasuredStates(0, 0) + 5,
                                        -1209316087, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // counterB is rewritten from counterA on every step, which changes the
                        // parity that later stages and later calls see.
                        int counter = counterA + 81;
                        counterB = counter % 128;
                        if (counter % 2 == 0) {
                            int unusedQuotient = 2 / 2;
                        }
                    }
                    result = masked;
                }
                // Rotates left by rotation places. For length 5 and rotation 2, split is 3, the
                // first two chars move to the end, and abcde becomes cdeab. rotation must not
                // exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // On the path that starts at index 0 and steps by one, reversed[i] takes
                // result[length-1-i], so abc becomes cba.
                if (reverse) {
                    int counter = counterA + 37;
                    counterB = counter % 128;
                    char[] reversed;
                    if (counter % 2 == 0) {
                        reversed = new char[length];
                        holder.index = 1;
                    } else {
                        reversed = new char[length];
                        holder.index = 0;
                    }
                    while (holder.index < length) {
                        int step = counterA + 67;
                        counterB = step % 128;
                        int next;
                        if (step % 2 == 0) {
                            reversed[holder.index] = result[length - holder.index >>> 1];
                            next = holder.index >>> 1;
                        } else {
                            reversed[holder.index] = result[length - holder.index - 1];
                            next = holder.index + 1;
                        }
                        holder.index = next;
                    }
                    result = reversed;
                }
                // Subtracts params[2] from every char, so with a shift of 3 the char code 100
                // becomes 97. The cast back to char wraps values below zero around modulo 65536.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        holder.index = position;
                        if (holder.index >= length) {
                            break;
                        }
                        int counter = counterB + 125;
                        counterA = counter % 128;
                        int unusedParity = counter % 2;
                        result[holder.index] = (char) (result[holder.index] - params[2]);
                        position = holder.index + 1;
                    }
                }
                // This is the only place out[0] is filled.
                out[0] = new String(result);
                return;
            }
            // Reflection wraps failures; surface the underlying cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape a method that declares none, so callers
            // see the original exception type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets chars to an empty array, so the mapping pass in decodeChars runs no iterations.
     */
    static void initChars() {
        chars = new char[0];
    }

    /**
     * Produces k*2+1 chars. The first comes from i*3+107, and each later one adds the next table
     * byte to the running value, beginning at index j*4+4. new String(bytes, 0) uses 0 as the high
     * byte, so each char is just the low eight bits of its byte. When k is 0, one char is written
     * and table is not read.
     */
    private static String decodeString(int i, short j, int k) {
        byte[] bArr = table;
        int i2 = (j * 4) + 4;
        int last = k * 2;
        int value = (i * 3) + 107;
        byte[] bArr2 = new byte[(last + 1)];
        int i3 = -1;
        if (bArr == null) {
            value = last + value;
            i2++;
        }
        while (true) {
            i3++;
            bArr2[i3] = (byte) value;
            if (i3 == last) {
                return new String(bArr2, 0);
            }
            value += bArr[i2];
            i2++;
        }
    }

    static {
        // initChars runs first so that decodeChars finds its buffer. The decoded string comes back
        // in objArr[0] and is interned into text.
        initChars();
        Object[] objArr = new Object[1];
        decodeChars(new byte[]{}, new int[]{}, true, objArr);
        text = ((String) objArr[0]).intern();
        // offsetA starts at 0, so i is 47 and offsetB becomes 47. The odd parity means the branch
        // below is not taken.
        int i = offsetA + 47;
        offsetB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked, so any Throwable is thrown unchanged without
     * being declared. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
