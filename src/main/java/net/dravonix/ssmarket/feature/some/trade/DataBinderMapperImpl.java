/*
 * Connects the data-binding layouts of this trade feature to their binding classes, following the
 * androidx DataBinderMapper contract. A layout resource id is first turned into a local index from
 * 1 to 8 by INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/..._0" string, and only then is the matching binding constructed. LayoutIdMap gives the
 * reverse route from tag string to layout id. StringDecoder supplies the names returned by
 * convertBrIdToString, one of which it builds at class load by a reflective, table-driven routine.
 * collectDependencies lists the mappers of other modules, which can be asked about layouts this
 * one does not hold.
 */
package net.dravonix.ssmarket.feature.some.trade;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.some.trade.databinding.FragmentSomeBuildingStoreBindingImpl;
import net.dravonix.ssmarket.feature.some.trade.databinding.SomeCommonGoodsBrandAdItemTag2BindingImpl;
import net.dravonix.ssmarket.feature.some.trade.databinding.SomeMyTradeListPageItemBindingImpl;
import net.dravonix.ssmarket.feature.some.trade.databinding.SomeMyTradeListTopItemBindingImpl;
import net.dravonix.ssmarket.feature.some.trade.databinding.SomeRecommendTradeListBorderBindingImpl;
import net.dravonix.ssmarket.feature.some.trade.databinding.SomeRecommendTradeListBrandAdItem2BindingImpl;
import net.dravonix.ssmarket.feature.some.trade.databinding.SomeRecommendTradeListItemBindingImpl;
import net.dravonix.ssmarket.feature.some.trade.databinding.ViewholderSomeWholesalesBuildingGoodsItemBindingImpl;

