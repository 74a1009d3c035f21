/*
 * Acts as the data binding mapper for a module with no bound layouts: binder lookups return null,
 * tag lookups return 0, and collectDependencies supplies twelve further mappers. Its id-to-name
 * table is filled by a static initializer that builds one entry at run time through decode. decode
 * walks the encoded chars while four helper methods, fetched by numeric id from ReflectionCache,
 * advance a shared DecodeState7. initKeys must set the mask fields before decode runs, since every
 * output char is XORed with them.
 */
package net.dravonix.ssmarket.core.delegate.common.tampereddetect;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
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

import app.network.DecodeState7;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(0);
    }

    static final class FID_TO_LAYOUT {

        static final HashMap<String, Integer> arrays;

        static {
            arrays = new HashMap<>(0);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int id = layoutIds.get(layoutId);
        if (id <= 0 || view.getTag() != null) return null;
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        if (view != null && view.length != 0 && layoutIds.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) return 0;
        Integer tmpVal = FID_TO_LAYOUT.arrays.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Reading BrIdTable.names here runs that class's static setup on first use, decode
        // included. Ids 0, 1 and 2 have entries; any other id returns null.
        return BrIdTable.names.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(12);

        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new global.DataBinderMapperImpl());
        mappers.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        mappers.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
        mappers.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
        mappers.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
        mappers.add(new net.dravonix.ssmarket.core.utils.app.DataBinderMapperImpl());
        mappers.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
        mappers.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        mappers.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
        mappers.add(new net.dravonix.ssmarket.core.utils.rootbeer.DataBinderMapperImpl());
        mappers.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());

        return mappers;
    }

    /**
     * Holds the binding-id names and every piece of static state decode needs. All of it is set up
     * once, on first access to names.
     */
    static final class BrIdTable {
        /**
         * The three masks stay zero until initKeys assigns them. decode XORs each one with the
         * same 64-bit constant and folds the result into every output char, so the masks and that
         * constant must change together.
         */
        private static char maskChar;
        private static long maskLong;
        private static int maskInt;
        private static final byte[] emptyBytes = {};
        private static final int keyLength;
        /**
         * loopState and loopSeed feed each other in decode: each step adds a constant and reduces
         * modulo 128, keeping both in 0 to 127. For example, loopSeed 1 gives loopState 88, and
         * the next step gives loopSeed 141 % 128 = 13.
         */
        private static int loopState;
        private static int loopSeed;
        private static int initState;
        private static int initSeed;
        static final SparseArray<String> names;

        static {
            // Fields are set first, then initKeys runs, and only then decode. If decode ran before
            // initKeys, its entry would be built with all masks at zero.
            keyLength = 110;
            loopState = 0;
            loopSeed = 1;
            initState = 0;
            initSeed = 1;
            initKeys();
            // names gets three entries. Entry 0 is "_all", entry 1 comes from decode and is
            // interned so equal strings share one instance, and entry 2 is set directly below.
            names = new SparseArray<>(3);
            names.put(0, "_all");
            int positionType = ExpandableListView.getPackedPositionType(0L);
            char[] key = {};
            char[] table = {};
            char keyChar = (char) (Color.rgb(0, 0, 0) + 16809101);
            char[] encoded = {};
            Object[] result = new Object[1];
            // decode writes its text into result[0] instead of returning it, and the cast below
            // relies on that slot holding a String once decode returns normally.
            decode(positionType, key, table, keyChar, encoded, result);
            names.put(1, ((String) result[0]).intern());
            names.put(2, "");
            int next = initSeed + 39;
            initState = next % 128;
            int parity = next % 2;
        }

        // Decodes the encoded characters with the key and table, storing the text in result[0].
        private static void decode(int position, char[] key, char[] table, char keyChar, char[] encoded, Object[] result) {
            // The whole body sits in one try, so checked exceptions from the reflective calls
            // leave through rethrow without decode declaring them.
            try {
                int unused = 2 % 2;
                DecodeState7 state = new DecodeState7();
                // The key and table are copied so the in-place updates below never touch the
                // caller's arrays. The key must hold at least four chars because state.index % 4
                // indexes it, and the table at least three because index 2 is changed.
                int keyLengthCopy = key.length;
                char[] keyCopy = new char[keyLengthCopy];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(key, 0, keyCopy, 0, keyLengthCopy);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                // Before the loop, the first key char is XORed with keyChar and position is added
                // to the third table char, so the same arrays give different output for different
                // keyChar or position values.
                keyCopy[0] ^= keyChar;
                tableCopy[2] += (char) position;
                int encodedLength = encoded.length;
                char[] decoded = new char[encodedLength];
                state.index = 0;
                // state.index is both the loop counter and the slot written in decoded. It
                // advances only after a char is stored, and the helpers read it through state.
                while (state.index < encodedLength) {
                    int step = loopSeed + 87;
                    loopState = step % 128;
                    int stepParity = step % 2;
                    Throwable error;
                    failed: {
                        int tableIndex;
                        int keyIndex;
                        try {
                            Object[] stateArgs = {state};
                            // Each helper is looked up by a fixed numeric id. On a miss,
                            // ReflectionCache.resolve is called with arguments built from platform
                            // values, and its parameter-type list must match the arguments passed
                            // to invoke.
                            Object cached = ReflectionCache.lookup(1954374505);
                            if (cached == null) {
                                char lookupChar = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 41584);
                                int lookupOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 40;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                cached = ReflectionCache.resolve(lookupChar, lookupOffset, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                                        1198961024, false, "", new Class[]{Object.class});
                            }
                            // The first helper turns state into an index into the table copy, and
                            // the second, below, into an index into the key copy.
                            tableIndex = (Integer) ((Method) cached).invoke(null, stateArgs);
                            Object[] keyArgs = {state};
                            Object cachedKey = ReflectionCache.lookup(852409275);
                            if (cachedKey == null) {
                                char lookupChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                int lookupOffset = TextUtils.indexOf("", "", 0) + 82;
                                int lookupLength = Gravity.getAbsoluteGravity(0, 0) + 5;
                                byte nameStart = (byte) 0;
                                byte nameShift = (byte) nameStart;
                                cachedKey = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength, 29714770, false, decodeName(nameStart, nameShift, (byte) nameShift),
                                        new Class[]{Object.class});
                            }
                            keyIndex = (Integer) ((Method) cachedKey).invoke(null, keyArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // The third helper receives state, the key char at index % 4 times 32718,
                        // and the current table char. It returns nothing, so it works only by
                        // changing state.
                        int keyProduct = keyCopy[state.index % 4] * 32718;
                        char tableChar = tableCopy[tableIndex];
                        try {
                            Object[] updateArgs = new Object[3];
                            updateArgs[2] = (int) tableChar;
                            updateArgs[1] = keyProduct;
                            updateArgs[0] = state;
                            Object cached = ReflectionCache.lookup(-1895476707);
                            if (cached == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char lookupChar = (char) (-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                                int lookupOffset = 93
                                        - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
                                int lookupLength = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                                byte nameStart = (byte) 0;
                                byte nameShift = (byte) (nameStart + 1);
                                cached = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength, -1139900172, false, decodeName(nameStart, nameShift, (byte) (nameShift - 1)),
                                        new Class[]{Object.class, int.class, int.class});
                            }
                            ((Method) cached).invoke(null, updateArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // The fourth helper combines the key char at keyIndex, scaled by 32718,
                        // with the table char. The Character it returns replaces the table entry
                        // at keyIndex.
                        int mixedKey = keyCopy[keyIndex] * 32718;
                        char mixedTableChar = tableCopy[tableIndex];
                        char charValue;
                        try {
                            Object[] mixArgs = new Object[2];
                            mixArgs[1] = (int) mixedTableChar;
                            mixArgs[0] = mixedKey;
                            Object cached = ReflectionCache.lookup(-2005756997);
                            if (cached == null) {
                                char lookupChar = (char) (Color.blue(0) + 38522);
                                int lookupOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 198;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int lookupLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
                                byte nameStart = (byte) 0;
                                byte nameShift = (byte) (nameStart + 3);
                                cached = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength, -1149681326, false, decodeName(nameStart, nameShift, (byte) (nameShift - 3)),
                                        new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) cached).invoke(null, mixArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        tableCopy[keyIndex] = charValue;
                        // The key char at keyIndex is replaced by state.value, and this new key
                        // char, not the old one, goes into the output below.
                        keyCopy[keyIndex] = (char) state.value;
                        int index = state.index;
                        char encodedChar = encoded[state.index];
                        // Each output char is the new key char XOR the encoded char XOR the three
                        // masks. Each mask is first XORed with the constant and narrowed to its
                        // own type, and the final cast keeps the low 16 bits.
                        decoded[index] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (maskLong ^ 0x85912742d13fc933L)
                                ^ (int) (maskInt ^ 0x85912742d13fc933L)
                                ^ (char) (int) (maskChar ^ 0x85912742d13fc933L));
                        state.index++;
                        int nextStep = loopState + 53;
                        loopSeed = nextStep % 128;
                        int nextParity = nextStep % 2;
                        continue;
                    }
                    // Helper failures arrive here through break failed. Method.invoke wraps a
                    // helper's own exception in InvocationTargetException, so the cause, when
                    // present, is thrown instead of the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                result[0] = new String(decoded);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        static void initKeys() {
            maskLong = -8822227027110147789L;
            maskInt = -784348877;
            maskChar = '\u72fe';
        }

        /**
         * Builds a name from emptyBytes. The first byte is 106 minus base, and later bytes add
         * successive source bytes as deltas until outIndex reaches lastIndex, which is -4 times
         * count. String(byte[], int) turns each byte into a char with a zero high byte.
         */
        private static String decodeName(short count, short base, int position) {
            int byteIndex = position * 2 + 4;
            byte[] source = emptyBytes;
            int scaledCount = count * 4;
            int current = 106 - base;
            // Every call in decode passes count 0, so output holds one byte and lastIndex is 0.
            // The loop stores that byte and returns before reading source.
            byte[] output = new byte[1 - scaledCount];
            int lastIndex = 0 - scaledCount;
            int outIndex;
            if (source == null) {
                outIndex = 0;
                byteIndex++;
                current = lastIndex + current;
            } else {
                outIndex = 0;
            }
            while (true) {
                output[outIndex] = (byte) current;
                if (outIndex == lastIndex) {
                    return new String(output, 0);
                }
                byte delta = source[byteIndex];
                outIndex++;
                byteIndex++;
                current += delta;
            }
        }

        /**
         * The unchecked cast to T lets a checked Throwable leave without a throws clause. The
         * RuntimeException return type is never produced, but it lets callers write throw
         * rethrow(e) so the compiler treats the path as ending.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
