/*
 * Builds the public text string once, in the static initializer. initKey sets the key, then
 * decodeChars turns a seed char array and a salt into a string, which is interned. decodeChars
 * makes two passes over the input. The first maps each char to a long through a reflectively found
 * method and masks it with the key. The second narrows each long back to a char. Each reflective
 * call is looked up by a numeric id in ReflectionCache and falls back to ReflectionCache.resolve
 * on a miss, with decodeString supplying the descriptor string. Any failure is unwrapped and
 * rethrown unchecked.
 */
package app.network;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel;

public final class CharCodeTable {
    private static long key;
    static GlobalJoinBusinessInfoViewModel businessInfoViewModel;
    public static String text;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 14;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int offset = 0;
    private static int step = 1;

    /**
     * Must run before decodeChars, which reads key for its mask; the static block calls it first
     * for that reason.
     */
    static void initKey() {
        key = -4228523181237474314L;
    }

    static {
        initKey();
        char[] seed = new char[]{};
        // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so salt works out to
        // 18743.
        int salt = View.resolveSize(0, 0) + 18743;
        Object[] output = new Object[1];
        decodeChars(seed, salt, output);
        // Interned, so every equal string in the process shares this one instance.
        text = ((String) output[0]).intern();
        int temp = offset + 57;
        step = temp % 128;
        int parity = temp % 2;
    }

    /**
     * The result is delivered through output[0] instead of a return value. Nothing in this method
     * increments state.index; both loops rely on the method invoked with (state, state) to move it
     * forward.
     */
    private static void decodeChars(char[] input, int salt, Object[] output) {
        try {
            int zero = 2 % 2;
            DecodeState5 state = new DecodeState5();
            state.seed = salt;
            // Holds one masked long per input char until the second pass narrows them.
            long[] encoded = new long[input.length];
            state.index = 0;
            Throwable error;
            while (true) {
                // The first pass is complete, so index is reset to 0 and the second pass starts
                // over.
                if (state.index >= input.length) {
                    char[] result = new char[encoded.length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= input.length) {
                            String out = new String(result);
                            int offset = cursorB + 85;
                            cursorA = offset % 128;
                            int parity = offset % 2;
                            output[0] = out;
                            return;
                        }

                        int temp = cursorB + 5;
                        cursorA = temp % 128;
                        if (temp % 2 != 0) {
                            result[state.index] = (char) ((int) encoded[state.index]);

                            try {
                                Object[] params = new Object[]{state, state};
                                Object cached = ReflectionCache.lookup(-820789072);

                                if (cached == null) {
                                    byte byte0 = 0;
                                    char nameChar = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 48806);
                                    int typeCode = 240 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    // TextUtils.indexOf on an empty string returns -1, so argCount
                                    // is 5.
                                    int argCount = TextUtils.indexOf("", '0') + 6;
                                    int datum1 = -65531303;
                                    boolean flag = false;
                                    String encDesc = decodeString(byte0, (byte) byte0, (byte) byte0);
                                    Class<?>[] flatten = new Class[]{Object.class, Object.class};

                                    cached = ReflectionCache.resolve(nameChar, typeCode, argCount, datum1, flag, encDesc, flatten);
                                }
                                ((Method) cached).invoke(null, params);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }

                            ((Object) null).hashCode();
                            throw null;
                        }

                        // Narrowing to char keeps only the low 16 bits of each masked long.
                        result[state.index] = (char) ((int) encoded[state.index]);

                        try {
                            Object[] params = new Object[]{state, state};
                            Object cached = ReflectionCache.lookup(-820789072);
                            if (cached == null) {
                                byte byte0 = 0;
                                char nameChar = (char) (48806 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int typeCode = (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 239;

                                int argCount = android.os.Process.getGidForName("") + 6;
                                int datum1 = -65531303;
                                boolean flag = false;
                                String encDesc = decodeString(byte0, (byte) byte0, (byte) byte0);
                                Class<?>[] flatten = new Class[]{Object.class, Object.class};

                                cached = ReflectionCache.resolve(nameChar, typeCode, argCount, datum1, flag, encDesc, flatten);
                            }
                            ((Method) cached).invoke(null, params);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }

                // The position is captured before the reflective calls, which may change
                // state.index.
                int position = state.index;
                char ch = input[state.index];
                long value;
                try {
                    Object[] params = new Object[3];
                    params[2] = state;
                    params[1] = state;
                    // The char is passed as an int, and the shared state fills both remaining
                    // slots.
                    params[0] = (int) ch;
                    Object cached = ReflectionCache.lookup(-425555394);
                    if (cached == null) {
                        byte byte0 = 0;
                        // View.getDefaultSize(0, 0) returns 0, so nameChar is 21694. The
                        // four-argument indexOf on an empty range returns -1, so type is 178.
                        char nameChar = (char) (21694 - View.getDefaultSize(0, 0));
                        int type = 177 - TextUtils.indexOf("", '0', 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int argCount = 6 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1));
                        byte byte1 = (byte) (byte0 + 1);
                        String encDesc = decodeString(byte0, byte1, (byte) (byte1 - 1));
                        Class[] noneText = new Class[]{int.class, Object.class, Object.class};
                        int datum1 = -710321961;
                        boolean flag = false;

                        cached = ReflectionCache.resolve(nameChar, type, argCount, datum1, flag, encDesc, noneText);
                    }

                    value = (Long) ((Method) cached).invoke(null, params);
                } catch (Throwable e) {
                    error = e;
                    break;
                }

                // The mask is key XORed with a fixed constant. XOR with the same mask is its own
                // inverse, so applying it twice gives back the original value.
                encoded[position] = value ^ (key ^ 0x89740e5633840018L);

                try {
                    Object[] params = new Object[]{state, state};
                    Object cached = ReflectionCache.lookup(-820789072);
                    if (cached == null) {
                        byte byte0 = 0;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char nameChar = (char) (48807 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)));
                        // Drawable.resolveOpacity(0, 0) returns 0 when both opacities match, so
                        // typeCode is 240.
                        int typeCode = Drawable.resolveOpacity(0, 0) + 240;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int argCount = 6 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1));
                        int datum1 = -65531303;
                        boolean flag = false;
                        String encDesc = decodeString(byte0, (byte) byte0, (byte) byte0);
                        Class<?>[] flatten = new Class[]{Object.class, Object.class};

                        cached = ReflectionCache.resolve(nameChar, typeCode, argCount, datum1, flag, encDesc, flatten);
                    }

                    ((Method) cached).invoke(null, params);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }

