/*
 * Implements the Android data binding mapper for this module and chains it to other modules'
 * mappers. getDataBinder runs an optional tag check and then returns null, getLayoutId reads an
 * empty tag map, and collectDependencies hands the framework nine further mappers to search.
 * convertBrIdToString reads the nested StringDecoder's id table, and touching that table the first
 * time runs StringDecoder's static initializer. That initializer stores two literal names and
 * builds the third in decodeInto, which pulls methods from ReflectionCache by integer key and
 * combines their results with StringDecoder's static key and counter fields.
 */
package net.dravonix.ssmarket.feature.common.firewall;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import guard.DecodeState3;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Nothing is ever put into this array, so get() returns its default of 0 for every layout id
     * and neither tag check below can throw.
     */
    private static final SparseIntArray tagRequired = new SparseIntArray(0);

    /**
     * After the tag check this overload returns null for every layout, so binding for these ids
     * must come from the mappers in collectDependencies.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
                                          int layoutId) {
        if (tagRequired.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views,
                                          int layoutId) {
        // A null or empty array returns before views[0] is read, which avoids an index error on
        // the tag check.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequired.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // HashMap allows a null key, but the explicit check returns 0 without doing a lookup.
        if (tag == null) {
            return 0;
        }
        // layoutIds is created empty, so any tag ends up at 0.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Reading idStrings triggers StringDecoder's static initializer on first use; ids other
        // than 0, 1 and 2 give null from the SparseArray.
        return StringDecoder.idStrings.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added below, each of which the framework can
        // query for layouts this one does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
        return result;
    }

    // Binding id names; one of them is decoded at class load.
    static final class StringDecoder {
        /**
         * Assigned a non-null empty array in initTables, which steers decodeInto onto its
         * byte-table branches.
         */
        private static byte[] tableBytes;

        private static int tableOffset;

        /**
         * Not assigned anywhere in this class, so it is only read on the branches where the byte
         * table is null.
         */
        private static short[] shortTable;

        private static int keyA;

        private static int keyValue;

        private static final byte[] encodedTable = {};

        private static final int tableLength;

        /**
         * slotA and slotB are rolling counters that decodeInto rewrites as (other counter +
         * constant) % 128.
         */
        private static int slotA;

        private static int slotB;

        private static int counterIndex;

        private static int modulus;

        static final SparseArray<String> idStrings;

        static {
            // These assignments must come before decodeInto, which reads slotB and writes slotA
            // and slotB.
            tableLength = 64;
            slotA = 0;
            slotB = 1;
            counterIndex = 0;
            modulus = 1;
            // Must run before decodeInto because it supplies keyValue, keyA, tableOffset and
            // tableBytes.
            initTables();
            idStrings = new SparseArray<String>(3);
            idStrings.put(0, "_all");
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // mask is 1 minus the sign of the friction: a positive friction gives 0, zero gives 1
            // and a negative one gives 2.
            byte mask = (byte) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            // Shifting the timeout right by 16 adds nothing for any timeout below 65536 ms,
            // leaving -78.
            int lengthArg = -78 - (ViewConfiguration.getLongPressTimeout() >> 16);
            // Color.blue(0) is 0, so the seed equals the literal, and Color.argb with all zero
            // parts below is also 0, giving a shift of -88.
            int seed = Color.blue(0) + 638631757;
            short shift = (short) (-88 - Color.argb(0, 0, 0, 0));
            // getDefaultSize(0, 0) treats the spec as unspecified and returns the size, 0, so
            // position equals the literal.
            int position = -255497311 - View.getDefaultSize(0, 0);
            Object[] result = new Object[1];
            decodeInto(mask, lengthArg, seed, shift, position, result);
            // decodeInto always stores a String in result[0] or throws, and intern() returns the
            // canonical instance of that string.
            idStrings.put(1, ((String) result[0]).intern());
            idStrings.put(2, "");
            // With modulus at 1, next is 12, so counterIndex becomes 12.
            int next = modulus + 11;
            counterIndex = next % 128;
            int parity = next % 2;
        }

        static void initTables() {
            keyA = -1044783436;
            keyValue = -830256474;
            tableOffset = 392956919;
            tableBytes = new byte[]{};
        }

        // Builds a string char by char from the key tables, resolving helper methods reflectively.
        private static void decodeInto(byte mask, int lengthArg, int seed, short shift, int position,
                                       Object[] out) {
            // Any failure inside the labeled block breaks out to the code after it, which unwraps
            // and rethrows. The outer catch passes everything through sneakyThrow, so checked
            // exceptions leave without being declared.
            try {
                int unused = 2 % 2;
                DecodeState3 decodeState = new DecodeState3();
                StringBuilder sb = new StringBuilder();
                int key = keyValue;
                Throwable failure;
                // A break from this block skips the normal return at its end and lands on the
                // rethrow logic below it.
                decode: {
                    int count;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = lengthArg;
                        // The method comes from ReflectionCache by integer key. Only if the lookup
                        // returns null is it resolved from computed arguments, whose
                        // ViewConfiguration terms add 0 while the shifted values stay below their
                        // shift range.
                        Object method = ReflectionCache.lookup(-1118253316);
                        if (method == null) {
                            char code = (char) (38522 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            int start = 198 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int span = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            method = ReflectionCache.resolve(code, start, span, -1907155947, false,
                                    decodeChars(one, zero, (byte) zero), new Class[]{int.class, int.class});
                        }
                        // A null receiver means a static method is invoked, with lengthArg first
                        // and keyValue second, and its Integer result unboxed into the character
                        // count.
                        count = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    int negative;
                    // A count of -1 selects the table path, which recomputes the count from the
                    // key tables.
                    if (count == -1) {
                        negative = 1;
                    } else {
                        negative = 0;
                    }
                    if (negative != 0) {
                        byte[] bytes = tableBytes;
                        if (bytes != null) {
                            int length = bytes.length;
                            byte[] decodedBytes = new byte[length];
                            // Each byte is passed as an int to another cached static method, and
                            // the Byte it returns replaces it in a new array of equal length.
                            for (int k = 0; k < length; k++) {
                                byte value = bytes[k];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.lookup(983226167);
                                    if (method == null) {
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ReflectionCache.resolve((char) (fraction > 0.0F ? 1
                                                : fraction == 0.0F ? 0 : -1), View.resolveSize(0, 0) + 559,
                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 5, 160499166, false,
                                                "", new Class[]{int.class});
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decodedBytes[k] = decodedByte;
                            }
                            bytes = decodedBytes;
                        }
                        if (bytes != null) {
                            byte[] table = tableBytes;
                            int keyOffset = keyA;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyOffset;
                                args[0] = position;
                                // This uses the same lookup key and resolve arguments as the count
                                // call, now applied to position and keyA to get a table index.
                                Object method = ReflectionCache.lookup(-1118253316);
                                if (method == null) {
                                    char code = (char) (TextUtils.getOffsetBefore("", 0) + 38522);
                                    int start = Color.alpha(0) + 198;
                                    int span = Color.argb(0, 0, 0, 0) + 5;
                                    byte one = (byte) 1;
                                    byte zero = (byte) (one - 1);
                                    method = ReflectionCache.resolve(code, start, span, -1907155947, false,
                                            decodeChars(one, zero, (byte) zero), new Class[]{int.class, int.class});
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // The table byte and keyValue are each XORed with the long constant,
                            // cut to int and added, and the sum is cut to a byte, so the count
                            // lands in -128..127.
                            count = (byte) ((byte) (int) (table[tableIndex] ^ 0x9dfbff10ce834aebL)
                                    + (int) (keyValue ^ 0x9dfbff10ce834aebL));
                        } else {
                            // The same recomputation uses the short table and keyA as an offset
                            // from position, with the result narrowed to a short.
                            count = (short) ((short) (int) (shortTable[position
                                    + (int) (keyA ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                                    + (int) (keyValue ^ 0x9dfbff10ce834aebL));
                            int step = slotB + 7;
                            slotA = step % 128;
                            int stepParity = step % 2;
                        }
                    }
                    // A count of zero or less skips all appending, so out[0] becomes the empty
                    // string.
                    if (count > 0) {
                        // The (int) cast keeps only the low 32 bits of keyA XOR the constant. The
                        // table path starts one slot further along, through extra.
                        int startIndex = position + count - 2 + (int) (keyA ^ 0x9dfbff10ce834aebL);
                        int extra;
                        if (negative != 0) {
                            int step = slotB + 23;
                            slotA = step % 128;
                            int stepParity = step % 2;
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                        decodeState.index = startIndex + extra;
                        int offset = tableOffset;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = sb;
                            args[2] = offset;
                            args[1] = seed;
                            args[0] = decodeState;
                            // The cached method gets decodeState, seed, tableOffset and the
                            // builder, and the builder it returns receives decodeState.current as
                            // the first character.
                            Object method = ReflectionCache.lookup(472781643);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char code = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 48806);
                                int start = 239 - (byte) KeyEvent.getModifierMetaStateMask();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int span = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(code, start, span, 791003554, false,
                                        decodeChars(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, int.class, int.class, Object.class});
                            }
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        ((StringBuilder) appended).append(decodeState.current);
                        // Each character is built from the one before, so previous must be set
                        // before the loop.
                        decodeState.previous = decodeState.current;
                        byte[] bytes = tableBytes;
                        if (bytes != null) {
                            int step = slotB + 55;
                            slotA = step % 128;
                            int stepParity = step % 2;
                            int length = bytes.length;
                            byte[] newBytes = new byte[length];
                            int k = 0;
                            // slotB is still 1 here, so turn is 14 and only the XOR branch runs,
                            // advancing k. After the narrowing cast, only the constant's low byte
                            // changes each value.
                            while (k < length) {
                                int turn = slotB + 13;
                                slotA = turn % 128;
                                if (turn % 2 != 0) {
                                    newBytes[k] = (byte) (int) (bytes[k] & 0x9dfbff10ce834aebL);
                                    continue;
                                }
                                newBytes[k] = (byte) (int) (bytes[k] ^ 0x9dfbff10ce834aebL);
                                k++;
                            }
                            bytes = newBytes;
                        }
                        // hasTable picks the byte table or the short table for every remaining
                        // character.
                        int hasTable = bytes != null ? 1 : 0;
                        decodeState.count = 1;
                        int round = slotB + 101;
                        slotA = round % 128;
                        int roundParity = round % 2;
                        // count is the total length: the reflected call gives the first character,
                        // and each pass adds one more while index walks backward. A count of 3
                        // gives two passes, reading index and then index - 1.
                        while (decodeState.count < count) {
                            if (hasTable != 0) {
                                int turn = slotA + 95;
                                slotB = turn % 128;
                                int turnParity = turn % 2;
                                byte value = (byte) (int) (tableBytes[decodeState.index--] ^ 0x9dfbff10ce834aebL);
                                // Characters are stored as differences: for example, with previous
                                // 100, value + shift of 5 and mask 0, the new character code is
                                // 105.
                                decodeState.current = (char) (decodeState.previous + ((byte) (value + shift) ^ mask));
                            } else {
                                short value = (short) (int) (shortTable[decodeState.index--] ^ 0x9dfbff10ce834aebL);
                                decodeState.current = (char) (decodeState.previous + ((short) (value + shift) ^ mask));
                            }
                            sb.append(decodeState.current);
                            decodeState.previous = decodeState.current;
                            decodeState.count++;
                        }
                    }
                    out[0] = sb.toString();
                    return;
                }
                // Method.invoke wraps exceptions thrown by the target in a wrapper exception, so
                // the cause is rethrown in preference to the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Builds a string from running differences: decodeIndex begins at 109 - length * 5, and
         * each later byte is decodeIndex minus the next encodedTable entry. The result has key * 4
         * + 1 chars. Every call here passes key 0, so lastIndex is 0 and the loop stores one value
         * and returns before encodedTable is read.
         */
        private static String decodeChars(int length, byte key, int offset) {
            int startOffset = offset * 4 + 4;
            int decodeIndex = 109 - length * 5;
            byte[] tableByte = encodedTable;
            int lastIndex = key * 4;
            byte[] decodedBytes = new byte[lastIndex + 1];
            int rawIndex;
            // encodedTable is a non-null constant, so the else branch is the one taken.
            if (tableByte == null) {
                startOffset++;
                decodeIndex = -decodeIndex + lastIndex;
                rawIndex = 0;
            } else {
                rawIndex = 0;
            }
            while (true) {
                decodedBytes[rawIndex] = (byte) decodeIndex;
                int nextIndex = rawIndex + 1;
                if (rawIndex == lastIndex) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte
                    // into the char of its unsigned value.
                    return new String(decodedBytes, 0);
                }
                byte value = tableByte[startOffset];
                startOffset++;
                decodeIndex = -value + decodeIndex;
                rawIndex = nextIndex;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at runtime, so the compiler lets any throwable
            // leave undeclared. The RuntimeException return type only lets callers write throw
            // sneakyThrow(x), since the method never returns.
            throw (T) thrown;
        }
    }

    /**
     * Its map is created empty and filled nowhere in this class, so getLayoutId returns 0 for
     * every non-null tag.
     */
    static final class LayoutIdMap {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
