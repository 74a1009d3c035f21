/*
 * Turns a coded character array into an interned String for callers of resolveString.
 * resolveString steps two shared counters, picks one of two seeds from their parity, and passes an
 * input array to decodeChars. decodeChars runs each character through a helper found by
 * reflection, masks the result with keyBits, then narrows the values back into characters. Each
 * helper Method is looked up once per id through ReflectionCache and reused, with decodeName
 * building its name from cipherTable. Any failure inside the reflective calls leaves unchecked
 * through sneakyThrow.
 */
package net.dravonix.ssmarket.feature.common.join.presentation;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.network.ReflectionCache;
import x.DecodeState3;

public final class JoinStep1SelectLocalViewModel_HiltModules {

    /**
     * Static-only holder: all of its state lives in the static fields below, is shared by every
     * call, and is updated without synchronization.
     */
    public static final class KeyModule {
        /**
         * decodeName subtracts entries of this table to build bytes; names of length one never
         * index it.
         */
        private static final byte[] cipherTable = new byte[]{};
        private static int counterA = 0;
        /**
         * Only its lowest bit is read, to choose the base argument of one decodeName call.
         */
        private static final int tableKey = 223;
        private static int counterB = 1;
        /**
         * XORed with a second constant in decodeChars to form the mask that is applied to every
         * decoded value.
         */
        private static long keyBits = 6476933682357820127L;
        /**
         * Rolling counters kept in 0..127 by the modulo; their parity picks the seed and decides
         * the final check in resolveString.
         */
        private static int stateA = 0;
        private static int stateB = 1;

        public static String resolveString() {
            Object decoded;
            int unused = 2 % 2;
            // From the initial stateA of 0, step is 31, which is odd, so the else branch with seed
            // 2251 runs.
            int step = stateA + 31;
            stateB = step % 128;
            if (step % 2 == 0) {
                // getMinVolume returns 0.0f, so the sign term is 0 and the seed is 2836 shifted by
                // nothing; the other branch likewise gives 2251 minus 0.
                float volume = AudioTrack.getMinVolume();
                char[] input = new char[]{};
                Object[] result = new Object[1];
                KeyModule.decodeChars(2836 << (volume > 0.0f ? 1 : (volume == 0.0f ? 0 : -1)), input, result);
                decoded = result[0];
            } else {
                float volume = AudioTrack.getMinVolume();
                char[] input = new char[]{};
                Object[] result = new Object[1];
                KeyModule.decodeChars(2251 - (volume > 0.0f ? 1 : (volume == 0.0f ? 0 : -1)), input, result);
                decoded = result[0];
            }
            // Interning makes equal results from repeated calls share one String instance.
            String string = ((String) decoded).intern();
            // After a first call, stateB is 31, so nextStep is 92, which is even, and the string
            // is returned.
            int nextStep = stateB + 61;
            stateA = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return string;
        }

