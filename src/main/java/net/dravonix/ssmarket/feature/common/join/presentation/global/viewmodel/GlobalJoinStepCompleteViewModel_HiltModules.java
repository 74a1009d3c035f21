/*
 * Produces an interned string by decoding a char array with a pair substitution over a character
 * table, where each table entry and the table width are first passed through a static method found
 * by reflection and cached in ReflectionCache under an integer key. buildKey computes a byte
 * offset and a length from ViewConfiguration values and calls decode, which writes its result into
 * a one-element array. decode shares its pair position and row and column fields with the
 * reflective helpers through one DecodeState4 instance, then XORs each decoded char with a
 * constant. decodeName builds the method names for those lookups, and any failure is rethrown
 * unchecked through sneakyThrow.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.global.viewmodel;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.network.DecodeState4;
import app.network.ReflectionCache;

public final class GlobalJoinStepCompleteViewModel_HiltModules {
    /**
     * Holds the static table and the counters used by decode; keyState and decodeState are
     * recomputed from keySeed and decodeSeed on each call, and the seeds themselves are only
     * assigned in the static initializer.
     */
    public static final class KeyModule {
        /**
         * Source of byte differences that decodeName subtracts in turn, read from the position it
         * computes.
         */
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        private static int decodeSeed;
        private static int decodeState;
        private static int keyState;
        private static int keySeed;
        /**
         * Table laid out row by row with width columns, so the character at row r and column c
         * sits at index r * width + c.
         */
        private static char[] alphabet;
        /**
         * Passed through the same reflective method as the table entries to obtain the row width
         * used by decode.
         */
        private static char alphabetKey;

        static {
            nameSeed = 9;
            decodeSeed = 0;
            decodeState = 1;
            keyState = 0;
            keySeed = 1;
            alphabet = new char[]{};
            alphabetKey = '\uc6b5';
        }

        /**
         * Gets its result from decode through a one-slot array and returns the interned string.
         */
        public static String buildKey() {
            int ignored = 2 % 2;
            int next = keySeed + 121;
            keyState = next % 128;
            int parity = next % 2;
            // The shift keeps only the top byte of the cache size before 109 is added, and the
            // byte cast wraps larger sums; decode subtracts this offset from unpaired and
            // identical-pair characters.
            byte offset = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 109);
            char[] encoded = {};
            // decode allocates an output of this length and reads input up to index length - 1, so
            // the encoded array must be at least that long.
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 100;
            Object[] result = new Object[1];
            decode(offset, encoded, length, result);
            // Interning makes equal keys share one String instance.
            String key = ((String) result[0]).intern();
            int after = keySeed + 25;
            keyState = after % 128;
            // With keySeed 1 the sum is 26, which is even, so the key is returned; an odd sum
            // would raise a NullPointerException from throw null.
            if (after % 2 != 0) {
                throw null;
            }
            return key;
        }

        // Decodes a pair-substituted string using the (reflectively transformed) alphabet table.
        private static void decode(byte offset, char[] input, int length, Object[] out) {
            // Every throwable, including those rethrown after the labeled block, reaches
            // sneakyThrow and leaves unchecked without a throws clause.
            try {
                int ignored = 2 % 2;
                DecodeState4 state = new DecodeState4();
                char[] alphabet = KeyModule.alphabet;
                Throwable failure;
                // The block ends either by writing out[0] and returning, or by breaking out with
                // failure set, so the code after it runs only on error.
                decoding: {
                    // Each entry is mapped into a fresh array and only the local variable is
                    // repointed, so the static table stays unchanged and every call maps it again
                    // from the same start.
                    if (alphabet != null) {
                        int next = decodeSeed + 51;
                        decodeState = next % 128;
                        int count;
                        char[] mapped;
                        if (next % 2 == 0) {
                            count = alphabet.length;
                            mapped = new char[count];
                        } else {
                            count = alphabet.length;
                            mapped = new char[count];
                        }
                        for (int i = 0; i < count; i++) {
                            char source = alphabet[i];
                            char value;
                            try {
                                Object[] args = {(int) source};
                                // On a cache miss the owner class comes from
                                // ReflectionCache.loadClass and the name from decodeName, and the
                                // method taking one int is cached so later entries skip the
                                // lookup.
                                Object method = ReflectionCache.cache.get(349311696);
                                if (method == null) {
                                    char classKey = (char) View.MeasureSpec.getMode(0);
                                    int classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class owner = (Class) ReflectionCache.loadClass(classKey, classLength,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 312);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    // With third equal to 0, decodeName computes a size of 1, so
                                    // it writes a single byte and returns without reading
                                    // nameBytes.
                                    decodeName(first, second, (byte) (second - 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(349311696, method);
                                }
                                // The null receiver means a static call; a result that is not a
                                // Character fails the cast and is caught below like any other
                                // error.
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Invoking through Method wraps the target's exception in an
                                // InvocationTargetException, which is why the failure is later
                                // unwrapped by one cause level.
                                failure = e;
                                break decoding;
                            }
                            mapped[i] = value;
                        }
                        int after = decodeSeed + 73;
                        decodeState = after % 128;
                        int parity = after % 2;
                        alphabet = mapped;
                    }
                    char source = alphabetKey;
                    char width;
                    try {
                        Object[] args = {(int) source};
                        // Shares cache key 349311696 with the table loop, so a method resolved
                        // there is reused here.
                        Object method = ReflectionCache.cache.get(349311696);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout
                                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                    5 - View.MeasureSpec.getMode(0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 312);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(349311696, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    // For an odd length the last char is decoded alone, for example length 5 gives
                    // pairedLength 4, decoded[4] = input[4] - offset, and pairs at indexes 0 and
                    // 2.
                    char[] decoded = new char[length];
                    int pairedLength;
                    if (length % 2 != 0) {
                        pairedLength = length - 1;
                        decoded[pairedLength] = (char) (input[pairedLength] - offset);
                        int next = decodeSeed + 35;
                        decodeState = next % 128;
                        int parity = next % 2;
                    } else {
                        pairedLength = length;
                    }
                    // pairedLength is always even here, so stepping index by 2 keeps input[index +
                    // 1] within range.
                    if (pairedLength > 1) {
                        state.index = 0;
                        while (state.index < pairedLength) {
                            state.first = input[state.index];
                            state.second = input[state.index + 1];
                            // An identical pair skips the table and only has the offset subtracted
                            // from both chars.
                            if (state.first == state.second) {
                                decoded[state.index] = (char) (state.first - offset);
                                decoded[state.index + 1] = (char) (state.second - offset);
                                int next = decodeSeed + 51;
                                decodeState = next % 128;
                                if (next % 2 == 0) {
                                    int unused = 5 % 4;
                                }
                            } else {
                                int firstColumn;
                                try {
                                    // The returned int is compared with state.secondColumn, and
                                    // the branches below read the row and column fields of state,
                                    // which this method does not set itself; they reach the
                                    // helpers through the state object placed in args.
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
                                    Object method = ReflectionCache.cache.get(165720032);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (-1
                                                - TextUtils.indexOf("", '0', 0)),
                                                5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                TextUtils.indexOf("", '0') + 21))
                                                .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class);
                                        ReflectionCache.cache.put(165720032, method);
                                    }
                                    firstColumn = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                // In this branch only the first position comes from a reflective
                                // helper; the second is computed directly, for example width 5,
                                // secondRow 2 and secondColumn 3 give index 13.
                                if (firstColumn == state.secondColumn) {
                                    int next = decodeSeed + 123;
                                    decodeState = next % 128;
                                    int parity = next % 2;
                                    int firstPosition;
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
                                        Object method = ReflectionCache.cache.get(-1935366355);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.getTrimmedLength("")
                                                    + 28269), (ViewConfiguration.getScrollBarSize() >> 8) + 5,
                                                    268 - TextUtils.indexOf("", "", 0));
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            // All three arguments are 0, so the size is again 1
                                            // and decodeName writes one byte.
                                            decodeName(first, second, (byte) second, name);
                                            method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    int.class, Object.class, Object.class, int.class, int.class,
                                                    Object.class, int.class, Object.class);
                                            ReflectionCache.cache.put(-1935366355, method);
                                        }
                                        firstPosition = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decoding;
                                    }
                                    int secondPosition = state.secondRow * width + state.secondColumn;
                                    decoded[state.index] = alphabet[firstPosition];
                                    decoded[state.index + 1] = alphabet[secondPosition];
                                } else if (state.firstRow == state.secondRow) {
                                    // Same row: shift both columns back by one, wrapping around.
                                    state.firstColumn = (state.firstColumn
                                            + width - 1) % width;
                                    // Adding width before subtracting 1 keeps the operand
                                    // non-negative, so column 0 with width 5 gives (0 + 5 - 1) % 5
                                    // = 4 instead of -1.
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstPosition = state.firstRow * width + state.firstColumn;
                                    int secondPosition = state.secondRow * width + state.secondColumn;
                                    decoded[state.index] = alphabet[firstPosition];
                                    decoded[state.index + 1] = alphabet[secondPosition];
                                } else {
                                    // Rectangle: swap the columns of the two characters.
                                    int firstPosition = state.firstRow * width + state.secondColumn;
                                    // For example with width 5, a first char at row 1 column 0 and
                                    // a second at row 3 column 2 give indexes 1 * 5 + 2 = 7 and 3
                                    // * 5 + 0 = 15.
                                    int secondPosition = state.secondRow * width + state.firstColumn;
                                    decoded[state.index] = alphabet[firstPosition];
                                    decoded[state.index + 1] = alphabet[secondPosition];
                                }
                            }
                            // Advances past both chars of the pair just written.
                            state.index += 2;
                        }
                    }
                    // The XOR runs after substitution and covers the whole output, including the
                    // odd trailing char and identical pairs.
                    for (int i = 0; i < length; i++) {
                        decoded[i] ^= 0x359a;
                    }
                    String text = new String(decoded);
                    int next = decodeSeed + 41;
                    decodeState = next % 128;
                    int parity = next % 2;
                    out[0] = text;
                    return;
                }
                // Throws the wrapped exception when there is one, otherwise the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Builds a method name from the running differences of nameBytes.
        private static void decodeName(byte first, byte second, int third, Object[] out) {
            // The arguments set the start position in nameBytes, the output size and the first
            // byte value; for example first 0 and third 0 give position 4 and size 1.
            int position = 4 - first * 3;
            int size = 1 - third * 4;
            int value = 111 - second * 6;
            byte[] source = nameBytes;
            byte[] result = new byte[size];
            int written;
            // Without a source table the first value becomes position minus value and position
            // moves on by one.
            if (source == null) {
                value = position++ + -value;
                written = 0;
            } else {
                written = 0;
            }
            // Each byte after the first equals the previous one minus nameBytes[position], and the
            // loop stops once size bytes are written, so a size of 1 never reads the table.
            while (true) {
                int next = written + 1;
                result[written] = (byte) value;
                if (next == size) {
                    // The two-argument byte constructor sets each char's high byte to 0, so every
                    // char takes its value from the low 8 bits of a byte.
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = source[position];
                position++;
                value += -delta;
                written = next;
            }
        }

        /**
         * The unchecked cast to the type variable is erased, so the throwable is rethrown
         * unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...),
         * although the method never returns.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
