/*
 * Produces the single public string message in the static initializer. init sets the char table,
 * key and two mode flags, which decodeChars reads. decodeChars maps each table entry through a
 * reflected per-char helper and the key through another. It then fills the result from the end of
 * one index source, subtracting the transformed key from the looked-up entry. The flags choose the
 * source: bytes when reversed is set, otherwise chars when indexed is set, otherwise ints.
 * decodeBytes builds a byte string from byteTable by running differences and supplies a helper
 * argument.
 */
package app.network;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.AlarmSubViewModel;

public final class ObfuscatedStrings {
    /**
     * reversed selects the bytes path; only when it is false does indexed choose between chars and
     * ints.
     */
    private static boolean reversed;
    private static int key;
    private static boolean indexed;
    static AlarmSubViewModel keepFieldType;
    private static char[] table;
    /**
     * Read by decodeBytes, which subtracts successive entries starting at index 4 or later.
     */
    private static final byte[] byteTable = {};
    private static final int keyOffset = 93;
    /**
     * Step counters updated inside decodeChars; counterA and counterB are used by the static
     * initializer.
     */
    private static int stepCounter = 0;
    private static int stepSeed = 1;
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * Assigned once in the static initializer and interned.
     */
    public static String message;

    static {
        init();
        byte[] bytes = {};
        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
        Object[] out = new Object[1];
        decodeChars(bytes, null, null, offset, out);
        message = ((String) out[0]).intern();
        int step = counterB + 47;
        counterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Decodes a string by mapping the given indices through the lookup table and key.
    private static void decodeChars(byte[] bytes, int[] ints, char[] chars, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            // state is passed to the reflected helper in the chars and bytes loops, which rely on
            // it to advance state.pos; the ints loop increments pos itself.
            DecodeState2 state = new DecodeState2();
            char[] table = ObfuscatedStrings.table;
            Throwable error;
            l1:
            {
                // Mapping into a fresh array leaves the static table unchanged; a null table skips
                // this step, and the later lookups then fail.
                if (table != null) {
                    int length = table.length;
                    char[] copy = new char[length];
                    for (int i = 0; i < length; i++) {
                        char ch = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Object o = ReflectionCache.lookup(382460861);
                            if (o == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char resolveChar = (char) (21694 - (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)));
                                int resolveOffset = 178 - KeyEvent.getDeadChar(0, 0);
                                int resolveLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                                byte nullByte = (byte) 0;
                                byte nullByteCopy = (byte) nullByte;
                                o = ReflectionCache.resolve(resolveChar, resolveOffset, resolveLength, 633352532, false, decodeBytes(nullByte, nullByteCopy, (byte) nullByteCopy), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) o).invoke(null, args);
                        } catch (Throwable err) {
                            error = err;
                            break l1;
                        }
                        copy[i] = charValue;
                    }
                    table = copy;
                }
                // The key is transformed once per call and subtracted from every output char.
                int key = ObfuscatedStrings.key;
                int intValue;
                try {
                    Object[] args = {key};
                    Object o = ReflectionCache.lookup(1069620067);
                    intValue = (Integer) ((Method) (o == null ? ReflectionCache.resolve((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), KeyEvent.normalizeMetaState(0) + 5, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5, 214616458, false, "", new Class[]{int.class}) : o)).invoke(null, args);
                } catch (Throwable err) {
                    error = err;
                    break l1;
                }
                if (!reversed) {
                    if (indexed) {
                        state.length = chars.length;
                        char[] result = new char[state.length];
                        state.pos = 0;
                        while (state.pos < state.length) {
                            int step = stepCounter + 23;
                            stepSeed = step % 128;
                            int parity = step % 2;
                            // Output is reversed: with length 3, result[0] comes from chars[2],
                            // minus offset as the table index, then minus the transformed key.
                            result[state.pos] = (char) (table[chars[(state.length - 1) - state.pos] - offset] - intValue);
                            try {
                                Object[] args = {state, state};
                                Object o = ReflectionCache.lookup(563878649);
                                if (o == null) {
                                    char resolveChar = (char) (20486 - TextUtils.getCapsMode("", 0, 0));
                                    int resolveOffset = AndroidCharacter.getMirror('0') + 24;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    o = ReflectionCache.resolve(resolveChar, resolveOffset, 5 - (packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1)), 311937040, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) o).invoke(null, args);
                            } catch (Throwable err) {
                                Throwable cause = err.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw err;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // The ints path matches the chars path, but the source is ints and the loop
                    // advances pos directly.
                    state.length = ints.length;
                    char[] result = new char[state.length];
                    state.pos = 0;
                    while (state.pos < state.length) {
                        result[state.pos] = (char) (table[ints[(state.length - 1) - state.pos] - offset] - intValue);
                        state.pos++;
                    }
                    String s = new String(result);
                    int step = stepSeed + 97;
                    stepCounter = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    out[0] = s;
                    return;
                }
                int step = stepCounter + 63;
                stepSeed = step % 128;
                int parity = step % 2;
                // The bytes path adds offset to each byte before indexing the table, so negative
                // byte values can still reach valid entries.
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.pos = 0;
                while (true) {
                    if (state.pos >= state.length) {
                        out[0] = new String(result);
                        return;
                    }
                    result[state.pos] = (char) (table[bytes[(state.length - 1) - state.pos] + offset] - intValue);
                    try {
                        Object[] args = {state, state};
                        Object o = ReflectionCache.lookup(563878649);
                        if (o == null) {
                            o = ReflectionCache.resolve((char) ((ViewConfiguration.getTouchSlop() >> 8) + 20486), 72 - Gravity.getAbsoluteGravity(0, 0), 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 311937040, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) o).invoke(null, args);
                    } catch (Throwable err) {
                        error = err;
                        break;
                    }
                }
            }
            // Failures from reflected calls arrive here; the reflective wrapper's cause is
            // rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * These values set the table, the key and both mode flags that decodeChars reads.
     */
    static void init() {
        table = new char[0];
        key = 1991763574;
        indexed = true;
        reversed = true;
    }

    /**
     * Each pass writes the current value and then subtracts the next byteTable entry. Writing
     * stops when idx equals len, so len + 1 bytes are produced. Example: length 1 gives len 3 and
     * four bytes. new String(bytes, 0) makes each byte a char with a zero high byte.
     */
    private static String decodeBytes(short offsetA, short offsetB, short length) {
        int n = 3 - offsetA * 2;
        int len = length * 3;
        byte[] table = byteTable;
        int value = offsetB * 3 + 117;
        byte[] out = new byte[len + 1];
        int idx;
        if (table == null) {
            idx = 0;
            value = -n + len;
        } else {
            idx = 0;
        }
        while (true) {
            n++;
            out[idx] = (byte) value;
            if (idx == len) {
                return new String(out, 0);
            }
            idx++;
            value = -table[n] + value;
        }
    }

    /**
     * Same undeclared-rethrow helper as in the fragment: the generic cast lets decodeChars throw
     * any Throwable unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
