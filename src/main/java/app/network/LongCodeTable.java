/*
 * Produces the public text string once, at class load. initTable sets the char table and the key.
 * decodeChars then reads length chars from table, starting at salt, and turns them into a string
 * that is interned. For each position, one reflectively found method maps the table char to a
 * long, and a second mixes that value with the position, the key and the input char c. A third
 * call on the shared IndexHolder steps to the next position, and a second pass narrows each long
 * to a char. Reflective methods are found by id in ReflectionCache with a ReflectionCache.resolve
 * fallback, and failures are rethrown unchecked.
 */
package app.network;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.global.complete.GlobalJoinCompleteViewModel;

public final class LongCodeTable {
    private static long key;
    private static char[] table;
    static GlobalJoinCompleteViewModel completeViewModel;
    public static String text;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int index = 0;
    private static int offset = 1;

    /**
     * Must run before decodeChars, which reads both table and key.
     */
    static void initTable() {
        table = new char[]{};
        key = 1110239081015595894L;
    }

    static {
        initTable();
        char input = (char) TextUtils.getOffsetBefore("", 0);
        // Shifting by 24 keeps only the top byte of the drawing cache size, which becomes the
        // start offset into table.
        int salt = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        int byte1 = 95 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] output = new Object[1];
        decodeChars(input, salt, byte1, output);
        text = ((String) output[0]).intern();

        int temp = offset + 29;
        index = temp % 128;
        if (temp % 2 != 0) {
            throw null;
        }
    }

    /**
     * The decoded string is written to output[0]. Nothing here increments indexHolder.index; the
     * method invoked with (indexHolder, indexHolder) is relied on to step it.
     */
    private static void decodeChars(char c, int salt, int length, Object[] output) {
        try {
            int zero = 2 % 2;
            IndexHolder indexHolder = new IndexHolder();
            // Holds one mixed long per output char until the second pass narrows them.
            long[] result = new long[length];
            indexHolder.index = 0;
            Throwable error;
            while (true) {
                if (indexHolder.index >= length) {
                    char[] chars = new char[length];
                    indexHolder.index = 0;
                    // The second pass starts over at index 0 once every position has a mixed
                    // value.
                    int temp = cursorA + 33;
                    cursorB = temp % 128;
                    int parity = temp % 2;
                    while (true) {
                        if (indexHolder.index >= length) {
                            output[0] = new String(chars);
                            return;
                        }

                        int next = cursorB + 99;
                        cursorA = next % 128;
                        int nextParity = next % 2;
                        // Narrowing to char keeps only the low 16 bits of each mixed long.
                        chars[indexHolder.index] = (char) ((int) result[indexHolder.index]);

                        try {
                            Object[] params = new Object[]{indexHolder, indexHolder};
                            Object method = ReflectionCache.lookup(1756743286);
                            if (method == null) {
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                char nameChar = (char) ((nanos < 0L ? -1 : (nanos == 0L ? 0 : 1)) + 62662);
                                int keyCode = TextUtils.getCapsMode("", 0, 0) + 10;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int maxLength = 5 - (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1));
                                int datum5 = 1539183775;
                                boolean flag = false;
                                String encDesc = "";
                                Class<?>[] flatten = new Class<?>[]{Object.class, Object.class};
                                method = ReflectionCache.resolve(nameChar, keyCode, maxLength, datum5, flag, encDesc, flatten);
                            }

                            ((Method) method).invoke(null, params);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }

                // The position is fixed before the reflective calls, which may move the index.
                int position = indexHolder.index;
                // Reads a window of length chars starting at salt, so table needs at least salt +
                // length entries or this access is out of bounds.
                char ch = table[salt + position];

                long value;
                try {
                    Object[] params = new Object[]{(int) ch};
                    Object method = ReflectionCache.lookup(1068011353);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char nameChar = (char) ((globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) - 1);
                        int keyCode = KeyEvent.normalizeMetaState(0) + 5;
                        // View.combineMeasuredStates(0, 0) ORs two zero states into 0, so
                        // maxLength is 5.
                        int maxLength = 5 - View.combineMeasuredStates(0, 0);
                        int datum5 = 212032944;
                        boolean flag = false;
                        String encDesc = "";
                        Class<?>[] flatten = new Class<?>[]{int.class};

                        method = ReflectionCache.resolve(nameChar, keyCode, maxLength, datum5, flag, encDesc, flatten);
                    }

                    value = (Long) ((Method) method).invoke(null, params);
                } catch (Throwable e) {
                    error = e;
                    break;
                }

                // The arguments are packed as (value, position, key, c), matching the long, long,
                // long, int signature passed to resolve.
                long position64 = position;
                long currentKey = key;
                long mixed;
                try {
                    Object[] params = new Object[4];
                    params[3] = (int) c;
                    params[2] = currentKey;
                    params[1] = position64;
                    params[0] = value;
                    Object method = ReflectionCache.lookup(-1811229657);
                    if (method == null) {
                        char nameChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int keyCode = (ViewConfiguration.getPressedStateDuration() >> 16) + 532;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int maxLength = 6 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1));
                        int datum5 = -1493104946;
                        boolean flag = false;
                        String encDesc = "";
                        Class<?>[] flatten = new Class<?>[]{long.class, long.class, long.class, int.class};

                        method = ReflectionCache.resolve(nameChar, keyCode, maxLength, datum5, flag, encDesc, flatten);
                    }

                    mixed = (Long) ((Method) method).invoke(null, params);
                } catch (Throwable e) {
                    error = e;
                    break;
                }

                // Stores the mixed value at the captured position, not at the current index.
                result[position] = mixed;

                try {
                    Object[] params = new Object[]{indexHolder, indexHolder};
                    Object method = ReflectionCache.lookup(1756743286);
                    if (method == null) {
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        char nameChar = (char) (62664 - (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1)));
                        int keyCode = MotionEvent.axisFromString("") + 11;
                        int maxLength = 5 - ExpandableListView.getPackedPositionGroup(0L);
                        int datum5 = 1539183775;
                        boolean flag = false;
                        String encDesc = "";
                        Class<?>[] flatten = new Class<?>[]{Object.class, Object.class};

                        method = ReflectionCache.resolve(nameChar, keyCode, maxLength, datum5, flag, encDesc, flatten);
                    }

                    ((Method) method).invoke(null, params);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }

            // Reflective calls wrap exceptions, so the cause is thrown when present. error is
            // always assigned here, because every break that reaches this point follows an
            // assignment to it.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Rethrows any checked or unchecked throwable without wrapping it; the throw keyword
            // only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
