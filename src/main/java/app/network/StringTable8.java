/*
 * Fills the static string text when the class is initialized, by passing keyData to decode and
 * interning the result. decode works through the input two chars at a time and runs up to 16
 * rounds on each pair. In a round, one reflectively loaded four-int method recomputes the high
 * half from the low half, a running sum and a key char; the same method then recomputes the low
 * half from the new high half; finally the sum drops by 40503. After the rounds, the pair is
 * written to output and a second reflective call advances the shared DecodeState index. The first
 * length chars of output become result[0].
 */
package app.network;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.login.presentation.findidpw.FindIdPwViewModel;

public final class StringTable8 {

    static FindIdPwViewModel viewModel;
    public static String text;
    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;

    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    private static final int tableLength = 172;
    private static final byte[] byteTable = {};

    static {
        // The counters are set before decode runs, because decode reads cursorA at its first step.
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        initKeys();

        char[] keyData = new char[]{};
        // Color.argb with all-zero components returns 0, so length is 79.
        int length = Color.argb(0, 0, 0, 0) + 79;

        Object[] result = new Object[1];
        decode(keyData, length, result);

        text = ((String) result[0]).intern();

        // stateB is 1 at this point, so step is 64 and stateA becomes 64; parity is not read.
        int step = stateB + 63;
        stateA = step % 128;
        int parity = step % 2;
    }

    // Decodes the characters pairwise through reflectively loaded routines
    private static void decode(char[] data, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            // state.index changes only through the reflective call that receives state twice, so
            // the outer loop ends only once that call has moved the index to data.length or
            // beyond.
            DecodeState state = new DecodeState();
            char[] output = new char[data.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < data.length) {
                // The parity of step decides how the pair is loaded. On the first pass cursorA is
                // 0, so step is 21 (odd): the low half gets data[index], the high half gets
                // data[index + 1], and rounds start at 0. An even step puts the same char in both
                // halves and starts at round 1.
                int step = cursorA + 21;
                cursorB = step % 128;
                int parity = step % 2;
                // The sum restarts at 58224 for every pair. After 16 rounds it has fallen by
                // 648048, to -589824.
                int sum = 58224;
                int round;
                if (parity == 0) {
                    pair[1] = data[state.index];
                    pair[0] = data[state.index];
                    round = 1;
                } else {
                    pair[0] = data[state.index];
                    pair[1] = data[state.index + 1];
                    round = 0;
                }
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int roundStep = cursorB + 53;
                            cursorA = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // Addition binds tighter than XOR, so this is (low + sum) XOR ((low <<
                            // 4) + k). After the casts, k keeps only the low 16 bits of keyD XOR
                            // the constant.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (keyD ^ 0xaa02804bc172a5feL);
                            // low is a char and widens without a sign, so the unsigned shift gives
                            // the same result as a signed one.
                            int shifted = low >>> 5;
                            char firstKey = keyB;
                            char nextHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                Object method = CryptographicUtils.lookup(-962983028);
                                if (method == null) {
                                    method = CryptographicUtils.load(
                                            (char) (7540 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            67 - View.MeasureSpec.getMode(0), 4 - TextUtils.lastIndexOf("", '0'),
                                            -174991003, false, "",
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The loaded method must return a non-null Character; any other
                                // result fails the cast or the unboxing inside the try.
                                nextHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // The new high half is stored before the low half is recomputed, so
                            // the second call works from the updated value.
                            pair[1] = nextHigh;
                            char nextLowSource = pair[0];
                            int mixedHigh = nextHigh + sum ^ (nextHigh << 4)
                                    + (char) (int) (keyA ^ 0xaa02804bc172a5feL);
                            int shiftedHigh = nextHigh >>> 5;
                            char secondKey = keyC;
                            char nextLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) nextLowSource;
                                Object method = CryptographicUtils.lookup(-962983028);
                                if (method == null) {
                                    method = CryptographicUtils.load((char) (TextUtils.indexOf("", '0', 0, 0) + 7541),
                                            TextUtils.indexOf("", "", 0, 0) + 67, TextUtils.indexOf("", '0', 0, 0) + 6,
                                            -174991003, false, "",
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            pair[0] = nextLow;
                            // Only after both halves are updated does the sum step down and the
                            // round count advance.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Both halves are written, so output needs a slot at index + 1; an input
                        // of odd length would throw here.
                        output[state.index] = pair[0];
                        output[state.index + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = CryptographicUtils.lookup(-895938823);
                            if (method == null) {
                                // The load arguments come from platform values plus a name from
                                // buildName; this branch runs only when lookup has returned null.
                                char seedChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int start = TextUtils.lastIndexOf("", '0') + 246;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int count = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                method = CryptographicUtils.load(seedChar, start, count, -107815920, false,
                                        buildName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // A successful advance leaves the round loop for the next pair, and
                            // only a failure reaches the rethrow.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // The target's own exception is taken out of the reflection wrapper, and the
                    // wrapper is rethrown only when it has no cause.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // length must not exceed output.length, which equals data.length, or the String
            // constructor throws StringIndexOutOfBoundsException.
            String decoded = new String(output, 0, length);
            int step = cursorA + 1;
            cursorB = step % 128;
            int parity = step % 2;
            result[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * keyB and keyC are passed to the reflective calls that produce the new high and low halves,
     * while keyD and keyA go into the matching inline mixes.
     */
    static void initKeys() {
        keyA = '\u6132';
        keyC = '\u0fed';
        keyD = '\uf40c';
        keyB = '\u07b5';
    }

    /**
     * Builds 1 - 4 * count bytes. The first byte is base * 3 + 120, and each later byte adds the
     * byteTable entry that follows position start + 4. With count 0, as in decode's call, one byte
     * is written and the table is never read. new String(bytes, 0) uses a zero high byte for every
     * char.
     */
    private static String buildName(short start, short base, byte count) {
        int position = start + 4;
        int scaled = count * 4;
        int value = base * 3 + 120;
        byte[] table = byteTable;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            value += table[position];
        }
    }

    /**
     * The unchecked cast is erased, so checked throwables pass through a method that declares
     * none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
