/*
 * Turns an even-length coded character array into an interned String of a chosen length.
 * resolveString steps shared counters and takes an output length from their parity. decodeChars
 * walks the input two chars at a time, runs 16 rounds that alternately rewrite each half through a
 * helper found by reflection using the four key words, and stores the pair. It then lets another
 * helper move the cursor. Helper Methods are cached in ReflectionCache by id and named through
 * decodeName, and failures leave unchecked via sneakyThrow after their invocation cause is
 * unwrapped.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.viewmodel;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.network.ReflectionCache;
import x.CharPairCursor;

public final class GlobalJoinStep1ViewModel_HiltModules {

    public static final class KeyModule {
        /**
         * Assigned in the static block below. decodeName subtracts its entries only when a name is
         * longer than one byte.
         */
        private static final byte[] cipherTable;
        private static final int tableKey;
        /**
         * Parity counters kept in 0..127 and updated for each pair and each round setup, with no
         * synchronization.
         */
        private static int counterA;
        private static int counterB;
        private static int stateA;
        private static int stateB;
        /**
         * Four 16-bit keys fixed in the static block. keyWord2 and keyWord1 feed the mixing terms,
         * and keyWord3 and keyWord0 go to the helper as its key argument.
         */
        private static char keyWord0;
        private static char keyWord1;
        private static char keyWord2;
        private static char keyWord3;

        public static String resolveString() {
            Object decoded;
            int unused = 2 % 2;
            // From the initial stateA of 0, step is 85, which is odd, so the second branch runs.
            int step = stateA + 85;
            stateB = step % 128;
            if (step % 2 == 0) {
                // PointF.length(2, 1) is the square root of 5, about 2.236, which exceeds 2, so
                // count is 1 * 7 = 7.
                float length = PointF.length(2.0f, 1.0f);
                int count = (length > 2.0f ? 1 : (length == 2.0f ? 0 : -1)) * 7;
                char[] input = new char[]{};
                Object[] result = new Object[1];
                KeyModule.decodeChars(count, input, result);
                decoded = result[0];
            } else {
                // The zero vector has length 0, so the sign term is 0 and count is 93.
                float length = PointF.length(0.0f, 0.0f);
                int count = 93 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1));
                char[] input = new char[]{};
                Object[] result = new Object[1];
                KeyModule.decodeChars(count, input, result);
                decoded = result[0];
            }
            String string = ((String) decoded).intern();
            // From stateA 0, nextStep is 7, which is odd, so the null dereference is skipped and
            // the string is returned.
            int nextStep = stateA + 7;
            stateB = nextStep % 128;
            if (nextStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return string;
        }

        // Runs 16 mixing rounds per character pair through a reflectively resolved helper.
        private static void decodeChars(int length, char[] input, Object[] output) {
            try {
                int unused = 2 % 2;
                // pos is the only loop index. This method resets it but never moves it; the helper
                // with id 1069219899 advances it after each pair.
                CharPairCursor charPairCursor = new CharPairCursor();
                // The buffer matches the input size, but only its first length chars form the
                // result, so length must lie between 0 and input.length.
                char[] chars = new char[input.length];
                charPairCursor.pos = 0;
                char[] pair = new char[2];
                while (charPairCursor.pos < input.length) {
                    int turn = counterA + 47;
                    counterB = turn % 128;
                    int parity = turn % 2;
                    // Two chars are read per step, so the input length must be even for pos+1 to
                    // stay in range.
                    pair[0] = input[charPairCursor.pos];
                    pair[1] = input[charPairCursor.pos + 1];
                    int roundTurn = counterB + 109;
                    counterA = roundTurn % 128;
                    if (roundTurn % 2 != 0) {
                        int filler = 2 % 5;
                    }
                    // sum starts at 58224 and drops by 40503 after each round, giving 58224,
                    // 17721, -22782 and so on in int arithmetic over the 16 rounds of a pair.
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        // The labeled block lets a failure in either helper skip the rest of the
                        // round loop and jump straight to the unwrapping code at its end.
                        decode: {
                            if (round < 16) {
                                char right = pair[1];
                                char left = pair[0];
                                // Precedence groups this as (left + sum) XOR ((left << 4) + k),
                                // where k is the low 16 bits of keyWord2 XOR a fixed constant.
                                int mixed = left + sum ^ (left << 4) + (char) (int) (keyWord2 ^ 0x50f23782662fc6ffL);
                                // This unsigned shift of the 16-bit half is passed separately, so
                                // the helper combines it with the key.
                                int shifted = left >>> 5;
                                char key = keyWord3;
                                char newRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) right;
                                    // Id -374158954 caches a single helper shared by both halves.
                                    // It takes four ints and must return a Character, because of
                                    // the cast below.
                                    Object method = ReflectionCache.cache.get(-374158954);
                                    if (method == null) {
                                        Class clazz = (Class) ReflectionCache.findClass((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 45198), 5 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.getOffsetAfter("", 0) + 70);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        // Base 0 makes decodeName's size 1, so the name is one
                                        // byte and cipherTable is not indexed. The offset of 1
                                        // only changes that byte.
                                        KeyModule.decodeName(first, second, (byte) (second + 1), name);
                                        method = clazz.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                        ReflectionCache.cache.put(-374158954, method);
                                    }
                                    newRight = (Character) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable throwable) {
                                    failure = throwable;
                                    break decode;
                                }
                                // The right half is replaced first, so the left-half step mixes
                                // the new right value.
                                pair[1] = newRight;
                                char oldLeft = pair[0];
                                // This uses the same grouping as the left-half term, with keyWord1
                                // in the mixing term and keyWord0 as the helper key.
                                int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyWord1 ^ 0x50f23782662fc6ffL);
                                int shiftedRight = newRight >>> 5;
                                char leftKey = keyWord0;
                                char newLeft;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) leftKey;
                                    args[2] = shiftedRight;
                                    args[1] = mixedRight;
                                    args[0] = (int) oldLeft;
                                    Object method = ReflectionCache.cache.get(-374158954);
                                    if (method == null) {
                                        Class clazz = (Class) ReflectionCache.findClass((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 45198), TextUtils.getTrimmedLength("") + 5, 70 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        KeyModule.decodeName(first, second, (byte) (second + 1), name);
                                        method = clazz.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                        ReflectionCache.cache.put(-374158954, method);
                                    }
                                    newLeft = (Character) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable throwable) {
                                    failure = throwable;
                                    break decode;
                                }
                                pair[0] = newLeft;
                                // The subtraction wraps freely in int, and sum is never narrowed
                                // to char range.
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // After all 16 rounds, the final pair lands at the same two positions
                            // it was read from.
                            chars[charPairCursor.pos] = pair[0];
                            chars[charPairCursor.pos + 1] = pair[1];
                            try {
                                Object[] args = new Object[]{charPairCursor, charPairCursor};
                                // The cursor-advancing helper is resolved once under id 1069219899
                                // and receives the cursor twice.
                                Object method = ReflectionCache.cache.get(1069219899);
                                if (method == null) {
                                    float volume = AudioTrack.getMinVolume();
                                    Class clazz = (Class) ReflectionCache.findClass((char) (volume > 0.0f ? 1 : (volume == 0.0f ? 0 : -1)), 5 - TextUtils.indexOf("", "", 0, 0), TextUtils.getOffsetBefore("", 0) + 90);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    KeyModule.decodeName(first, second, (byte) second, name);
                                    method = clazz.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.cache.put(1069219899, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Leaving the round loop after the cursor moves returns control to
                                // the pair loop's bound check.
                                break;
                            }
                            catch (Throwable throwable) {
                                failure = throwable;
                            }
                        }
                        // The cause of the InvocationTargetException is rethrown when present,
                        // otherwise the failure itself.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // The result copies the first length chars. A negative length, or one larger than
                // the buffer, throws StringIndexOutOfBoundsException.
                output[0] = new String(chars, 0, length);
            }
            catch (Throwable throwable) {
                throw KeyModule.sneakyThrow(throwable);
            }
        }

        // Builds a method name from the cipher table, starting at a value derived from the arguments.
        private static void decodeName(short base, short position, short offset, Object[] output) {
            // The name length is 1 - base*4. Both call sites pass base 0, so one byte is produced,
            // and their byte arguments widen to short.
            int size = 1 - base * 4;
            // The start value moves in steps of three with offset, which gives the two call sites
            // different one-byte names.
            int value = 73 - offset * 3;
            byte[] table = cipherTable;
            int cursor = 3 - position * 3;
            byte[] bytes = new byte[size];
            int index;
            // A null table replaces the start value with cursor minus size. cipherTable is
            // assigned in the static block, so the else branch is taken.
            if (table == null) {
                index = 0;
                value = cursor + -size;
            } else {
                index = 0;
            }
            while (true) {
                // cursor advances before each write, so with position 0 the first table read, if
                // any, is at index 4.
                cursor++;
                bytes[index] = (byte) value;
                if (++index == size) {
                    // A high byte of 0 maps each byte to one char in 0..255.
                    output[0] = new String(bytes, 0);
                    return;
                }
                value += -table[cursor];
            }
        }

        /**
         * The erased cast lets any throwable, checked included, escape without being declared.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }

        static {
            // The static block runs once at class initialization, before any resolveString call,
            // so the counters start at 0 and 1.
            cipherTable = new byte[]{};
            tableKey = 197;
            counterA = 0;
            counterB = 1;
            stateA = 0;
            stateB = 1;
            keyWord0 = '\u9f81';
            keyWord1 = '\uaeae';
            keyWord2 = '\u2d8b';
            keyWord3 = '\uc3f2';
        }
    }

}
