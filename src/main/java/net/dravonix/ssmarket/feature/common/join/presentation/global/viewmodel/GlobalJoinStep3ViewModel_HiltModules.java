/*
 * KeyModule decodes a hidden string: getLabel takes a count from the thread id and passes it to
 * decode. decode expands the input with CipherTransform.unpack using the stored key XORed with a
 * constant. It then rewrites every char after a four-char header through a reflective static
 * method, passing it the char mixed with the header, its offset and the key. Reflected methods are
 * cached in ReflectionCache.methods, their names come from decodeName, and failures are rethrown
 * unchecked through sneakyThrow.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.viewmodel;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoding.CipherTransform;
import app.network.ReflectionCache;

public final class GlobalJoinStep3ViewModel_HiltModules {

    public static final class KeyModule {
        private static final byte[] ENCODED = {};
        private static final int MASK = 180;
        private static int counterA = 0;
        private static int counterB = 1;
        private static int stateA = 0;
        private static int stateB = 1;
        private static long key = 2273422018749912684L;

        public static String getLabel() {
            int unused = 2 % 2;
            int next = stateA + 113;
            stateB = next % 128;
            int parity = next % 2;
            // For any thread id below 2^22 the shift gives 0.
            int count = android.os.Process.myTid() >> 22;
            char[] chars = {};
            Object[] out = new Object[1];
            decode(count, chars, out);
            // Interned, so equal labels share one instance.
            String label = ((String) out[0]).intern();
            int after = stateA + 109;
            stateB = after % 128;
            if (after % 2 == 0) {
                int zero = 82 / 0;
            }
            return label;
        }

        // Decodes the characters after a 4-char header, each mixed with the key through a reflective call.
        private static void decode(int count, char[] input, Object[] out) {
            try {
                int unused = 2 % 2;
                CipherTransform state = new CipherTransform();
                char[] chars = CipherTransform.unpack(KeyModule.key ^ 0x2a10fc42cd71cdb0L, input, count);
                // Indexes 0 to 3 are a header: they are never rewritten, and they serve as a
                // repeating four-char mask for the rest.
                state.position = 4;
                int next = counterA + 99;
                counterB = next % 128;
                int parity = next % 2;
                while (state.position < chars.length) {
                    int step = counterB + 33;
                    counterA = step % 128;
                    int stepParity = step % 2;
                    state.offset = state.position - 4;
                    int position = state.position;
                    // Each char is XORed with the header char at position % 4. For example,
                    // position 6 is mixed with chars[2] and gets offset 6 - 4 = 2.
                    long mixed = chars[state.position] ^ chars[state.position % 4];
                    long offset = state.offset;
                    long key = KeyModule.key;
                    Throwable failure;
                    decoding: {
                        char decoded;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = offset;
                            args[0] = mixed;
                            Object method = ReflectionCache.methods.get(2037367741);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass((char) (53918
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                                        TextUtils.getOffsetBefore("", 0) + 30))
                                        .getMethod("", long.class, long.class, long.class);
                                ReflectionCache.methods.put(2037367741, method);
                            }
                            // The static method takes three longs (the mixed char, the offset and
                            // the key) and returns the decoded Character, which replaces the char
                            // in place.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        chars[position] = decoded;
                        try {
                            // No other line in the loop changes state.position, so moving on to
                            // the next char depends on this call.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-1076265495);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16), (ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                        (android.os.Process.myTid() >> 22) + 407);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1076265495, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Success goes straight to the next loop test, which skips the rethrow
                            // below. Reaching that rethrow means one of the two calls failed.
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    // The cause of a reflective invocation error is the exception thrown by the
                    // called method, so that cause is rethrown in preference to the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The four header chars are dropped: an unpacked array of 10 chars yields a 6-char
                // string.
                out[0] = new String(chars, 4, chars.length - 4);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Builds a reflective method name from the ENCODED byte table.
        private static void decodeName(int first, short second, byte third, Object[] out) {
            int negatedEnd = third * 3;
            int position = second * 4 + 4;
            int value = first * 3 + 101;
            byte[] data = ENCODED;
            byte[] bytes = new byte[1 - negatedEnd];
            int end = 0 - negatedEnd;
            int index;
            if (data == null) {
                value = end + -position;
                position++;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                if (index == end) {
                    // The high byte is 0, so each char equals its unsigned byte value.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = data[position];
                index++;
                value += -delta;
                position++;
            }
        }

        /**
         * Erasure makes the cast unchecked, so any Throwable, checked or not, propagates without a
         * throws clause. The return type exists only so callers can write throw.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
