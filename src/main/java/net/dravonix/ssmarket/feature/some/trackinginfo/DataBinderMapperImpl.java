/*
 * Maps this module's two layouts to their binding classes for the data binding runtime.
 * getDataBinder turns a framework layout id into a local number, checks the root's tag and builds
 * the matching binding. getLayoutId uses LayoutIdMap to go the other way, from tag to layout id.
 * convertBrIdToString reads names that StringDecoder fills in once in its static block, where
 * initState must run before decodeChars. collectDependencies lists the mappers of other modules so
 * that lookups can reach them as well.
 */
package net.dravonix.ssmarket.feature.some.trackinginfo;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.some.trackinginfo.databinding.FragmentTrackingInfoBottomSheetBindingImpl;
import net.dravonix.ssmarket.feature.some.trackinginfo.databinding.ViewholderTrackingInfoItemBindingImpl;

import app.network.DecodeState;
import app.network.ReflectionCache;
import app.network.TrackingInfoResources;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1, so 0, which SparseIntArray.get returns for a missing key, means
     * the layout is not one of this module's layouts.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(TrackingInfoResources.TrackingInfoLayouts.fragment_tracking_info_bottom_sheet, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(TrackingInfoResources.TrackingInfoLayouts.viewholder_tracking_info_item, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // For example, a layout id from another module gives 0, skips the whole block and reaches
        // the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root inflated from a data binding layout carries a tag, so a missing tag stops
            // here with an exception instead of falling through.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must match this string exactly; the same strings are the keys of
                    // LayoutIdMap, so both lookups agree.
                    if ("layout/fragment_tracking_info_bottom_sheet_0".equals(tag)) {
                        return new FragmentTrackingInfoBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tracking_info_bottom_sheet is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/viewholder_tracking_info_item_0".equals(tag)) {
                        return new ViewholderTrackingInfoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_tracking_info_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup is made.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout, only the first root's tag is checked. The method then still returns
        // null, so this mapper builds no binding from a root array.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.idMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id without an entry, for example 3 or higher.
        String tmpVal = StringDecoder.brIdNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the thirteen mappers added below; a new list with new instances is
        // built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new appresource.DataBinderMapperImpl());
        result.add(new global.DataBinderMapperImpl());
        result.add(new misario.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.order.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        return result;
    }
    /**
     * Holds the BR-id names together with the static state that decodeChars reads. All of it is
     * set up by the static block below.
     */
    static final class StringDecoder {
        private static boolean byteKeysEnabled;
        private static char[] charTable;
        private static boolean charKeysEnabled;
        private static int offsetSeed;
        private static final byte[] nameBytes = {};
        private final static int _decodeAND = 150;
        private static int flowState;
        private static int flowCounter;
        private static int staticFlowState;
        private static int staticFlowCounter;
        static final SparseArray<String> brIdNames;

        static {
            // The counters are given fixed starting values before anything reads them.
            flowState = 0;
            flowCounter = 1;
            staticFlowState = 0;
            staticFlowCounter = 1;
            // Must come before decodeChars, which reads charTable, offsetSeed and both key flags.
            initState();
            brIdNames = new SparseArray<>(3);
            // Id 0 is "_all", which matches the field id 0 checks in the binding classes.
            brIdNames.put(0, "_all");
            byte[] encoded = {};
            // MeasureSpec.getSize(0) is 0, so the offset passed on is 127.
            int offset = 127 - View.MeasureSpec.getSize(0);
            Object[] target = new Object[1];
            // The result comes back through target[0]. Because initState leaves byteKeysEnabled
            // true, the byte branch is taken; it reads only encStr, so the two null arrays are
            // never touched.
            decodeChars(encoded, null, null, offset, target);
            // intern returns the canonical pooled instance of the decoded string.
            brIdNames.put(1, ((String) target[0]).intern());
            brIdNames.put(2, "");
            // With staticFlowCounter at 1 from above, next is 36. staticFlowState therefore
            // becomes 36, and because 36 is even the throw is skipped.
            int next = staticFlowCounter + 35;
            staticFlowState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }

        /**
         * Rebuilds a string from the char table, using helper methods resolved by reflection.
         * The result is written to target[0].
         */
        private static void decodeChars(byte[] encStr, int[] encArr, char[] oraArr, int _type, Object[] target) {
            // The outer try sends every throwable through rethrow, so checked exceptions leave
            // without a throws clause.
            try {
                int initialParity = 2 % 2;
                DecodeState lState = new DecodeState();
                char[] table = charTable;
                Throwable failure;
                decode: {
                    // When a table is present, each character is first passed through a reflected
                    // int-to-Character helper to build a mapped copy. The input values are later
                    // looked up in that copy.
                    if (table != null) {
                        int counter = flowCounter;
                        int next = counter + 97;
                        flowState = next % 128;
                        int firstParity = next % 2;
                        int len = table.length;
                        char[] outCharTable = new char[len];
                        int afterNext = counter + 1;
                        flowState = afterNext % 128;
                        int secondParity = afterNext % 2;
                        for (int i = 0; i < len; i++) {
                            char c = table[i];
                            char mapped;
                            try {
                                Object[] args = {(int) c};
                                // The helper is cached under an integer key. On a miss,
                                // createMethodPermuteGID resolves it from arguments computed from
                                // platform calls on zero or empty inputs plus fixed offsets,
                                // together with a name from buildName.
                                Object method = ReflectionCache.getCachedMethod(382460861);
                                if (method == null) {
                                    char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 21694);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int start = 177
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                    int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.createMethodPermuteGID(key, start, length, 633352532, false,
                                            buildName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                                }
                                // The helper is static, so invoke receives a null receiver; its
                                // result is unboxed from Character.
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                // Any failure leaves the labelled block, and the code after that
                                // block unwraps the error and rethrows it.
                                failure = cause;
                                break decode;
                            }
                            outCharTable[i] = mapped;
                        }
                        table = outCharTable;
                    }
                    // The shift comes from another reflected helper applied to offsetSeed and is
                    // subtracted from every output character.
                    int seed = offsetSeed;
                    int shift;
                    try {
                        Object[] args = {seed};
                        Object method = ReflectionCache.getCachedMethod(1069620067);
                        shift = (Integer) ((Method) (method == null
                                ? ReflectionCache.createMethodPermuteGID((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                View.resolveSize(0, 0) + 5, TextUtils.getOffsetBefore("", 0) + 5, 214616458, false, "",
                                new Class[]{int.class}) : method)).invoke(null, args);
                    } catch (Throwable cause) {
                        failure = cause;
                        break decode;
                    }
                    // The branches are tried in order: byte keys, then char keys, then the int
                    // array. Each branch returns, so only the first enabled one runs.
                    if (byteKeysEnabled) {
                        lState.length = encStr.length;
                        char[] result = new char[lState.length];
                        lState.index = 0;
                        while (lState.index < lState.length) {
                            // Input is read back to front, offset by _type, mapped through the
                            // table and reduced by the shift. For example, with length 3, output 0
                            // comes from encStr[2] and output 2 comes from encStr[0].
                            result[lState.index] = (char) (table[encStr[lState.length - 1 - lState.index] + _type] - shift);
                            try {
                                // lState is passed twice so the helper can advance index. Nothing
                                // else in this loop body changes it, so the loop only moves
                                // forward through that call.
                                Object[] args = {lState, lState};
                                Object method = ReflectionCache.getCachedMethod(563878649);
                                if (method == null) {
                                    long uptime = SystemClock.uptimeMillis();
                                    method = ReflectionCache.createMethodPermuteGID((char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 20485),
                                            72 - Color.blue(0), 5 - TextUtils.indexOf("", "", 0, 0), 311937040, false,
                                            "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                failure = cause;
                                break decode;
                            }
                            int next = flowCounter + 21;
                            flowState = next % 128;
                            if (next % 2 != 0) {
                                int parity = 4 % 2;
                            }
                        }
                        target[0] = new String(result);
                        return;
                    }
                    // Reads oraArr and subtracts _type instead of adding it.
                    if (charKeysEnabled) {
                        int next = flowState + 101;
                        flowCounter = next % 128;
                        char[] result;
                        // When next is even, filling starts at index 1, so result[0] keeps the
                        // default char 0.
                        if (next % 2 == 0) {
                            lState.length = oraArr.length;
                            result = new char[lState.length];
                            lState.index = 1;
                        } else {
                            lState.length = oraArr.length;
                            result = new char[lState.length];
                            lState.index = 0;
                        }
                        while (lState.index < lState.length) {
                            int step = flowState + 95;
                            flowCounter = step % 128;
                            int parity = step % 2;
                            result[lState.index] = (char) (table[oraArr[lState.length - 1 - lState.index] - _type] - shift);
                            try {
                                Object[] args = {lState, lState};
                                Object method = ReflectionCache.getCachedMethod(563878649);
                                if (method == null) {
                                    method = ReflectionCache.createMethodPermuteGID((char) (KeyEvent.keyCodeFromString("") + 20486),
                                            71 - android.os.Process.getGidForName(""),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 5, 311937040, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                // Unlike the other branches, a failure here is unwrapped and
                                // thrown at once instead of leaving the labelled block.
                                Throwable realCause = cause.getCause();
                                if (realCause != null) {
                                    throw realCause;
                                }
                                throw cause;
                            }
                        }
                        target[0] = new String(result);
                        return;
                    }
                    // The last branch reads encArr and advances the index itself, with no
                    // reflected call.
                    lState.length = encArr.length;
                    char[] result = new char[lState.length];
                    lState.index = 0;
                    while (lState.index < lState.length) {
                        int step = flowCounter + 55;
                        flowState = step % 128;
                        int parity = step % 2;
                        result[lState.index] = (char) (table[encArr[lState.length - 1 - lState.index] - _type] - shift);
                        lState.index++;
                    }
                    target[0] = new String(result);
                    return;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown when present to surface the original error.
                Throwable realCause = failure.getCause();
                if (realCause != null) {
                    throw realCause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Sets the starting values that every decodeChars call reads; the static block calls it
         * before decoding.
         */
        static void initState() {
            charTable = new char[]{};
            offsetSeed = 1991763543;
            charKeysEnabled = true;
            byteKeysEnabled = true;
        }

        // Builds a method name from nameBytes, starting at the given offsets
        private static String buildName(short lengthKey, short valueKey, int indexKey) {
            // The output length is 1 - 3 * valueKey and the first byte is 4 * lengthKey + 117.
            // Each later byte adds the next nameBytes entry to a running value, starting at index
            // 2 * indexKey + 4.
            int length = 1 - valueKey * 3;
            int value = lengthKey * 4 + 117;
            int index = indexKey * 2 + 4;
            byte[] source = nameBytes;
            byte[] out = new byte[length];
            int pos;
            if (source == null) {
                index++;
                value += length;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                int nextPos = pos + 1;
                out[pos] = (byte) value;
                if (nextPos == length) {
                    // The constructor with high byte 0 turns each byte into a char whose high byte
                    // is zero.
                    return new String(out, 0);
                }
                byte b = source[index];
                index++;
                value += b;
                pos = nextPos;
            }
        }

        // Throws any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Type erasure makes this cast unchecked, so the original throwable propagates
            // unchanged. The RuntimeException return type only lets callers write throw
            // rethrow(...).
            throw (T) thrown;
        }
    }

    static final class LayoutIdMap {
        /**
         * The keys equal the tags that getDataBinder accepts, so getLayoutId and binding creation
         * agree on every layout.
         */
        static final HashMap<String, Integer> idMap = new HashMap<String, Integer>(2);

        static {
            idMap.put("layout/fragment_tracking_info_bottom_sheet_0", TrackingInfoResources.TrackingInfoLayouts.fragment_tracking_info_bottom_sheet);
            idMap.put("layout/viewholder_tracking_info_item_0", TrackingInfoResources.TrackingInfoLayouts.viewholder_tracking_info_item);
        }
    }
}
