/*
 * Supplies the data binding framework with this module's mapper: its own tables are empty, so it
 * resolves no layouts itself and defers to the 32 mappers returned by collectDependencies.
 * getLayoutId and both getDataBinder overloads consult only tagRequired and Dependencies.layouts,
 * which nothing here fills, so they yield 0 or null. convertBrIdToString reads
 * BrIdStrings.strings, whose three entries are built when that nested class first loads. Entry 1
 * comes from decode, which turns a char array into text through reflectively resolved helper
 * methods, a pairwise grid substitution and a final XOR.
 */
package net.dravonix.ssmarket.feature.some.csreturn;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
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

import app.network.CipherState;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout IDs to a positive value when the layout needs a root tag; with no entries, get
     * returns its default 0 for every ID.
     */
    private static final SparseIntArray tagRequired = new SparseIntArray(0);

    static final class Dependencies {
        /**
         * Tag-to-layout-ID lookup used by getLayoutId; it is empty, so every tag misses.
         */
        static final HashMap<String, Integer> layouts = new HashMap<>(0);
    }

    /**
     * Holds the BR ID names; its static initializer runs on the first access to strings, so the
     * decode work happens on the first convertBrIdToString call rather than when the mapper is
     * created.
     */
    static final class BrIdStrings {
        private static char[] keyTable;
        private static char tableKey;
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        private static int decodeCounter;
        private static int decodeState;
        private static int initState;
        private static int initCounter;
        /**
         * Indexed by BR ID; IDs other than 0, 1 and 2 read as null.
         */
        static final SparseArray<String> strings;

        static {
            nameSeed = 124;
            decodeCounter = 0;
            decodeState = 1;
            initState = 0;
            initCounter = 1;
            initKeys();
            strings = new SparseArray<>(3);
            strings.put(0, "_all");
            // The name for ID 1 is rebuilt by decode and interned, so equal strings share one
            // instance.
            strings.put(1, decode(4 - View.MeasureSpec.getMode(0), new char[]{},
                    (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 46)).intern());
            strings.put(2, "");
            // initCounter is 1 here, so step is 68, initState becomes 68 and the even parity skips
            // the branch below.
            int step = initCounter + 67;
            initState = step % 128;
            if (step % 2 != 0) {
                int unused = 66 / 0;
            }
        }

        /**
         * Must run before decode, which reads keyTable and tableKey; the static block calls it
         * first.
         */
        private static void initKeys() {
            keyTable = new char[]{};
            tableKey = 4216;
        }

        // Decodes an obfuscated string by pairwise substitution over the decoded key table.
        private static String decode(int length, char[] input, byte shift) {
            try {
                int i2 = 2 % 2;
                CipherState cipherState = new CipherState();
                char[] table = keyTable;
                // Each char of the key table is passed through a reflected one-int method, and the
                // results form the table actually used for lookups; a null keyTable leaves table
                // null and skips this step.
                if (table != null) {
                    int step = decodeCounter + 83;
                    decodeState = step % 128;
                    int tableLength;
                    char[] decodedTable;
                    int index;
                    // The parity of decodeCounter + 83 picks the start index: on the first call
                    // decodeCounter is 0, step is 83 and odd, so mapping starts at 0; an even step
                    // starts at 1 and leaves slot 0 as the zero char.
                    if (step % 2 == 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                        index = 0;
                    }
                    for (; index < tableLength; index++) {
                        char c = table[index];
                        Object[] args = {(int) c};
                        // findCached is keyed by a number; a null result means the Method is built
                        // with lookupOrCreate, whose name argument comes from methodName and whose
                        // other arguments are computed from platform calls.
                        Object method = ReflectionCache.findCached(38851467);
                        if (method == null) {
                            char nameKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 32616);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int nameStart = 129
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            int nameLength = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            byte zero = (byte) 0;
                            method = ReflectionCache.lookupOrCreate(nameKey, nameStart, nameLength, 828047714, false,
                                    methodName(zero, zero, zero), new Class[]{int.class});
                        }
                        // invoke with a null receiver means the resolved method is static; its
                        // boxed Character result is unboxed into the table.
                        decodedTable[index] = (Character) ((Method) method).invoke(null, args);
                    }
                    table = decodedTable;
                }

                // tableKey goes through the same reflected method, and the result, columns, is the
                // row width of the grid that table is read as: cell (row, column) is table[row *
                // columns + column].
                Object[] keyArgs = {(int) tableKey};
                Object keyMethod = ReflectionCache.findCached(38851467);
                if (keyMethod == null) {
                    char nameKey = (char) ((android.os.Process.myPid() >> 22) + 32616);
                    int nameStart = 128 - Gravity.getAbsoluteGravity(0, 0);
                    int nameLength = 5 - Color.blue(0);
                    byte zero = (byte) 0;
                    keyMethod = ReflectionCache.lookupOrCreate(nameKey, nameStart, nameLength, 828047714, false,
                            methodName(zero, zero, zero), new Class[]{int.class});
                }
                char columns = (Character) ((Method) keyMethod).invoke(null, keyArgs);

                char[] output = new char[length];
                int pairLength;
                // With an odd length the last char has no partner, so it is decoded alone by
                // subtracting shift and pairLength drops to length - 1; on the first call
                // decodeCounter + 115 is 115, odd, which takes the subtraction path.
                if (length % 2 != 0) {
                    int step = decodeCounter + 115;
                    decodeState = step % 128;
                    if (step % 2 == 0) {
                        pairLength = length + 91;
                        output[pairLength] = (char) (input[pairLength] / shift);
                    } else {
                        pairLength = length - 1;
                        output[pairLength] = (char) (input[pairLength] - shift);
                    }
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    // Pairs are processed only when at least two chars remain; decodeState and
                    // then decodeCounter advance modulo 128 first, and these counters carry over
                    // between calls to steer the parity choices above.
                    int step = decodeCounter + 105;
                    decodeState = step % 128;
                    int parity = step % 2;
                    cipherState.position = 0;
                    int nextStep = decodeState + 9;
                    decodeCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    // Walks input two chars at a time; in the even-length and subtraction paths
                    // pairLength is even, so position + 1 stays in range.
                    while (cipherState.position < pairLength) {
                        cipherState.first = input[cipherState.position];
                        cipherState.second = input[cipherState.position + 1];
                        // A pair of equal chars skips the grid: each is decoded by subtracting
                        // shift alone.
                        if (cipherState.first == cipherState.second) {
                            output[cipherState.position] = (char) (cipherState.first - shift);
                            output[cipherState.position + 1] = (char) (cipherState.second - shift);
                        } else {
                            Object[] locateArgs = {cipherState, cipherState, (int) columns, cipherState, cipherState,
                                    (int) columns, cipherState, cipherState, (int) columns, cipherState, cipherState,
                                    (int) columns, cipherState};
                            Object locateMethod = ReflectionCache.findCached(-1224004776);
                            if (locateMethod == null) {
                                char nameKey = (char) KeyEvent.keyCodeFromString("");
                                int nameStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 215;
                                int nameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                                byte zero = (byte) 0;
                                locateMethod = ReflectionCache.lookupOrCreate(nameKey, nameStart, nameLength,
                                        -2080310863, false, methodName(zero, zero, (byte) (zero + 3)),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                            }
                            // After this reflected call the branches read firstRow, secondRow,
                            // firstColumn and width from cipherState; a result equal to width
                            // selects the first of three cases.
                            int intValue = (Integer) ((Method) locateMethod).invoke(null, locateArgs);
                            if (intValue == cipherState.width) {
                                int columnStep = decodeState + 9;
                                decodeCounter = columnStep % 128;
                                int columnParity = columnStep % 2;
                                Object[] columnArgs = {cipherState, cipherState, (int) columns, (int) columns,
                                        cipherState, cipherState, (int) columns, (int) columns, cipherState,
                                        (int) columns, cipherState};
                                Object columnMethod = ReflectionCache.findCached(-863649263);
                                if (columnMethod == null) {
                                    char nameKey = (char) (AndroidCharacter.getMirror('0') - 48);
                                    int nameStart = 255 - Drawable.resolveOpacity(0, 0);
                                    int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                                    byte zero = (byte) 0;
                                    columnMethod = ReflectionCache.lookupOrCreate(nameKey, nameStart, nameLength,
                                            -7466760, false, methodName(zero, zero, (byte) (zero + 2)),
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                }
                                int intValue2 = (Integer) ((Method) columnMethod).invoke(null, columnArgs);
                                // In this case the first output char comes from the index returned
                                // by a second reflected method, while the second is read at
                                // (secondRow, width).
                                int secondIndex = cipherState.secondRow * columns + cipherState.width;
                                output[cipherState.position] = table[intValue2];
                                output[cipherState.position + 1] = table[secondIndex];
                            } else if (cipherState.firstRow == cipherState.secondRow) {
                                int rowStep = decodeCounter + 105;
                                decodeState = rowStep % 128;
                                int rowParity = rowStep % 2;
                                // When both chars share a row, each column moves one step left
                                // with wraparound: adding columns - 1 before the modulo keeps the
                                // value non-negative, so with 5 columns, column 0 becomes (0 + 5 -
                                // 1) % 5 = 4 and column 3 becomes 2.
                                cipherState.firstColumn = (cipherState.firstColumn + columns - 1) % columns;
                                cipherState.width = (cipherState.width + columns - 1) % columns;
                                int firstIndex = cipherState.firstRow * columns + cipherState.firstColumn;
                                int secondIndex = cipherState.secondRow * columns + cipherState.width;
                                output[cipherState.position] = table[firstIndex];
                                output[cipherState.position + 1] = table[secondIndex];
                            } else {
                                // Otherwise the two cells swap columns: the first char takes its
                                // own row with the second's column (width), and the second takes
                                // its row with firstColumn.
                                int firstIndex = cipherState.firstRow * columns + cipherState.width;
                                int secondIndex = cipherState.secondRow * columns + cipherState.firstColumn;
                                output[cipherState.position] = table[firstIndex];
                                output[cipherState.position + 1] = table[secondIndex];
                            }
                        }
                        cipherState.position += 2;
                    }
                }
                // Every output char, including a lone last one, is finally XORed with a fixed
                // constant; XOR is its own inverse, so applying the same constant again restores
                // the pre-XOR value.
                for (int i = 0; i < length; i++) {
                    output[i] = (char) (output[i] ^ 13722);
                }
                return new String(output);
            } catch (Throwable th) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // underlying error; otherwise the caught throwable itself is rethrown.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(th);
            }
        }

        // Builds a reflective method name from the name byte table.
        private static String methodName(byte b, byte b2, byte b3) {
            // Produces last + 1 bytes, where last is b2 * 4: the first byte is 115 - b3, and each
            // later byte adds the next delta from nameBytes, read from index b * 3 + 4. Every call
            // here passes b2 as 0, so the loop stores one byte and returns before touching
            // nameBytes.
            int value = 115 - b3;
            byte[] bytes = nameBytes;
            int last = b2 * 4;
            int source = b * 3 + 4;
            byte[] result = new byte[last + 1];
            int index;
            if (bytes == null) {
                index = 0;
                source++;
                value += last;
            } else {
                index = 0;
            }
            while (true) {
                result[index] = (byte) value;
                if (index == last) {
                    // new String(bytes, hibyte) builds each char with 0 as its high byte and the
                    // unsigned byte as its low byte, so no charset is involved.
                    return new String(result, 0);
                }
                byte delta = bytes[source];
                index++;
                source++;
                value += delta;
            }
        }

        /**
         * The unchecked cast to an inferred T lets any Throwable, checked or not, be thrown
         * without a throws clause; the RuntimeException return type only lets callers write throw
         * rethrow(...), since the method never returns.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Returns null unless the layout is marked in tagRequired and the view has no tag; with
        // tagRequired empty, the first test is true for every layoutId.
        if (tagRequired.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The same rule applies to a multi-root layout, judged on the first view; a null or empty
        // array returns null before any indexing.
        if (views == null || views.length == 0 || tagRequired.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 before the map lookup; an unmatched tag also gives 0.
        if (tag == null) {
            return 0;
        }
        Integer num = Dependencies.layouts.get(tag);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int id) {
        return BrIdStrings.strings.get(id);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // A fresh list is built on each call; its initial capacity matches the 32 mappers added,
        // which the framework consults for layouts and BR IDs this mapper does not know.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(32);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new global.DataBinderMapperImpl());
        arrayList.add(new misario.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.data.localpopup.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.data.order.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.data.uploadimage.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.domain.payment.sinsangpaycheck.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.domain.uploadimage.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.ui.gallery.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.ui.snackbar.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.core.utils.permissionchecker.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.feature.common.camera.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.feature.common.imagedetail.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
        arrayList.add(new net.dravonix.ssmarket.feature.some.trackinginfo.DataBinderMapperImpl());
        return arrayList;
    }
}
