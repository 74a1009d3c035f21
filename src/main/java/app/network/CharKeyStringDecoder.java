/*
 * Builds the static label string once, at class load, by running a pair-wise grid substitution
 * over a char array. The static initializer resets the table and key through initTable, then calls
 * decodeChars, which puts its String in result[0]; that String is interned into label. decodeChars
 * first maps each table entry and the key through a one-int helper that ReflectionCache fetches by
 * numeric id. It then walks the encoded chars two at a time, picks a substitution by comparing the
 * pair's rows and columns in a grid whose width is the mapped key, and XORs every output char with
 * a fixed mask.
 */
package app.network;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import net.dravonix.ssmarket.feature.common.join.presentation.local.step4.JoinStepCompleteViewModel;

public final class CharKeyStringDecoder {
    static JoinStepCompleteViewModel viewModel;

    private static final byte[] emptyBytes = new byte[]{};
    private static final int keyLength = 115;

    /**
     * Lookup table indexed as row * gridWidth + column. decodeChars works on a mapped local copy,
     * so this field keeps its unmapped contents between calls.
     */
    private static char[] table;
    /**
     * Goes through the same one-int helper as each table entry, and the mapped result becomes the
     * grid width for every index computation.
     */
    private static char key;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int flagA = 0;
    private static int flagB = 1;

    /**
     * Set by the static initializer to the interned decoded text, and null until class
     * initialization finishes.
     */
    public static String label = null;

    static {
        // Must run before decodeChars, which reads table and key as its first steps.
        initTable();

        int codeLength = TextUtils.indexOf("", "", 0, 0) + 89;
        char[] encodedChars = new char[]{};
        byte shiftKey = (byte) (Gravity.getAbsoluteGravity(0, 0) + 30);

        // A one-slot array serves as an out-parameter, because decodeChars stores its String here
        // instead of returning it.
        Object[] result = new Object[1];
        decodeChars(codeLength, encodedChars, shiftKey, result);
        // Interning makes label the canonical String instance for that text.
        label = ((String) result[0]).intern();

        int tmp = flagB + 47;
        flagA = tmp % 128;
        int parity = tmp % 2;
    }

