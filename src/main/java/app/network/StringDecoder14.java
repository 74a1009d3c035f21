/*
 * Decodes one string while the class initializes and publishes it, interned, in decodedText. The
 * static initializer first calls initData to load the char table and key seed, then derives a seed
 * char, a table start and a length from platform calls and runs decodeString. decodeString turns
 * each table char into a long through reflectively resolved helpers, maps that value with its
 * position, the key seed and the seed char, then narrows the results to chars. Several private
 * static counters are stepped modulo 128 along the way.
 */
package app.network;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.login.presentation.changepw.ChangePwViewModel;

public final class StringDecoder14 {
    /**
     * Two rolling counters that decodeString updates in turn, each kept below 128 by its modulo
     * step.
     */
    private static int rollingOffsetA;
    private static int rollingOffsetB = 1;
    private static int state;
    /**
     * Source chars read from the table start onward; initData fills this, so it must run before
     * decodeString.
     */
    private static char[] charTable;
    private static long keySeed;
    static ChangePwViewModel changePwViewModel;
    public static String decodedText;
    private static int offset;

    static {
        offset = 1;
        initData();
        char seedChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        // The table start is the sign of the float, so it is -1, 0 or 1; a zero float starts
        // decoding at index 0.
        int tableOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The length is 79 plus the sign of the packed position, so a packed position of 0 gives
        // exactly 79 chars.
        int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 79;
        Object[] result = new Object[1];
        decodeString(seedChar, tableOffset, length, result);
        decodedText = ((String) result[0]).intern();
        int counter = state + 73;
        offset = counter % 128;
        int parity = counter % 2;
    }

    // Decodes a slice of the char table through reflectively resolved helper methods.
    private static void decodeString(char seedChar, int tableOffset, int length, Object[] out) {
        // A failure inside any helper is caught below, unwrapped from its
        // InvocationTargetException when it has a cause, and passed out through rethrow.
        try {
            int unused = 2 % 2;
            IndexHolder holder = new IndexHolder();
            long[] values = new long[length];
            // Both passes share this holder: the first fills values, the second narrows them into
            // chars. No line here increments index; it moves only through the reflective helper
            // that is invoked with the holder at the end of each step.
            holder.index = 0;
            Throwable e;
            while (true) {
                if (holder.index >= length) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    while (true) {
                        if (holder.index >= length) {
                            String decoded = new String(chars);
                            int counter = rollingOffsetA + 113;
                            rollingOffsetB = counter % 128;
                            if (counter % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            out[0] = decoded;
                            return;
                        }
                        int counter = rollingOffsetB + 67;
                        rollingOffsetA = counter % 128;
                        int parity = counter % 2;
                        // Narrowing keeps only the low 16 bits of each long, so any higher bits
                        // from the helper are dropped.
                        chars[holder.index] = (char) (int) values[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            // The cache is asked by id first; only a null result leads to
                            // resolving the method, which is then invoked with a null receiver.
                            Object method = ReflectionCache.getCached(1756743286);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) (View.getDefaultSize(0, 0) + 62663),
                                        KeyEvent.normalizeMetaState(0) + 10,
                                        5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1539183775, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                    }
                    break;
                }
                int index = holder.index;
                char tableChar = charTable[tableOffset + index];
                long tableValue;
                try {
                    Object[] args = {(int) tableChar};
                    Object method = ReflectionCache.getCached(1068011353);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) Color.alpha(0), 5 - (ViewConfiguration.getTouchSlop() >> 8),
                                5 - Color.argb(0, 0, 0, 0), 212032944, false, "", new Class[]{int.class});
                    }
                    // Maps the table char, widened to int, to the long that feeds the next helper.
                    tableValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                long position = index;
                long seed = keySeed;
                long decodedValue;
                try {
                    // The slots are filled in reverse but end in order: table value, position, key
                    // seed, seed char, matching the parameter types given to resolve.
                    Object[] args = new Object[4];
                    args[3] = (int) seedChar;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = tableValue;
                    Object method = ReflectionCache.getCached(-1811229657);
                    if (method == null) {
                        char resolveSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ReflectionCache.resolve(resolveSeed,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 532,
                                5 - (ViewConfiguration.getWindowTouchSlop() >> 8), -1493104946, false, "",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                values[index] = decodedValue;
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.getCached(1756743286);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) (62663 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                9 - TextUtils.lastIndexOf("", '0'), 5 - TextUtils.getOffsetBefore("", 0), 1539183775,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    e = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's exception, so the cause is rethrown when present to
            // keep the helper's own failure visible to callers.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the table and seed that decodeString reads; calling it again resets both to these
     * values.
     */
    static void initData() {
        charTable = new char[]{};
        keySeed = 2825114962578950504L;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred type lets checked throwables escape undeclared, and the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
