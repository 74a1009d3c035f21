/*
 * KeyModule turns a hidden character array into a string at run time: getLabel picks a shift byte
 * and a length from the clock and the process id, then hands them to decode. decode first maps
 * every char of encodedChars, and then keyChar, through one int-to-char method found by
 * reflection, to build the grid alphabet and its width. It then substitutes the input two
 * characters at a time on that grid, and finally XORs every output character with a fixed mask.
 * Methods found by reflection are stored in ReflectionCache.methods under int keys so later calls
 * skip the lookup, and decodeName builds their names from the ENCODED table. Any failure is
 * rethrown unchecked through sneakyThrow.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.viewmodel;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.network.DecodeState4;
import app.network.ReflectionCache;

public final class GlobalJoinStep3AddFileViewModel_HiltModules {

    public static final class KeyModule {
        private static final byte[] ENCODED = {};
        /**
         * Only its low two bits are used: MASK & 3 gives 1 for 189, which becomes the first
         * argument to decodeName.
         */
        private static final int MASK = 189;
        private static int counterA = 0;
        private static int counterB = 1;
        private static int stateA = 0;
        private static int stateB = 1;
        private static char[] encodedChars = {};
        private static char keyChar = '\uc6b5';

        /**
         * The returned string is interned, so equal labels share one instance.
         */
        public static String getLabel() {
            int unused = 2 % 2;
            // With stateA at 0 this is 51, which is odd, so the second branch below is the one
            // taken.
            int next = stateA + 51;
            stateB = next % 128;
            int parity = next % 2;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object result;
            if (parity == 0) {
                char[] chars = {};
                int length = 126 % (android.os.Process.myPid() + 68);
                Object[] out = new Object[1];
                // The shift is 92 minus the sign of the clock value, so it is 91 whenever
                // elapsedRealtimeNanos is above 1.
                decode((byte) (92 - (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1)), chars, length, out);
                result = out[0];
            } else {
                char[] chars = {};
                // For any pid below 2^22 the shift yields 0, so the length is 100.
                int length = (android.os.Process.myPid() >> 22) + 100;
                Object[] out = new Object[1];
                // The nested ternary is the sign of the clock reading; a positive reading gives a
                // shift of 33 - 1 = 32.
                decode((byte) (33 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), chars, length, out);
                result = out[0];
            }
            return ((String) result).intern();
        }

        // Decodes a pair-substituted string using a grid alphabet; methods are resolved reflectively and cached.
        private static void decode(byte shift, char[] input, int length, Object[] out) {
            try {
                int unused = 2 % 2;
                DecodeState4 state = new DecodeState4();
                char[] alphabet = encodedChars;
                Throwable failure;
                // Each failing step records the Throwable and breaks out of this block, and the
                // code after the block rethrows it.
                decoding: {
                    // When encodedChars is null this step is skipped and the grid alphabet stays
                    // null.
                    if (alphabet != null) {
                        int size = alphabet.length;
                        char[] decodedAlphabet = new char[size];
                        for (int index = 0; index < size; index++) {
                            char encoded = alphabet[index];
                            char decoded;
                            try {
                                Object[] args = {(int) encoded};
                                // A cache hit skips loading the class and building the name. The
                                // same key is looked up again for keyChar below, so that lookup
                                // reuses the entry stored here.
                                Object method = ReflectionCache.methods.get(349311696);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                            '0', 0, 0) + 1), 4 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 312);
                                    byte first = (byte) (MASK & 3);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(349311696, method);
                                }
                                // Invoked as a static method (null receiver) taking the char
                                // widened to int and returning a Character.
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decodedAlphabet[index] = decoded;
                        }
                        // From here on, alphabet holds the mapped characters, not the raw
                        // encodedChars.
                        alphabet = decodedAlphabet;
                    }
                    // keyChar goes through the same mapping, and the resulting char is used as the
                    // grid width (chars per row) for every row and column index below.
                    char key = keyChar;
                    char width;
                    try {
                        Object[] args = {(int) key};
                        Object method = ReflectionCache.methods.get(349311696);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1),
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                                    311 - ExpandableListView.getPackedPositionChild(0L));
                            byte first = (byte) (MASK & 3);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(349311696, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decoding;
                    }
                    char[] output = new char[length];
                    int pairEnd;
                    // An odd length leaves one unpaired last char, which is only shifted down. For
                    // example, length 5 gives pairEnd 4: pairs 0-1 and 2-3 are substituted and
                    // index 4 is shifted alone.
                    if (length % 2 != 0) {
                        pairEnd = length - 1;
                        output[pairEnd] = (char) (input[pairEnd] - shift);
                    } else {
                        pairEnd = length;
                    }
                    // pairEnd is always even here, so this is true only when there is at least one
                    // full pair.
                    if (pairEnd > 1) {
                        state.position = 0;
                        while (state.position < pairEnd) {
                            state.firstChar = input[state.position];
                            state.secondChar = input[state.position + 1];
                            // A doubled character cannot be placed as a pair on the grid, so both
                            // copies are only shifted down by shift.
                            if (state.firstChar == state.secondChar) {
                                output[state.position] = (char) (state.firstChar - shift);
                                output[state.position + 1] = (char) (state.secondChar - shift);
                            } else {
                                int result;
                                try {
                                    // The same DecodeState4 is passed in many argument slots, and
                                    // the branches below read its row and column fields.
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) width;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) width;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) width;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(165720032);
                                    if (method == null) {
                                        char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass(classKey,
                                                5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 20 - Color.green(0)))
                                                .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(165720032, method);
                                    }
                                    result = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decoding;
                                }
                                // When the call's result equals state.secondColumn, the first
                                // index comes from one more reflective call, and the second is
                                // taken directly from the second char's row and column.
                                if (result == state.secondColumn) {
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) width;
                                        args[8] = state;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(-1935366355);
                                        if (method == null) {
                                            Class cls = (Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                                    + 28270), TextUtils.indexOf("", "", 0, 0) + 5,
                                                    -16776948 - Color.rgb(0, 0, 0));
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            decodeName(first, second, (byte) second, name);
                                            method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    int.class, Object.class, Object.class, int.class, int.class,
                                                    Object.class, int.class, Object.class);
                                            ReflectionCache.methods.put(-1935366355, method);
                                        }
                                        // Unlike the other reflective calls, a failure here is
                                        // unwrapped and thrown at once instead of breaking out of
                                        // the decoding block.
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                    // The grid is row-major: with width 5, row 2 and column 3 give
                                    // index 2 * 5 + 3 = 13.
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    output[state.position] = alphabet[firstIndex];
                                    output[state.position + 1] = alphabet[secondIndex];
                                } else if (state.firstRow == state.secondRow) {
                                    // Adding width - 1 before the modulo keeps the result
                                    // non-negative: with width 5, column 0 becomes (0 + 4) % 5 = 4
                                    // rather than -1.
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    output[state.position] = alphabet[firstIndex];
                                    output[state.position + 1] = alphabet[secondIndex];
                                    int next = counterA + 117;
                                    counterB = next % 128;
                                    int parity = next % 2;
                                } else {
                                    int firstIndex = state.firstRow * width + state.secondColumn;
                                    int secondIndex = state.secondRow * width + state.firstColumn;
                                    output[state.position] = alphabet[firstIndex];
                                    output[state.position + 1] = alphabet[secondIndex];
                                    int next = counterA + 83;
                                    counterB = next % 128;
                                    int parity = next % 2;
                                }
                            }
                            state.position += 2;
                        }
                    }
                    // The XOR runs after substitution over the whole length, so the unpaired
                    // trailing char is masked as well.
                    for (int index = 0; index < length; index++) {
                        output[index] ^= 0x359a;
                    }
                    out[0] = new String(output);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Builds a reflective method name from the ENCODED byte table.
        private static void decodeName(byte first, byte second, short count, Object[] out) {
            int value = 111 - first * 6;
            int position = 4 - second * 2;
            byte[] data = ENCODED;
            int end = count * 2;
            byte[] bytes = new byte[end + 1];
            int index = -1;
            if (data == null) {
                int nextPosition = position;
                nextPosition++;
                value = end + -position;
                position = nextPosition;
                index = -1;
            }
            while (true) {
                index++;
                bytes[index] = (byte) value;
                if (index == end) {
                    // The String(byte[], int) constructor uses 0 as the high byte, so each char is
                    // just the byte value read as unsigned.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = data[position];
                position++;
                value += -delta;
            }
        }

        /**
         * Type erasure turns the cast to T into a no-op, so a checked Throwable can leave a method
         * without a throws clause. It never returns normally, and the RuntimeException return type
         * only lets callers write throw sneakyThrow(t).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
