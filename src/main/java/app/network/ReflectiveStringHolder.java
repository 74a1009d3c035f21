/*
 * Produces one interned string when the class is initialized and publishes it in the static field
 * decoded. The static block first fills the encoded table and the key through initData. It then
 * derives a seed character, a table offset and a length from platform calls and runs decode.
 * Decode walks the table one position at a time through three reflectively resolved helpers and
 * builds the result from the characters they produce. initData has to run before decode, because
 * decode reads both encoded and key.
 */
package app.network;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginViewModel;

public final class ReflectiveStringHolder {
    private static int mixResult;
    private static int mixSeed = 1;
    private static char[] encoded;
    static LoginViewModel keepFieldType;
    private static long key;
    private static int initSeed = 1;
    public static String decoded;
    private static int initResult;

    static {
        // This call must come first, because decode reads encoded and would otherwise find a null
        // table.
        initData();
        char seedChar = (char) View.MeasureSpec.getMode(0);
        int offset = -16777216 - Color.rgb(0, 0, 0);
        int length = 72 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] result = new Object[1];
        decode(seedChar, offset, length, result);
        // decode returns its string through the one-element result array, and interning it makes
        // decoded the canonical String instance for those contents.
        decoded = ((String) result[0]).intern();
        int step = initSeed + 95;
        initResult = step % 128;
        int parity = step % 2;
    }

    // Decodes a string from the encoded table through reflectively resolved helpers; result[0] receives it.
    private static void decode(char c, int offset, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            // One LoopCounter carries the index for both passes and is also handed to the
            // reflective step helper, so its index field is state shared between this method and
            // that helper.
            LoopCounter counter = new LoopCounter();
            long[] values = new long[length];
            counter.index = 0;
            int step = mixSeed + 49;
            mixResult = step % 128;
            int parity = step % 2;
            Throwable e;
            while (true) {
                // The first pass turns each table position into a long. When counter.index reaches
                // length, the index is reset and the second pass converts those longs into
                // characters.
                if (counter.index >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (true) {
                        if (counter.index >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        int innerStep = mixSeed + 99;
                        mixResult = innerStep % 128;
                        int innerParity = innerStep % 2;
                        // Each long is narrowed to char, which keeps only its low 16 bits; for
                        // example, 0x10041 becomes 0x0041.
                        chars[counter.index] = (char) (int) values[counter.index];
                        try {
                            Object[] args = {counter, counter};
                            // Each helper is looked up first by a numeric id in ReflectionCache
                            // and is resolved only when the cache returns null. Both call sites of
                            // the step helper use the same cache id and resolver id.
                            Object method = ReflectionCache.cached(1756743286);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 62663),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 10,
                                        4 - TextUtils.lastIndexOf("", '0'), 1539183775, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break;
                        }
                    }
                    break;
                }
                int index = counter.index;
                char current = encoded[offset + index];
                long transformed;
                try {
                    // The character is boxed as an int because the helper is resolved with a
                    // single int parameter, and its boxed Long result is unboxed below.
                    Object[] args = {(int) current};
                    Object method = ReflectionCache.cached(1068011353);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) Color.red(0), TextUtils.getCapsMode("", 0, 0) + 5,
                                5 - View.MeasureSpec.makeMeasureSpec(0, 0), 212032944, false, "",
                                new Class[]{int.class});
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                long position = index;
                long currentKey = key;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    // The slots are filled from the last one down, but they end up in the order
                    // transformed, position, key, seed char, which matches the long, long, long,
                    // int types given to resolve.
                    args[3] = (int) c;
                    args[2] = currentKey;
                    args[1] = position;
                    args[0] = transformed;
                    Object method = ReflectionCache.cached(-1811229657);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) TextUtils.getTrimmedLength(""), Color.blue(0) + 532,
                                5 - View.MeasureSpec.getSize(0), -1493104946, false, "",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break;
                }
                values[index] = mixed;
                try {
                    Object[] args = {counter, counter};
                    // The loop body never increments counter.index itself, so progress through
                    // both passes depends on this helper, which receives the counter as both of
                    // its arguments.
                    Object method = ReflectionCache.cached(1756743286);
                    if (method == null) {
                        char resolveChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 62664);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ReflectionCache.resolve(resolveChar, 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                4 - TextUtils.lastIndexOf("", '0', 0), 1539183775, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    e = thrown;
                }
                break;
            }
            // A throwable from any reflective call ends both loops here. Method.invoke wraps
            // exceptions from a helper in InvocationTargetException, so the cause is thrown when
            // one exists and the throwable itself otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // Callers see the original throwable type rather than a wrapper, although an exception
            // thrown during class initialization reaches them wrapped in
            // ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    static void initData() {
        encoded = new char[]{};
        key = -4721351824213147851L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable propagates unchanged whether it is
        // checked or not. The declared RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