    // 인코딩된 문자들을 디코딩하는 로직을 모듈화한 메서드
    private static void decodeChars(int codeLength, char[] encodedChars, byte shiftKey, Object[] result) {
        // The outer try catches every Throwable, including reflective wrappers, and rethrows it
        // unchecked through rethrow, so decodeChars declares no checked exceptions.
        try {
            int zero = 2 % 2;
            // Holds the pair being decoded: its index, the first and second chars, and the row and
            // column fields that are read after the column lookup.
            FastMap st = new FastMap();
            // Local shadow of the field. Replacing it with the mapped copy changes only this
            // local, so every call starts from the same static table.
            char[] table = CharKeyStringDecoder.table;
            Throwable error;
            // A helper failure breaks out of this labelled block with error set, which skips the
            // normal return and reaches the rethrow path below.
            decode:
            {
                // 문자 표를 먼저 복원
                if (table != null) {
                    int tmp = counterA + 105;
                    counterB = tmp % 128;
                    int parity = tmp % 2;
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int i = 0;
                    // Each table char is passed as an int to the helper with id 38851467 and
                    // replaced by the Character it returns. An empty table yields an empty copy.
                    while (i < length) {
                        char c = table[i];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            // ReflectionCache.get returns the cached Method for this id, or null.
                            // On null, the Method is resolved through load, using a name from
                            // buildName and a single int parameter type.
                            Object method = ReflectionCache.get(38851467);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // The char key, offset and length passed to load are derived from
                                // platform query results rather than written as constants.
                                char methodKey = (char) (32617
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                int methodOffset = Color.argb(0, 0, 0, 0) + 128;
                                int methodLength = 5 - View.getDefaultSize(0, 0);
                                byte b1 = (byte) 0;
                                byte b2 = b1;
                                method = ReflectionCache.load(methodKey, methodOffset, methodLength, 828047714, false,
                                        buildName(b1, b2, (byte) (b2 - 1)), new Class[]{int.class});
                            }
                            // Invoking with a null receiver requires a static method. An exception
                            // thrown inside it arrives wrapped and is caught below.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedTable[i] = decoded;
                        i++;
                        int tmp2 = counterA + 15;
                        counterB = tmp2 % 128;
                        int parity2 = tmp2 % 2;
                    }
                    table = decodedTable;
                }

                // 표의 한 줄 길이
                char keyChar = CharKeyStringDecoder.key;
                char gridWidth;
                try {
                    // The key is mapped by the same helper id as the table entries. A mapped width
                    // of zero would make the modulo steps below throw ArithmeticException.
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.get(38851467);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char methodKey = (char) (32617 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        int methodOffset = 127 - (byte) KeyEvent.getModifierMetaStateMask();
                        int methodLength = 5 - View.resolveSizeAndState(0, 0, 0);
                        byte b1 = (byte) 0;
                        byte b2 = b1;
                        method = ReflectionCache.load(methodKey, methodOffset, methodLength, 828047714, false,
                                buildName(b1, b2, (byte) (b2 - 1)), new Class[]{int.class});
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }

                // The output is exactly codeLength chars, so encodedChars must hold at least
                // codeLength entries or the indexing throws.
                char[] r = new char[codeLength];
                int maxLen;
                // With an odd length, the last char has no partner, so it is only shifted down by
                // shiftKey and the pair loop stops one short. For example, codeLength 5 gives
                // maxLen 4, pairs at 0-1 and 2-3, and index 4 shifted alone.
                if (codeLength % 2 != 0) {
                    maxLen = codeLength - 1;
                    r[maxLen] = (char) (encodedChars[maxLen] - shiftKey);
                } else {
                    maxLen = codeLength;
                }

                // maxLen is even here, so index + 1 stays in bounds on every pass.
                if (maxLen > 1) {
                    st.index = 0;
                    while (st.index < maxLen) {
                        st.first = encodedChars[st.index];
                        st.second = encodedChars[st.index + 1];

                        // When both chars of a pair are equal, both are only shifted down by
                        // shiftKey, the same treatment as the odd trailing char.
                        if (st.first == st.second) {
                            r[st.index] = (char) (st.first - shiftKey);
                            r[st.index + 1] = (char) (st.second - shiftKey);
                        } else {
                            int column;
                            try {
                                // The helper with id -1224004776 returns a column. The interleaved
                                // order of state and width in args must match the Class array
                                // given to load.
                                Object[] args = {st, st, (int) gridWidth, st, st, (int) gridWidth, st, st,
                                        (int) gridWidth, st, st, (int) gridWidth, st};
                                Object method = ReflectionCache.get(-1224004776);
                                if (method == null) {
                                    char methodKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int methodOffset = 215 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int methodLength = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 3);
                                    method = ReflectionCache.load(methodKey, methodOffset, methodLength, -2080310863,
                                            false, buildName(b1, b2, (byte) (b2 - 4)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }

                            // When the returned column equals the second char's column, the helper
                            // with id -863649263 supplies the first index, and the second index is
                            // row * width + column. For example, width 10, row 2 and column 3 give
                            // 23.
                            if (column == st.secondColumn) {
                                int tmp = counterA + 79;
                                counterB = tmp % 128;
                                int parity = tmp % 2;
                                int firstIndex;
                                try {
                                    Object[] args = {st, st, (int) gridWidth, (int) gridWidth, st, st,
                                            (int) gridWidth, (int) gridWidth, st, (int) gridWidth, st};
                                    Object method = ReflectionCache.get(-863649263);
                                    if (method == null) {
                                        char methodKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                        int methodOffset = 255 - TextUtils.indexOf("", "", 0);
                                        int methodLength = 4 - TextUtils.lastIndexOf("", '0', 0);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) (b1 + 2);
                                        method = ReflectionCache.load(methodKey, methodOffset, methodLength, -7466760,
                                                false, buildName(b1, b2, (byte) (b2 - 3)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                        Object.class, Object.class, int.class, int.class,
                                                        Object.class, int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                int secondIndex = st.secondRow * gridWidth + st.secondColumn;
                                r[st.index] = table[firstIndex];
                                r[st.index + 1] = table[secondIndex];
                            } else if (st.firstRow == st.secondRow) {
                                // In the same row, both columns step one to the left and wrap at
                                // the row start. Adding gridWidth - 1 before the modulo keeps the
                                // result non-negative, so with width 10, column 0 becomes 9 and
                                // column 4 becomes 3.
                                st.firstColumn = (st.firstColumn + gridWidth - 1) % gridWidth;
                                st.secondColumn = (st.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = st.firstRow * gridWidth + st.firstColumn;
                                int secondIndex = st.secondRow * gridWidth + st.secondColumn;
                                r[st.index] = table[firstIndex];
                                r[st.index + 1] = table[secondIndex];
                            } else {
                                // When rows and columns both differ, each char takes the other's
                                // column on its own row, the opposite corners of their rectangle.
                                // With width 10, cells (1,2) and (3,7) give indexes 17 and 32.
                                int firstIndex = st.firstRow * gridWidth + st.secondColumn;
                                int secondIndex = st.secondRow * gridWidth + st.firstColumn;
                                r[st.index] = table[firstIndex];
                                r[st.index + 1] = table[secondIndex];
                            }
                        }
                        // Advances by a whole pair. The loop condition compares against the even
                        // maxLen.
                        st.index += 2;
                    }
                }

                // The XOR runs after substitution and covers every position, including equal pairs
                // and the odd tail.
                for (int j = 0; j < codeLength; j++) {
                    r[j] ^= 0x359a;
                }

                // This is the only successful exit. Reaching the code after the block means a
                // helper failed.
                result[0] = new String(r);
                return;
            }
            // Reflective failures arrive wrapped, so the cause is thrown when present, and the
            // wrapper itself only when it has no cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills bt from index 0 up to last = -3 * index, starting at 115 - n and adding the next
     * source byte for each later position. With index 0 the array has one slot, and the loop
     * returns after writing it without reading source. The String(byte[], int) constructor with
     * hibyte 0 turns each byte into a char from 0 to 255.
     */
    private static String buildName(int index, int n, byte l) {
        int position = l + 4;
        int tripled = index * 3;
        byte[] source = emptyBytes;
        int value = 115 - n;
        byte[] bt = new byte[1 - tripled];
        int last = 0 - tripled;
        int i;
        if (source == null) {
            value += position;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            bt[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                return new String(bt, 0);
            }
            position++;
            value = source[position] + value;
            i = next;
        }
    }

    /**
     * Sets the inputs that decodeChars reads. The static initializer calls it before decoding.
     */
    static void initTable() {
        table = new char[]{};
        key = '\u107f';
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown without being declared.
     * The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