        // Decodes each character through helper methods that are resolved reflectively and cached.
        private static void decodeChars(int seed, char[] input, Object[] output) {
            // One enclosing try routes every throwable, checked or not, through sneakyThrow, so no
            // throws clause is needed.
            try {
                int unused = 2 % 2;
                // DecodeState3 carries the seed and the shared index, and both helpers receive it.
                // This method resets index but never increments it, so each loop advances only
                // through the helper with id 2142882517.
                DecodeState3 decodeState3 = new DecodeState3();
                decodeState3.seed = seed;
                int length = input.length;
                // The first pass fills values and the second narrows them. Both loops are bounded
                // by input.length, so an empty input yields an empty string without any reflective
                // call.
                long[] values = new long[length];
                decodeState3.index = 0;
                Throwable failure;
                while (true) {
                    if (decodeState3.index >= input.length) {
                        char[] chars = new char[length];
                        decodeState3.index = 0;
                        int turn = counterA + 89;
                        counterB = turn % 128;
                        int parity = turn % 2;
                        while (true) {
                            if (decodeState3.index >= input.length) {
                                String text = new String(chars);
                                int endTurn = counterA + 41;
                                counterB = endTurn % 128;
                                int endParity = endTurn % 2;
                                output[0] = text;
                                return;
                            }
                            int charTurn = counterB + 59;
                            counterA = charTurn % 128;
                            int charParity = charTurn % 2;
                            // The cast to char keeps only the low 16 bits of each masked value.
                            chars[decodeState3.index] = (char) (int) values[decodeState3.index];
                            try {
                                Object[] args = new Object[]{decodeState3, decodeState3};
                                // The advancing helper is cached under id 2142882517, so after the
                                // first miss both passes reuse one Method.
                                Object method = ReflectionCache.cache.get(2142882517);
                                if (method == null) {
                                    Class clazz = (Class) ReflectionCache.findClass((char) (32375 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 332 - Color.red(0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    KeyModule.decodeName(first, second, (byte) second, name);
                                    // The helper is invoked with a null receiver, so it must be a
                                    // public static method taking two Object parameters.
                                    method = clazz.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.cache.put(2142882517, method);
                                }
                                ((Method) method).invoke(null, args);
                            }
                            catch (Throwable throwable) {
                                // The failure is recorded and both loops are left. Control reaches
                                // the unwrapping code after the outer loop.
                                failure = throwable;
                                break;
                            }
                        }
                        break;
                    }
                    int turn = counterB + 15;
                    counterA = turn % 128;
                    int parity = turn % 2;
                    int index = decodeState3.index;
                    char current = input[decodeState3.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decodeState3;
                        args[1] = decodeState3;
                        args[0] = (int) current;
                        // The per-character helper takes the char code plus the state twice and
                        // must return a Long, because of the unboxing cast below.
                        Object method = ReflectionCache.cache.get(-235612300);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.findClass((char) (45198 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), TextUtils.indexOf("", '0') + 6, 70 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            // tableKey 223 is odd, so first is 1 and second is 0. decodeName then
                            // gets count 0 and builds a one-byte name without reading cipherTable.
                            byte first = (byte) (tableKey & 1);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            KeyModule.decodeName(first, second, (byte) second, name);
                            method = clazz.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(-235612300, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable throwable) {
                        failure = throwable;
                        break;
                    }
                    // The mask is recomputed on each pass as keyBits XOR a fixed constant, and the
                    // same mask applies at every position.
                    values[index] = value ^ (keyBits ^ 0xe992c0a1d6adbc50L);
                    try {
                        Object[] args = new Object[]{decodeState3, decodeState3};
                        Object method = ReflectionCache.cache.get(2142882517);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.findClass((char) (View.combineMeasuredStates(0, 0) + 32375), (ViewConfiguration.getPressedStateDuration() >> 16) + 5, 332 - TextUtils.getCapsMode("", 0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            KeyModule.decodeName(first, second, (byte) second, name);
                            method = clazz.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(2142882517, method);
                        }
                        ((Method) method).invoke(null, args);
                        // A successful advance restarts the first loop, so only a thrown
                        // invocation reaches the break below.
                        continue;
                    }
                    catch (Throwable throwable) {
                        failure = throwable;
                    }
                    break;
                }
                // Method.invoke wraps helper exceptions in InvocationTargetException. Rethrowing
                // its cause exposes the helper's own exception, and failures without a cause, such
                // as lookup errors, are thrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            catch (Throwable throwable) {
                throw KeyModule.sneakyThrow(throwable);
            }
        }

        // Builds a method name from the cipher table, starting at a value derived from the arguments.
        private static void decodeName(byte base, int count, byte offset, Object[] output) {
            byte[] table = cipherTable;
            // The output holds count*3+1 bytes. With count 0 it holds one byte, which is written
            // and returned before any table read.
            int last = count * 3;
            // The first byte comes from base in steps of three, and each later byte subtracts the
            // next table entry from the previous value.
            int value = 100 - base * 3;
            int position = 3 - offset * 4;
            byte[] bytes = new byte[last + 1];
            int index;
            // A null table turns the start value into last minus value. cipherTable is assigned
            // non-null at declaration, so the else branch is the one taken.
            if (table == null) {
                value = -value + last;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                if (index == last) {
                    // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                    // becomes one char in 0..255, with negative bytes masked to 128..255.
                    output[0] = new String(bytes, 0);
                    return;
                }
                position++;
                index++;
                value = -table[position] + value;
            }
        }

        /**
         * Erasure leaves the cast to T unchecked at runtime, so checked throwables propagate
         * undeclared. Callers write throw sneakyThrow(...) to satisfy flow analysis.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

}