import shared.AppResourceIds;
import shared.ClassLookup;
import app.network.DecoderState;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to a local index. SparseIntArray.get yields 0 for an absent
     * key, which is why the indices start at 1 and getDataBinder treats only values above 0 as its
     * own. The capacity of 8 matches the eight entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        // Each index here must match the switch case with the same number in getDataBinder and the
        // tag string for the same layout in LayoutIdMap, so adding or removing a layout means
        // editing all three places together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.LayoutIds.fragment_some_building_store, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.LayoutIds.some_common_goods_brand_ad_item_tag2, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.LayoutIds.some_my_trade_list_page_item, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.LayoutIds.some_my_trade_list_top_item, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.LayoutIds.some_recommend_trade_list_border, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.LayoutIds.some_recommend_trade_list_brand_ad_item2, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.LayoutIds.some_recommend_trade_list_item, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.LayoutIds.viewholder_some_wholesales_building_goods_item, 8);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // For example, a layout id that belongs to another module gives 0 here, the if is skipped
        // and null is returned, which leaves the layout to another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be matched to its layout, so this throws rather than
            // returning null. It is raised only for layouts this mapper holds, never for unknown
            // ids.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its layout. Any other tag on a known
            // layout throws IllegalArgumentException naming the layout and the tag received, so a
            // mismatch fails at once instead of building a binding over a view it was not made
            // for.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/fragment_some_building_store_0".equals(tag)) {
                        return new FragmentSomeBuildingStoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_some_building_store is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/some_common_goods_brand_ad_item_tag2_0".equals(tag)) {
                        return new SomeCommonGoodsBrandAdItemTag2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for some_common_goods_brand_ad_item_tag2 is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/some_my_trade_list_page_item_0".equals(tag)) {
                        return new SomeMyTradeListPageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for some_my_trade_list_page_item is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/some_my_trade_list_top_item_0".equals(tag)) {
                        return new SomeMyTradeListTopItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for some_my_trade_list_top_item is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/some_recommend_trade_list_border_0".equals(tag)) {
                        return new SomeRecommendTradeListBorderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for some_recommend_trade_list_border is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/some_recommend_trade_list_brand_ad_item2_0".equals(tag)) {
                        return new SomeRecommendTradeListBrandAdItem2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for some_recommend_trade_list_brand_ad_item2 is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/some_recommend_trade_list_item_0".equals(tag)) {
                        return new SomeRecommendTradeListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for some_recommend_trade_list_item is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/viewholder_some_wholesales_building_goods_item_0".equals(tag)) {
                        return new ViewholderSomeWholesalesBuildingGoodsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_some_wholesales_building_goods_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because each
        // of the eight cases either returns a binding or throws.
        return null;
    }

    /**
     * Overload for bindings that span several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array gives null before any lookup, which is what makes the views[0]
        // access below safe.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked. For a known layout a missing tag throws; otherwise
        // every path ends in null, so this mapper builds no binding from a view array.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and a tag that LayoutIdMap lacks give 0, the same "not found" value that
        // SparseIntArray returns for absent ids above.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag, so the conditional guards the unboxing that
        // would otherwise throw NullPointerException.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids not stored in StringDecoder.names give null, as SparseArray.get does for absent
        // keys. The first read of this field runs StringDecoder's static initializer; if that
        // initializer throws, Java reports ExceptionInInitializerError here, and later uses of the
        // class fail with NoClassDefFoundError.
        String tmpVal = StringDecoder.names.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 28 equals the number of mappers added below. The list keeps insertion
        // order, with the androidx base adapters mapper first and this feature's sibling modules
        // after it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.building.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.filter.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.recent_input.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.ssmedittext.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.tablayout.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.viewpager2.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmartket.core.data.partners.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table. Its static state is filled once at class load. decodeString
     * reads keyA, keyB, keyC, byteTable and shortTable and updates the index counters, so initKeys
     * must have run before any decoding starts.
     */
    static final class StringDecoder {
        /**
         * Filled with four entries, ids 0 to 3, in the static block below and read only through
         * convertBrIdToString.
         */
        static final SparseArray<String> names;

        private static final byte[] encodedBytes = {};

        private static int keyA;
        private static int keyB;
        private static int keyC;
        /**
         * decodeString chooses between these two tables: when byteTable is non-null its bytes are
         * read, otherwise entries of shortTable are read.
         */
        private static byte[] byteTable;
        private static short[] shortTable;

        private static final int seedConstant = 91;
        /**
         * These counters are updated with "% 128", so each stays within 0 to 127; their parity
         * picks between the paired branches in decodeString.
         */
        private static int pendingIndex = 0;
        private static int nextIndex = 1;
        private static int tempA = 0;
        private static int tempB = 1;

        static {
            // Must come first, because the decodeString call below reads the keys and tables that
            // initKeys sets.
            initKeys();
            names = new SparseArray<>(4);
            names.put(0, "_all");
            names.put(1, "count");
            // The derived seeds are passed to decodeString as idx, seedB, mask, seedC and inc, in
            // that order. The local names do not line up with the parameter names: local seedC is
            // passed as mask and local seedB as seedC.
            final int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 118;
            final byte seedByte = (byte) Color.blue(0);
            final int seedC = -1802434124 - Color.argb(0, 0, 0, 0);
            final int seedB = -1141273145 - Color.rgb(0, 0, 0);
            final short seedShort = (short) (-42 - TextUtils.indexOf("", "", 0));
            Object[] parts = new Object[1];
            // decodeString returns nothing; it writes its result into parts[0], so this one-slot
            // array serves as an out parameter.
            decodeString(offset, seedByte, seedC, seedB, seedShort, parts);
            // intern() makes the stored name the canonical String instance for its contents.
            names.put(2, ((String) parts[0]).intern());
            names.put(3, "");
            int counter = tempA + 55;
            tempB = counter % 128;

            if(counter % 2 == 0) {
                int junk = 39 / 0;
            }
        }

        // Decodes an obfuscated string and stores it in out[0].
        private static void decodeString(int idx, byte seedB, int mask, int seedC, short inc, Object[] out) {
            // Any Throwable from the body, including the rethrows after the labeled block, goes
            // through rethrow, so checked exceptions leave this method undeclared and unwrapped.
            try {
                int unusedParity = 2 % 2;
                // state carries the read position, the loop counter and the current and previous
                // characters between steps; stringBuilder collects the output text.
                DecoderState state = new DecoderState();
                StringBuilder stringBuilder = new StringBuilder();
                int seedAValue = keyA;
                Throwable failure;
                // Each reflective failure inside this block stores its Throwable in failure and
                // breaks out of decode. Normal completion returns from inside the block, so the
                // code after it runs only on failure.
                decode: {
                    int lengthValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seedAValue;
                        args[0] = idx;
                        // The Method is resolved once through ClassLookup.resolveClass and kept in
                        // ClassLookup.methodCache under a fixed integer key. The table branch
                        // below uses the same key with the same parameter types, so whichever path
                        // runs first fills the cache for both.
                        Object method = ClassLookup.methodCache.get(1179247930);
                        if (method == null) {
                            method = ((Class) ClassLookup.resolveClass(5
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) TextUtils.getCapsMode("", 0, 0), 40 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("", int.class, int.class);
                            ClassLookup.methodCache.put(1179247930, method);
                        }
                        // Invoked as a static method, with a null receiver, on idx and keyA. The
                        // int it returns serves as the length, and the value -1 switches decoding
                        // to the table branch.
                        lengthValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    int fromTable;
                    // fromTable is 1 only when the first call returned -1. Besides choosing the
                    // branch, it is added to the start position further down.
                    if (lengthValue == -1) {
                        int counter = pendingIndex + 99;
                        nextIndex = counter % 128;
                        int parity = counter % 2;
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                    if (fromTable != 0) {
                        int counter = pendingIndex + 57;
                        nextIndex = counter % 128;
                        byte[] seedTable;
                        decodeTable: {
                            if (counter % 2 == 0) {
                                seedTable = byteTable;
                                int junk = 7 / 0;
                                if (seedTable == null) {
                                    break decodeTable;
                                }
                            } else {
                                seedTable = byteTable;
                                if (seedTable == null) {
                                    break decodeTable;
                                }
                            }
                            // Each byte of byteTable is passed through a reflectively resolved
                            // int-to-Byte method, and the results form a new array that replaces
                            // seedTable, leaving byteTable itself unchanged.
                            int tableLen = seedTable.length;
                            byte[] decodedBytes = new byte[tableLen];
                            for (int i4 = 0; i4 < tableLen; i4++) {
                                byte intermediate = seedTable[i4];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) intermediate};
                                    Object method = ClassLookup.methodCache.get(1062124475);
                                    if (method == null) {
                                        Class lookupClass = (Class) ClassLookup.resolveClass(4
                                                - MotionEvent.axisFromString(""),
                                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 50652),
                                                119 - TextUtils.indexOf("", "", 0, 0));
                                        byte first = (byte) encodedBytes[1];
                                        byte second = (byte) first;
                                        // The method name is built by unpackBytes, and the
                                        // resolved Method is cached under its own key so the name
                                        // is built only once.
                                        method = lookupClass.getMethod(unpackBytes(first, second, (byte) (second + 1)), int.class);
                                        ClassLookup.methodCache.put(1062124475, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decodedBytes[i4] = byteValue;
                            }
                            seedTable = decodedBytes;
                        }
                        // With a table present, the length is the entry of the raw byteTable at
                        // the index returned by the reflective call on mask and keyB. Without one,
                        // it is read from shortTable at mask plus a key-derived offset.
                        if (seedTable != null) {
                            byte[] rawTable = byteTable;
                            int keyBValue = keyB;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyBValue;
                                args[0] = mask;
                                Object method = ClassLookup.methodCache.get(1179247930);
                                if (method == null) {
                                    method = ((Class) ClassLookup.resolveClass(Color.argb(0, 0, 0, 0) + 5,
                                            (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                            40 - TextUtils.indexOf("", "", 0))).getMethod("", int.class, int.class);
                                    ClassLookup.methodCache.put(1179247930, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // XOR with a long followed by a cast to int and then byte keeps only
                            // the low bits of the result, so only those bits of the constant
                            // affect the value.
                            lengthValue = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x3d0794200f43c9fcL)
                                    + (int) (keyA ^ 0x3d0794200f43c9fcL));
                        } else {
                            lengthValue = (short) ((short) (int) (shortTable[mask
                                    + (int) (keyB ^ 0x3d0794200f43c9fcL)] ^ 0x3d0794200f43c9fcL)
                                    + (int) (keyA ^ 0x3d0794200f43c9fcL));
                        }
                    }
                    // A length of 0 or less skips all appending, so out[0] receives an empty
                    // string.
                    if(lengthValue > 0) {
                        // Start index into the tables; the loop below moves it down by one for
                        // each character it reads.
                        state.position = mask + lengthValue - 2
                                + (int) (keyB ^ 0x3d0794200f43c9fcL) + fromTable;
                        int keyCValue = keyC;
                        Object appendResult;
                        try {
                            Object[] args = new Object[4];
                            args[3] = stringBuilder;
                            args[2] = keyCValue;
                            args[1] = seedC;
                            args[0] = state;
                            Object method = ClassLookup.methodCache.get(2075412531);
                            if (method == null) {
                                int classId = TextUtils.lastIndexOf("", '0', 0) + 6;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class lookupClass = (Class) ClassLookup.resolveClass(classId,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 28484),
                                        (decDegrees > 0.0 ? 1
                                        : decDegrees == 0.0 ? 0 : -1) + 164);
                                byte first = (byte) encodedBytes[1];
                                byte second = (byte) first;
                                method = lookupClass.getMethod(unpackBytes(first, second, (byte) second), Object.class, int.class, int.class,
                                        Object.class);
                                ClassLookup.methodCache.put(2075412531, method);
                            }
                            // The call receives state, seedC, keyC and stringBuilder. The Object
                            // it returns is cast to StringBuilder and gets state.current appended
                            // as the first character.
                            appendResult = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        ((StringBuilder) appendResult).append(state.current);
                        // previous is the base for the next character, since each later character
                        // is computed as previous plus a transformed table entry.
                        state.previous = state.current;
                        byte[] inTable = byteTable;

                        // Builds a copy of byteTable with each byte XORed and narrowed. Both
                        // parity branches allocate an array of the same length, so the copy does
                        // not depend on the counter.
                        if (inTable != null) {
                            int counter = nextIndex + 73;
                            pendingIndex = counter % 128;
                            int tableLen;
                            byte[] finalTable;
                            if (counter % 2 != 0) {
                                tableLen = inTable.length;
                                finalTable = new byte[tableLen];
                            } else {
                                tableLen = inTable.length;
                                finalTable = new byte[tableLen];
                            }
                            for (int j = 0; j < tableLen; j++) {
                                finalTable[j] = (byte) (int) (inTable[j] ^ 0x3d0794200f43c9fcL);
                            }
                            inTable = finalTable;
                        }

                        int useByte;
                        // useByte is 1 when a byte table exists, and the loop then reads from
                        // byteTable; otherwise it reads from shortTable.
                        if (inTable != null) {
                            useByte = 1;
                        } else {
                            useByte = 0;
                        }
                        state.counter = 1;

                        // state.counter starts at 1, so the loop appends lengthValue - 1
                        // characters; a length of 5, for example, gives four iterations. Each
                        // iteration reads the entry at state.position and then decrements it. It
                        // adds inc, narrows the sum to byte or short, XORs it with seedB and adds
                        // the result to the previous character.
                        while (state.counter < lengthValue) {
                            final int counter = pendingIndex + 15;
                            nextIndex = counter % 128;
                            byte byteValue;
                            short shortValue;
                            if (counter % 2 == 0) {
                                int junk = 87 / 0;
                                if ((useByte ^ 1) != 0) {
                                    shortValue = (short) (int) (shortTable[state.position--] ^ 0x3d0794200f43c9fcL);
                                    state.current = (char) (state.previous + ((short) (shortValue + inc) ^ seedB));
                                } else {
                                    byteValue = (byte) (int) (byteTable[state.position--] ^ 0x3d0794200f43c9fcL);
                                    state.current = (char) (state.previous + ((byte) (byteValue + inc) ^ seedB));
                                }
                            } else if (useByte == 0) {
                                shortValue = (short) (int) (shortTable[state.position--] ^ 0x3d0794200f43c9fcL);
                                state.current = (char) (state.previous + ((short) (shortValue + inc) ^ seedB));
                            } else {
                                byteValue = (byte) (int) (byteTable[state.position--] ^ 0x3d0794200f43c9fcL);
                                state.current = (char) (state.previous + ((byte) (byteValue + inc) ^ seedB));
                            }
                            // Appended to stringBuilder itself, not to the object returned by the
                            // reflective call.
                            stringBuilder.append(state.current);
                            state.previous = state.current;
                            state.counter++;
                        }
                    }
                    // The result goes to out[0] rather than being returned, so callers must pass
                    // an array with at least one slot.
                    out[0] = stringBuilder.toString();
                    return;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present. Otherwise the
                // failure itself is thrown, for example a NoSuchMethodException from getMethod.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Sets the keys and the byte table that decodeString reads. The static initializer calls
         * it before the first decode, and calling it again resets the same values.
         */
        static void initKeys() {
            keyB = 1680687024;
            keyA = 256100745;
            keyC = 1279638366;
            byteTable = new byte[]{};
        }

        /**
         * Builds a String of offset * 4 + 1 characters. The first byte is stepSize, that is 122 -
         * step * 55, and each following byte adds the next source byte to a running total,
         * starting at index len * 3 + 4. For example, offset 1 gives start 5, which yields one
         * initial byte plus four running sums.
         */
        private static String unpackBytes(short len, byte offset, short step) {
            int idx = len * 3 + 4;
            final byte[] source = encodedBytes;
            int stepSize = 122 - (step * 55);
            int start = offset * 4 + 1;

            byte[] result = new byte[start];
            int position;

            if (source == null) {
                stepSize += start;
                idx++;
                position = 0;
            } else {
                position = 0;
            }

            while (true) {
                int nextPosition = position + 1;
                result[position] = (byte) stepSize;

                if (nextPosition == start) {
                    // String(byte[], int hibyte) with hibyte 0 turns each byte into a char whose
                    // high byte is 0, so each character's value is the low eight bits of its byte.
                    return new String(result, 0);
                }

                // The running total is narrowed to a byte only when it is stored, so it can grow
                // past the byte range without changing the low bits that are kept.
                stepSize += source[idx];
                idx++;
                position = nextPosition;
            }
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original Throwable is thrown unchanged.
            // The RuntimeException return type lets callers write "throw rethrow(...)", and the
            // method never returns normally.
            throw (T) thrown;
        }
    }

    /**
     * Reverse of the lookup used by getDataBinder: it maps a tag string to a layout resource id.
     * Its keys must match the strings tested in getDataBinder's switch, or getLayoutId would
     * return 0 for a tag that getDataBinder accepts.
     */
    static final class LayoutIdMap {
        /**
         * Capacity 8 for the eight tags put below. As a nested class it is initialized only when
         * getLayoutId first reads this field.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(8);

        static {
            layoutIds.put("layout/fragment_some_building_store_0", AppResourceIds.LayoutIds.fragment_some_building_store);
            layoutIds.put("layout/some_common_goods_brand_ad_item_tag2_0", AppResourceIds.LayoutIds.some_common_goods_brand_ad_item_tag2);
            layoutIds.put("layout/some_my_trade_list_page_item_0", AppResourceIds.LayoutIds.some_my_trade_list_page_item);
            layoutIds.put("layout/some_my_trade_list_top_item_0", AppResourceIds.LayoutIds.some_my_trade_list_top_item);
            layoutIds.put("layout/some_recommend_trade_list_border_0", AppResourceIds.LayoutIds.some_recommend_trade_list_border);
            layoutIds.put("layout/some_recommend_trade_list_brand_ad_item2_0", AppResourceIds.LayoutIds.some_recommend_trade_list_brand_ad_item2);
            layoutIds.put("layout/some_recommend_trade_list_item_0", AppResourceIds.LayoutIds.some_recommend_trade_list_item);
            layoutIds.put("layout/viewholder_some_wholesales_building_goods_item_0", AppResourceIds.LayoutIds.viewholder_some_wholesales_building_goods_item);
        }
    }
}
