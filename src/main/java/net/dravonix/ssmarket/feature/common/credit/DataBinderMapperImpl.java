/*
 * Maps layouts and binding ids for data binding in this module, and gathers the mappers of the
 * library modules it depends on. Layout-based lookups consult the private layoutIdMap, check the
 * view tag and then return null. Tag lookups go through LayoutIdHolder, and binding id names go
 * through StringDecoder. StringDecoder fills its name table once, in its static initializer. It
 * builds one entry there with decode, which reads a shared character table, Method objects
 * resolved through ReflectionCache, and counters it updates as it runs.
 */
package net.dravonix.ssmarket.feature.common.credit;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import runtime.IndexHolder2;
import app.network.ReflectionCache;

/**
 * Collect data binding mappers from library modules
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * Keys are incoming layout ids. SparseIntArray.get returns 0 for a missing key, and 0 is
     * treated as not handled.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only a positive mapped id triggers the tag requirement. Whether or not the tag is
        // present, no binding is built here and null goes back to the caller.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no first view to inspect, so null is returned before views[0]
        // is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a layout with several root views, only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null tags and unknown tags both yield 0, the value data binding treats as no layout.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
        // The null check avoids unboxing a missing entry, which would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for any id other than those put by StringDecoder's
        // initializer (0, 1 and 2), so unknown ids come back as null.
        String tmpVal = StringDecoder.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 22 equals the number of mappers added below. Each mapper is a fresh
        // instance, so the framework can ask every library module for its own bindings.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new appresource.DataBinderMapperImpl());
        result.add(new global.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.guide.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.uploadimage.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.domain.uploadimage.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.crop.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.gallery.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.permissionchecker.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the binding id names and the routine that builds one of them. All of its state is
     * static and is set up in the initializer below.
     */
    static final class StringDecoder {
        private static char[] charTable;
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        /**
         * decodeCounter and decodeMirror are advanced modulo 128 as decode runs. The shift step
         * picks its branch from their parity, so their values carry over from one call to the
         * next.
         */
        private static int decodeCounter;
        private static int decodeMirror;
        private static int initCounter;
        private static int initMirror;
        /**
         * Indexed by binding id and filled only in the static initializer.
         */
        static final SparseArray<String> brNames;

        static {
            nameSeed = 136;
            decodeCounter = 0;
            decodeMirror = 1;
            initCounter = 0;
            initMirror = 1;
            // The character table has to exist before decode runs, because decode reads charTable
            // at its start.
            initCharTable();
            brNames = new SparseArray<>(3);
            brNames.put(0, "_all");
            byte[] mask = {};
            int[] params = {};
            Object[] out = new Object[1];
            // decode writes its result into out[0] rather than returning it. The string is
            // interned before it is stored under id 1.
            decode(mask, params, false, out);
            brNames.put(1, ((String) out[0]).intern());
            brNames.put(2, "");
            int counter = initCounter + 113;
            initMirror = counter % 128;
            if (counter % 2 == 0) {
                int unreachable = 11 / 0;
            }
        }

        // Decodes a slice of the character table into out[0]; params holds offset, length, shift and rotation.
        private static void decode(byte[] mask, int[] params, boolean reverse, Object[] out) {
            try {
                int unused = 2 % 2;
                IndexHolder2 cursor = new IndexHolder2();
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                // When a table is present, every character is first mapped through a one-argument
                // method. The slice below is cut from the mapped copy, so charTable itself is left
                // unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char ch = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            // The method is taken from ReflectionCache by key, and it is resolved
                            // with an int parameter only when the cache has none yet.
                            Object method = ReflectionCache.get(468139777);
                            if (method == null) {
                                char keyChar = (char) View.resolveSizeAndState(0, 0, 0);
                                int offsetArg = 192 - TextUtils.indexOf("", '0', 0);
                                int lengthArg = TextUtils.getCapsMode("", 0, 0) + 5;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(keyChar, offsetArg, lengthArg, 686616040, false,
                                        buildName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException, so the cause is rethrown when present to
                            // surface the real error.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // Copies length characters starting at offset. Offset plus length must lie within
                // the table, or arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, length);
                if (mask != null) {
                    int counter = decodeCounter + 39;
                    decodeMirror = counter % 128;
                    int parity = counter % 2;
                    char[] unmasked = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    // Each character is transformed together with the previous output character,
                    // so results chain from left to right, and the first step uses the null
                    // character.
                    while (cursor.index < length) {
                        int step = decodeMirror + 7;
                        decodeCounter = step % 128;
                        // Both arms of the conditional compare the mask byte with 1, so the choice
                        // between the two methods depends only on the mask value at this position.
                        if (step % 2 != 0 ? mask[cursor.index] == 1 : mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(213176364);
                                if (method == null) {
                                    method = ReflectionCache.resolve((char) TextUtils.getOffsetAfter("", 0), Color.green(0) + 225,
                                            ExpandableListView.getPackedPositionChild(0L) + 6, 1069482693, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            unmasked[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(-281300307);
                                if (method == null) {
                                    char keyChar = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                    int offsetArg = 77 - View.MeasureSpec.getMode(0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int lengthArg = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.resolve(keyChar, offsetArg, lengthArg, -600809404, false,
                                            buildName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            unmasked[position] = charValue;
                        }
                        // The output just written becomes the previous character for the next
                        // position.
                        previous = unmasked[cursor.index];
                        // The loop has no increment of its own. Progress relies on this reflective
                        // call, which is handed the cursor twice, changing cursor.index.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(-2065653792);
                            if (method == null) {
                                method = ReflectionCache.resolve((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        ExpandableListView.getPackedPositionType(0L) + 25,
                                        5 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -1209316087, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    chars = unmasked;
                }
                // Rotates left by rotation places: for "abcde" with rotation 2, the first two
                // characters move to the end, giving "cdeab". rotation must not exceed length, or
                // split goes negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                    int counter = decodeCounter + 23;
                    decodeMirror = counter % 128;
                    int parity = counter % 2;
                }
                // Reverses the characters, so "abc" becomes "cba", using the cursor as the loop
                // index.
                if (reverse) {
                    char[] reversed = new char[length];
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        if (cursor.index >= length) {
                            break;
                        }
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        next = cursor.index + 1;
                    }
                    chars = reversed;
                }
                // At each position, the counter's parity chooses between subtracting params[2] and
                // shifting right by it. With subtraction, 'e' (101) and a shift of 4 gives 'a'
                // (97).
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int counter = decodeMirror + 83;
                        decodeCounter = counter % 128;
                        int next;
                        if (counter % 2 != 0) {
                            chars[cursor.index] = (char) (chars[cursor.index] >> params[2]);
                            next = cursor.index >>> 1;
                        } else {
                            chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                            next = cursor.index + 1;
                        }
                        cursor.index = next;
                        int step = decodeCounter + 109;
                        decodeMirror = step % 128;
                        if (step % 2 == 0) {
                            int unusedRemainder = 2 % 3;
                        }
                    }
                }
                // The result goes to out[0], the only output of decode.
                out[0] = new String(chars);
            } catch (Throwable thrown) {
                // Any throwable, checked ones included, leaves decode unchanged through
                // sneakyThrow, without a throws clause.
                throw sneakyThrow(thrown);
            }
        }

        static void initCharTable() {
            charTable = new char[]{};
        }

        /**
         * Builds a string of halfLength*2+1 bytes. The first byte is base*3+107, and each later
         * byte subtracts the next byte of nameBytes, read from index 4-start*4 onward. For
         * halfLength 2 and start 0, five bytes are produced using nameBytes[4] to nameBytes[7].
         */
        private static String buildName(int halfLength, short start, byte base) {
            int index = 4 - start * 4;
            int lastIndex = halfLength * 2;
            byte[] source = nameBytes;
            int value = base * 3 + 107;
            byte[] result = new byte[lastIndex + 1];
            int position;
            if (source == null) {
                position = 0;
                value += -lastIndex;
                index++;
            } else {
                position = 0;
            }
            while (true) {
                result[position] = (byte) value;
                if (position == lastIndex) {
                    // The String(byte[], int) constructor sets each char's high byte to 0, so each
                    // char is the unsigned value of one byte.
                    return new String(result, 0);
                }
                byte delta = source[index];
                position++;
                value += -delta;
                index++;
            }
        }

        /**
         * Because T is erased, the cast checks nothing and the original throwable is thrown as it
         * is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static final class LayoutIdHolder {
        /**
         * Maps layout tags to the layout ids that getLayoutId reads.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
