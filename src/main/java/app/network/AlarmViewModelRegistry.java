/*
 * Builds the string stored in className once, when the class loads, by passing an encoded char
 * array and a key to decode. decode makes two passes over the array with a single DecodeState that
 * carries the key and the current index. The first pass turns each char into a long through a
 * helper found by reflection and masks it with cipherKey; the second pass narrows each long back
 * into a char. Each helper is looked up in ReflectionCache by id and is resolved only on a miss,
 * using a name built by decodeName. initCipherKey must run before decode, because the first pass
 * reads cipherKey.
 */
package app.network;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.AlarmSubViewModel;

public final class AlarmViewModelRegistry {
    /**
     * Mask applied to every first-pass value. It is zero until the static block calls
     * initCipherKey.
     */
    private static long cipherKey;
    /**
     * Never assigned in this class; only its declared type matters here.
     */
    static AlarmSubViewModel keepFieldType;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeState and decodeCounter are rewritten by decode at each step and reduced with % 128,
     * so they stay within 0..127.
     */
    private static int decodeState;
    private static int decodeCounter;
    /**
     * Step counters for the static block, reduced in the same way.
     */
    private static int initState;
    private static int initCounter;
    /**
     * Set by the static block to the interned result of decode.
     */
    public static String className;

    static {
        nameSeed = 75;
        decodeState = 0;
        decodeCounter = 1;
        initState = 0;
        initCounter = 1;
        // Must come before decode so that the first-pass mask uses the assigned key rather than
        // zero.
        initCipherKey();
        // Decoded at class load.
        char[] encoded = {};
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so key is 16319.
        int key = TextUtils.indexOf("", '0', 0, 0) + 16320;
        Object[] result = new Object[1];
        decode(encoded, key, result);
        // intern returns the pooled instance, so equal names compare identical by reference.
        className = ((String) result[0]).intern();
        int step = initCounter + 71;
        initState = step % 128;
        if (step % 2 != 0) {
            int unused = 9 / 0;
        }
    }

    // Decodes the characters through reflectively resolved helpers and stores the text in result[0].
    private static void decode(char[] encoded, int key, Object[] result) {
        try {
            int unusedMod = 2 % 2;
            // Both passes and every reflective call share this one state and read and advance its
            // index.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            // Holds one long per input char between the first and second pass.
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                // The first pass has covered every char, so narrowing into chars restarts from
                // index 0.
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    int step = decodeCounter + 43;
                    decodeState = step % 128;
                    int parity = step % 2;
                    while (true) {
                        if (state.index >= encoded.length) {
                            String text = new String(chars);
                            int finalStep = decodeCounter + 69;
                            decodeState = finalStep % 128;
                            if (finalStep % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // The text is handed back through result[0], because decode returns
                            // nothing.
                            result[0] = text;
                            return;
                        }
                        int loopStep = decodeState + 19;
                        decodeCounter = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] advanceArgs = {state, state};
                                Object method = ReflectionCache.find(-820789072);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char seedChar = (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 48805);
                                    int offset = 240 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int count = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 6;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = ReflectionCache.resolve(seedChar, offset, count, -65531303, false,
                                            decodeName(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            throw null;
                        }
                        // The narrowing cast keeps only the low 16 bits of each long.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] advanceArgs = {state, state};
                            // The advance helper is cached under this id, so the resolve call
                            // below runs only while the cache has no entry for it.
                            Object method = ReflectionCache.find(-820789072);
                            if (method == null) {
                                // Thread priorities lie from -20 to 19, so priority + 20 is below
                                // 64, the shift gives 0, and seedChar is 48806.
                                char seedChar = (char) (48806 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                int offset = 239 - TextUtils.indexOf("", '0');
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int count = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.resolve(seedChar, offset, count, -65531303, false,
                                        decodeName(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    // Reached only when the inner loop breaks on a caught exception, which is
                    // carried to the rethrow below.
                    break;
                }
                int position = state.index;
                // First pass: the char as an int, plus the state twice, goes to the transform
                // helper, which returns the long for this position.
                char current = encoded[state.index];
                long longValue;
                try {
                    Object[] transformArgs = new Object[3];
                    transformArgs[2] = state;
                    transformArgs[1] = state;
                    transformArgs[0] = (int) current;
                    Object method = ReflectionCache.find(-425555394);
                    if (method == null) {
                        // PointF.length(0, 0) is 0, so the sign term is 0 and seedChar is 21694.
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char seedChar = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 21694);
                        int offset = 177 - (byte) KeyEvent.getModifierMetaStateMask();
                        int count = KeyEvent.keyCodeFromString("") + 5;
                        // nameSeed & 5 is 1 for the seed 75, so second is 0 and decodeName
                        // receives 1, 0, 0.
                        byte first = (byte) (nameSeed & 5);
                        byte second = (byte) (first - 1);
                        method = ReflectionCache.resolve(seedChar, offset, count, -710321961, false,
                                decodeName(first, second, (byte) second),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // Method.invoke returns the long boxed, so it is unboxed from Long here.
                    longValue = (Long) ((Method) method).invoke(null, transformArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // Stores at position, captured before the call, rather than at state.index, which
                // the helpers receive and may change.
                values[position] = longValue ^ (cipherKey ^ 0x89740e5633840018L);
                try {
                    Object[] advanceArgs = {state, state};
                    Object method = ReflectionCache.find(-820789072);
                    if (method == null) {
                        char seedChar = (char) (TextUtils.getCapsMode("", 0, 0) + 48806);
                        int offset = 240 - View.resolveSize(0, 0);
                        int count = 5 - TextUtils.indexOf("", "");
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = ReflectionCache.resolve(seedChar, offset, count, -65531303, false,
                                decodeName(first, second, (byte) second),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    // The advance succeeded, so the loop moves on to the next char of the first
                    // pass.
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause,
            // when there is one, is the helper's own exception and is thrown in its place.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Lets checked throwables escape even though decode declares no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    static void initCipherKey() {
        // The only write to cipherKey in this class.
        cipherKey = 2320073465807473794L;
    }

    /**
     * Returns 1 - 4 * third bytes. The first byte is 2 * first + 114, and each later byte
     * subtracts the next nameBytes entry from the running value, reading from index 4 - 3 *
     * second.
     */
    private static String decodeName(byte first, short second, byte third) {
        int index = 4 - second * 3;
        int lastIndex = third * 4;
        byte[] source = nameBytes;
        int value = first * 2 + 114;
        byte[] out = new byte[1 - lastIndex];
        int end = 0 - lastIndex;
        int pos = -1;
        if (source == null) {
            value = -value + index++;
            pos = -1;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == end) {
                // String(byte[], int) uses the int as the high byte of every char, so with 0 each
                // byte maps to a char in 0..255.
                return new String(out, 0);
            }
            byte next = source[index];
            index++;
            value = -next + value;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable propagates unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
