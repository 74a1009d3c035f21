/*
 * Resolves this module's two detail-activity layouts to their binding classes and answers name
 * lookups for the data binding library. getDataBinder maps a layout resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant. It then requires the view's tag to equal the
 * expected string before it constructs the binding. getLayoutId runs the reverse path from tag to
 * resource id through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * collectDependencies returns the mappers of eleven other modules, which the library consults
 * alongside this one.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.some.goodsdetail.databinding.SchoiceGoodsDetailActivityBindingImpl;
import net.dravonix.ssmarket.feature.some.goodsdetail.databinding.SomeGoodsDetailActivityBindingImpl;

import app.network.ResourceIds2;
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder treats 0 as a layout it does not handle.
     */
    private static final int LAYOUT_SCHOICEGOODSDETAILACTIVITY = 1;

    private static final int LAYOUT_SOMEGOODSDETAILACTIVITY = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.layout.schoice_goods_detail_activity, LAYOUT_SCHOICEGOODSDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds2.layout.some_goods_detail_activity, LAYOUT_SOMEGOODSDETAILACTIVITY);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
        // For a layout from another module the lookup yields 0, the branch is skipped, and null is
        // returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A view without a tag cannot be matched against the expected string, so it fails with
            // RuntimeException rather than returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_SCHOICEGOODSDETAILACTIVITY: {
                    // Only the _0 tag is accepted, and any other tag for a known layout throws
                    // IllegalArgumentException naming the received value.
                    if ("layout/schoice_goods_detail_activity_0".equals(tag)) {
                        return new SchoiceGoodsDetailActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for schoice_goods_detail_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SOMEGOODSDETAILACTIVITY: {
                    if ("layout/some_goods_detail_activity_0".equals(tag)) {
                        return new SomeGoodsDetailActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for some_goods_detail_activity is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
        // Null or empty input returns null before any lookup is made.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout, only a null tag on the first view is rejected, and otherwise null is
        // returned in every case.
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
        if (tag == null) {
            return 0;
        }
        // Null and unknown tags both give 0; for example "layout/some_goods_detail_activity_0"
        // gives ResourceIds2.layout.some_goods_detail_activity.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // An absent id returns null; for example 8 gives "vm" and 0 gives "_all".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 11 matches the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new net.dravonix.designsystem.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.ad.goodsdetail.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.fabric.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.feature.common.comment.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.feature.common.imageslide.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.feature.sinsangtalk.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.feature.some.imagesearch.DataBinderMapperImpl());
        return result;
    }

    static final class InnerBrLookup {
        /**
         * Keys run without gaps from 0 to 8, one name per id.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(9);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "content");
            sKeys.put(2, "count");
            sKeys.put(3, "imageRes");
            sKeys.put(4, "item");
            sKeys.put(5, "item1");
            sKeys.put(6, "item2");
            sKeys.put(7, "title");
            sKeys.put(8, "vm");
        }
    }

    static final class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/schoice_goods_detail_activity_0", ResourceIds2.layout.schoice_goods_detail_activity);
            sKeys.put("layout/some_goods_detail_activity_0", ResourceIds2.layout.some_goods_detail_activity);
        }
    }
}
