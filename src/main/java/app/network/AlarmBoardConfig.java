/*
 * Builds the string stored in label while the class loads. The static initializer first calls
 * initFields to set keyA, keyB, xorKey and data. It then derives arguments from ViewConfiguration
 * values and the thread id and passes them to decodeInto. decodeInto finds helper methods through
 * ReflectionCache by integer id, looking one up by signature when cached returns null. It uses
 * them to get a character count, then builds the text one character at a time, each character
 * being the previous one plus a value read from data, or from shorts when data is null.
 */
package app.network;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.alarm.presentation.board.AlarmBoardViewModel;

public final class AlarmBoardConfig {
    /**
     * Source array read by buildString; its non-null value means the src == null branch there
     * never runs.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int MASK_SEED = 253;
    /**
     * counterA and counterB are updated as sums taken modulo 128, and their parity picks branches
     * inside decodeInto.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Byte source for decodeInto; when it is null, the shorts array is read instead.
     */
    private static byte[] data;
    private static int keyA;
    private static int keyB;
    public static String label;
    static AlarmBoardViewModel viewModel;
    /**
     * Alternate character source, read only on the paths where data is null.
     */
    private static short[] shorts;
    private static int stepA = 0;
    private static int stepB = 1;
    /**
     * Combined with the count and character values after both are XORed with the same long
     * constant.
     */
    private static int xorKey;

