/*
 * Fills the static string text once, when the class is initialized, by running decodeChars over a
 * slice of keyChars and interning the result. decodeChars works on one character at a time. A
 * first reflectively loaded method turns the char into a long. A second method combines that long
 * with its position, keyLong and keyPart. A third method, which receives the IndexHolder twice, is
 * the only code that moves the shared index. A second loop narrows each long to a char, and the
 * chars become the String placed in result[0]. The cursor fields change throughout but never
 * affect the decoded chars.
 */
package app.network;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.login.presentation.findidpw.FindIdPwViewModel;

public final class LongTable {

    static FindIdPwViewModel viewModel;
    public static String text;
    private static int cursorA;
    private static int cursorB = 1;
    private static int stateA;
    private static int stateB = 1;
    private static char[] keyChars;
    private static long keyLong;

    static {
        // Must run before decodeChars, which reads keyChars and keyLong.
        initKeys();

        char delta = (char) (30296 - TextUtils.lastIndexOf("", '0', 0));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The offset is the sign of elapsedRealtimeNanos minus one. That clock counts up from
        // boot, so offset is normally 0 and decoding starts at the head of keyChars.
        int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
        // The fling velocity shifted right 16 bits is 0 for any value below 65536, which gives a
        // length of 79.
        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 79;

        Object[] result = new Object[1];
        decodeChars(delta, offset, length, result);

        text = ((String) result[0]).intern();

        // Nothing in this class assigns stateA, so step is 33, stateB becomes 33 and the even
        // branch is not taken.
        int step = stateA + 33;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Maps each key character to a long through reflectively loaded routines, then narrows to chars
    private static void decodeChars(char keyPart, int keyOffset, int outputLength, Object[] result) {
        try {
            int zero = 2 % 2;
            // holder.index changes only through the reflective call that receives holder twice.
            // Both loops therefore end only once that call has moved the index up to outputLength.
            IndexHolder holder = new IndexHolder();
            long[] values = new long[outputLength];
            holder.index = 0;
            int step = cursorA + 101;
            while (true) {
                cursorB = step % 128;
                int parity = step % 2;
                if (holder.index < outputLength) {
                    int innerStep = cursorB + 39;
                    cursorA = innerStep % 128;
                    int innerParity = innerStep % 2;
                    int position = holder.index;
                    // keyOffset + position must lie within keyChars; otherwise the read throws
                    // ArrayIndexOutOfBoundsException, which the outer catch rethrows unchanged.
                    char keyChar = keyChars[keyOffset + position];
                    Throwable error;
                    // Any failure in the three reflective calls is stored in error. The break
                    // skips the rest of this character and falls through to the rethrow below the
                    // block.
                    failed: {
                        long mapped;
                        try {
                            Object[] args = {(int) keyChar};
                            // Each step first asks CryptographicUtils.lookup with a fixed id, and
                            // calls load only when that returns null. Either result is cast to
                            // Method and invoked with a null receiver, so it is called as a static
                            // method.
                            Object method = CryptographicUtils.lookup(1068011353);
                            if (method == null) {
                                char seedChar = (char) View.MeasureSpec.getMode(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = CryptographicUtils.load(seedChar,
                                        6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 5, 212032944, false, "",
                                        new Class[]{int.class});
                            }
                            // The cast and unboxing require a non-null Long; a null would raise
                            // NullPointerException, which lands in the catch.
                            mapped = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        long index = position;
                        long key = keyLong;
                        long decoded;
                        try {
                            // The arguments are filled from the back so that they match the long,
                            // long, long, int parameter list passed to load: mapped value,
                            // position, keyLong, keyPart.
                            Object[] args = new Object[4];
                            args[3] = (int) keyPart;
                            args[2] = key;
                            args[1] = index;
                            args[0] = mapped;
                            Object method = CryptographicUtils.lookup(-1811229657);
                            if (method == null) {
                                char seedChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int start = ExpandableListView.getPackedPositionType(0L) + 532;
                                float minVolume = AudioTrack.getMinVolume();
                                method = CryptographicUtils.load(seedChar, start,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                        -1493104946, false, "",
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        values[position] = decoded;
                        try {
                            Object[] args = {holder, holder};
                            Object method = CryptographicUtils.lookup(1756743286);
                            if (method == null) {
                                method = CryptographicUtils.load((char) (62663 - (android.os.Process.myTid() >> 22)),
                                        10 - Color.argb(0, 0, 0, 0), 4 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        1539183775, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        step = cursorA + 43;
                        continue;
                    }
                    // Reflection wraps a target's own exception in InvocationTargetException, so
                    // the cause is rethrown whenever one exists and the bare error only otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Second pass: the index is reset to 0, and each long keeps only its low 16 bits
                // when narrowed to a char.
                char[] chars = new char[outputLength];
                holder.index = 0;
                while (holder.index < outputLength) {
                    int copyStep = cursorB + 23;
                    cursorA = copyStep % 128;
                    int copyParity = copyStep % 2;
                    chars[holder.index] = (char) (int) values[holder.index];
                    try {
                        Object[] args = {holder, holder};
                        Object method = CryptographicUtils.lookup(1756743286);
                        if (method == null) {
                            method = CryptographicUtils.load((char) (62663 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    TextUtils.getCapsMode("", 0, 0) + 10, TextUtils.lastIndexOf("", '0') + 6,
                                    1539183775, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // result is the only output channel, so the caller must pass an array with at
                // least one slot.
                result[0] = new String(chars);
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initKeys() {
        keyChars = new char[]{};
        keyLong = -4991203702681201131L;
    }

    /**
     * The unchecked cast to T is erased, so the throwable is rethrown as it is, even when it is
     * checked. The RuntimeException return type exists only so that callers can write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