            // Reflective calls wrap exceptions, so the cause is thrown when present and callers
            // see the original error. error is always assigned here, because every break that
            // reaches this point follows an assignment to it.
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

    /**
     * The parameters shadow the static cursorA, cursorB, offset and step, so this method leaves
     * those fields untouched. The output has cursorB * 3 + 1 bytes; for example, cursorB = 2 gives
     * 7 bytes.
     */
    private static String decodeString(int cursorB, short step, int length) {
        int offset = step * 2 + 114;
        // The start index into encodedBytes drops by 4 for each unit of length.
        int cursorA = 4 - length * 4;
        int arraySize = cursorB * 3;
        byte[] result = new byte[arraySize + 1];
        int delta;
        int next;
        if (encodedBytes == null) {
            delta = arraySize;
            next = 0;
        } else {
            int current = 0;
            result[current] = (byte) offset;
            next = current + 1;
            if (current == arraySize) {
                // Returns early when the output holds a single byte.
                return new String(result, 0);
            }
            delta = encodedBytes[cursorA];
        }

        while (true) {
            // Each following byte is the previous value minus a delta read from encodedBytes at a
            // rising index.
            offset += -delta;
            cursorA++;
            int current = next;
            result[current] = (byte) offset;
            next = current + 1;
            if (current == arraySize) {
                break;
            }
            delta = encodedBytes[cursorA];
        }

        // String(byte[], int hibyte) turns each byte into a char in the range 0..255, with no
        // charset decoding.
        return new String(result, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