    static {
        // Must run before decodeInto, which reads keyA, keyB, xorKey and data.
        initFields();
        byte b = (byte) (ViewConfiguration.getTouchSlop() >> 8);
        int p1 = 5 - (ViewConfiguration.getTouchSlop() >> 8);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Adds the sign of the zoom timeout: -1, 0 or 1. For example, a timeout of 3000 gives
        // 1668441182 + 1 = 1668441183.
        int p3 = 1668441182 + (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);

        // Shifting the thread id right by 22 gives 0 for any id below 4194304, so param4 is then 0
        // and param5 is -267945709.
        short param4 = (short) (android.os.Process.myTid() >> 22);
        int param5 = -267945709 - (android.os.Process.myTid() >> 22);

        // decodeInto returns nothing, so this one-element array carries its result back.
        Object[] out = new Object[1];
        decodeInto(b, p1, p3, param4, param5, out);

        // intern makes label the canonical String instance for its text.
        label = ((String) out[0]).intern();

        // With stepA at 0, c1 is 123, so stepB becomes 123 and the odd value skips the following
        // branch.
        int c1 = stepA + 123;
        stepB = c1 % 128;
        if (c1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes a string into args[0].
    private static void decodeInto(byte b, int p1, int p2, short s, int p3, Object[] args) {
        // Every Throwable from the body is rethrown unchecked through rethrow, so checked
        // reflection exceptions need no throws clause.
        try {
            int val2 = 2 % 2;
            // Holds pos, cur, prev and index for the whole build and is handed to the reflective
            // builder call.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int xorValue = xorKey;

            int count;
            try {
                // Argument order must match the int, int signature built below: p1 first, xorKey
                // second.
                Object[] arr = new Object[2];
                arr[1] = xorValue;
                arr[0] = p1;
                // cached returns null when no method is held for the id, and lookup then resolves
                // one from the signature arguments.
                Object method = ReflectionCache.cached(-1118253316);

                if (method == null) {
                    char sig1 = (char) (38522 - TextUtils.getCapsMode("", 0, 0));
                    int sig2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 198;
                    int sig3 = 5 - View.MeasureSpec.getMode(0);
                    byte n1 = (byte) 0;
                    byte n2 = (byte) n1;

                    Class<?>[] sig = new Class[2];
                    sig[0] = Integer.TYPE;
                    sig[1] = Integer.TYPE;

                    method = ReflectionCache.lookup(sig1, sig2, sig3, -1907155947, false, buildString(n1, n2, (byte) n2), sig);
                }

                // The null receiver means the resolved method is static; its Integer result
                // becomes the character count.
                count = (Integer) ((Method) method).invoke(null, arr);
            } catch (Throwable pe) {
                // Rethrows the target's own exception in place of the reflection wrapper when
                // there is a cause.
                Throwable cause = pe.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw pe;
            }

            // A count of -1 means the count must instead be computed from data or shorts.
            boolean negOne = (count == -1);

            if (negOne) {
                byte[] dataRef = data;
                if (dataRef != null) {
                    int c2 = counterA + 11;
                    counterB = c2 % 128;
                    int eval = c2 % 2;
                    int len = dataRef.length;
                    byte[] decoded = new byte[len];
                    // Each byte goes through a one-int reflective method, and its Byte result
                    // fills the same slot of the copy.
                    for (int i = 0; i < len; i++) {
                        byte enc = dataRef[i];
                        byte value;
                        try {
                            Object[] a2 = new Object[1];
                            a2[0] = (int) enc;
                            Object m2 = ReflectionCache.cached(983226167);

                            if (m2 == null) {
                                char sigA = (char) Color.alpha(0);
                                int sigB = 559 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int sigC = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;

                                Class<?>[] sig2p = new Class[1];
                                sig2p[0] = Integer.TYPE;

                                m2 = ReflectionCache.lookup(sigA, sigB, sigC, 160499166, false, "", sig2p);
                            }

                            value = (Byte) ((Method) m2).invoke(null, a2);
                        } catch (Throwable pe) {
                            Throwable cause = pe.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw pe;
                        }
                        decoded[i] = value;
                    }
                    dataRef = decoded;
                }

                // A non-null data array gives a byte-sized count; otherwise the count comes from
                // shorts.
                if (dataRef != null) {
                    byte[] arrX = data;
                    int offX = keyA;
                    int idxX;
                    try {
                        Object[] aIdx = new Object[2];
                        aIdx[1] = offX;
                        aIdx[0] = p3;
                        Object mX = ReflectionCache.cached(-1118253316);

                        if (mX == null) {
                            long uptime = SystemClock.uptimeMillis();
                            char sigX = (char) (38523 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                            int sigY = TextUtils.lastIndexOf("", '0', 0) + 199;
                            int sigZ = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte n1 = (byte) 0;
                            byte n2 = (byte) n1;

                            Class<?>[] sig3p = new Class[2];
                            sig3p[0] = Integer.TYPE;
                            sig3p[1] = Integer.TYPE;

                            mX = ReflectionCache.lookup(sigX, sigY, sigZ, -1907155947, false, buildString(n1, n2, (byte) n2), sig3p);
                        }

                        idxX = (Integer) ((Method) mX).invoke(null, aIdx);
                    } catch (Throwable peX) {
                        Throwable cause = peX.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw peX;
                    }

                    // The sum is narrowed to a byte, so the count lies in -128..127 and only sums
                    // from 1 to 127 lead to any characters.
                    count = (byte) ((byte) (int) (arrX[idxX] ^ 0x9dfbff10ce834aebL)
                            + (int) (xorKey ^ 0x9dfbff10ce834aebL));
                } else {
                    // Same rule as the byte path, but the index is offset by keyA and the sum is
                    // narrowed to a short.
                    count = (short) ((short) (int) (shorts[p3 + (int) (keyA ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                            + (int) (xorKey ^ 0x9dfbff10ce834aebL));
                }
            }

            // A count of zero or less leaves the builder empty, so args[0] becomes an empty
            // string.
            if (count > 0) {
                // Start position for the backward reads below; it adds one more when the count
                // came from the -1 path.
                state.pos = p3 + count - 2 + (int) (keyA ^ 0x9dfbff10ce834aebL) + (negOne ? 1 : 0);

                int mode = keyB;
                Object builderRes;
                try {
                    // Order matches the (Object, int, int, Object) signature: state, p2, keyB,
                    // then the builder.
                    Object[] aBuild = new Object[4];
                    aBuild[3] = sb;
                    aBuild[2] = mode;
                    aBuild[1] = p2;
                    aBuild[0] = state;
                    Object mBuild = ReflectionCache.cached(472781643);

                    if (mBuild == null) {
                        char mName = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 48806);
                        int mParam = 288 - AndroidCharacter.getMirror('0');
                        int mC = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte n1 = (byte) 0;
                        byte n2 = (byte) (n1 + 1);

                        Class<?>[] sigB = new Class[4];
                        sigB[0] = Object.class;
                        sigB[1] = Integer.TYPE;
                        sigB[2] = Integer.TYPE;
                        sigB[3] = Object.class;

                        mBuild = ReflectionCache.lookup(mName, mParam, mC, 791003554, false, buildString(n1, n2, (byte) (n2 - 1)), sigB);
                    }

                    builderRes = ((Method) mBuild).invoke(null, aBuild);
                } catch (Throwable peB) {
                    Throwable cause = peB.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw peB;
                }

                // The returned builder gets state.cur appended as that call left it. That is the
                // first character.
                StringBuilder after = (StringBuilder) builderRes;
                after.append(state.cur);

                // prev seeds the running sum that produces each later character.
                state.prev = state.cur;

                byte[] dataLocal = data;
                if (dataLocal != null) {
                    int cc = counterB + 49;
                    counterA = cc % 128;
                    int mod2 = cc % 2;
                    int lenB = dataLocal.length;
                    byte[] tmp = new byte[lenB];
                    // An odd counter sum starts the copy at 1, leaving tmp[0] at zero.
                    int j = (mod2 != 0) ? 1 : 0;
                    for (; j < lenB; j++) {
                        tmp[j] = (byte) (int) (dataLocal[j] ^ 0x9dfbff10ce834aebL);
                    }
                    dataLocal = tmp;
                }

                boolean hasBytes = dataLocal != null;

                // index starts at 1 because the first character was already appended. A count of 5
                // gives one builder character plus four from this loop.
                state.index = 1;
                while (state.index < count) {
                    int cc2 = counterB;
                    int cc3 = cc2 + 109;
                    counterA = cc3 % 128;
                    int mod3 = cc3 % 2;
                    if (hasBytes) {
                        cc2 += 11;
                        counterA = cc2 % 128;
                        int next;
                        if (cc2 % 2 != 0) {
                            byte[] darr2 = data;
                            int i2 = state.pos;
                            state.pos = i2 % 0;
                            byte sel2 = (byte) (int) (darr2[i2] + -7062771142951220501L);
                            next = state.prev / ((byte) (sel2 % s) ^ b);
                        } else {
                            // Reads data at pos and then decrements it, so bytes are consumed
                            // backwards. Each character is prev + ((byte)(value + s) ^ b).
                            byte byte2Val = (byte) (int) (data[state.pos--] ^ 0x9dfbff10ce834aebL);
                            next = state.prev + ((byte) (byte2Val + s) ^ b);
                        }
                        state.cur = (char) next;
                    } else {
                        // The shorts path follows the same backward, prev-plus-delta rule with
                        // short narrowing.
                        short sh40 = (short) (int) (shorts[state.pos--] ^ 0x9dfbff10ce834aebL);
                        state.cur = (char) (state.prev + ((short) (sh40 + s) ^ b));
                    }

                    sb.append(state.cur);
                    // The new character becomes the base for the next one.
                    state.prev = state.cur;
                    state.index++;
                }
            }

            args[0] = sb.toString();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Resets the keys and data; the static initializer runs it before anything reads them.
     */
    static void initFields() {
        keyA = -1048851450;
        xorKey = -830256478;
        keyB = 1376704228;
        data = new byte[]{};
    }

    // Assembles a lookup name from EMPTY_BYTES.
    private static String buildString(int len, short shift, byte offset) {
        // With len 0, dst has length 1 and count is 0. The loop writes depth once and returns
        // before reading src.
        int idx = 3 - offset * 3;
        byte[] src = EMPTY_BYTES;
        int bias = len * 2;
        int depth = shift * 5 + 104;
        byte[] dst = new byte[1 - bias];
        int count = 0 - bias;
        int pos = -1;
        if (src == null) {
            depth = -depth + count;
            pos = -1;
        }
        while (true) {
            idx++;
            pos++;
            dst[pos] = (byte) depth;
            if (pos == count) {
                // The hibyte form of the String constructor maps each byte b to the char (0 << 8)
                // | (b & 0xff).
                return new String(dst, 0);
            }
            depth = -src[idx] + depth;
        }
    }

    /**
     * The generic cast lets any Throwable escape undeclared. The RuntimeException return type
     * allows callers to write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
