/*
 * Turns a layout resource id plus its root view into a concrete ViewDataBinding for four layouts,
 * and names further mappers to consult. The static table converts each accepted resource id into a
 * local index 1–4. read(DF, View, int) checks the root view's tag against the one layout string
 * expected for that index before it constructs the matching binding. Unknown ids yield null so
 * another mapper can be tried, while a known id with a missing or mismatched tag throws.
 */
package net.dravonix.ssmarket.appbase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import o.DF;
import o.DG;
import o.bBD;
import o.bBP;
import o.bBV;
import o.bCf;

public class DataBinderMapperImpl extends DG {
    // Maps layout resource ids to the local binding index used below.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558430, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558453, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558484, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558817, 4);
    }

    @Override
    public final ViewDataBinding read(DF mapperComponent, View view, int layoutId) {
        // E.g. 2131558453 yields 2, while any id not put above yields 0 and skips straight to
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The null-tag check runs only once the id is recognized, so unknown ids never throw
            // here.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string; any other non-null tag throws
            // IllegalArgumentException naming the layout and echoing the tag received.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/actionbar_common_cart_guide_0".equals(tag)) {
                        return new bBD(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for actionbar_common_cart_guide is invalid. Received: " + tag);
                }
                case  2: {
                    // Worked example: layoutId 2131558453 gives index 2, the tag must equal this
                    // string, and the result is new bBP(mapperComponent, view).
                    if ("layout/activity_common_recycler_0".equals(tag)) {
                        return new bBP(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_recycler is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_dome_top30_manage_0".equals(tag)) {
                        return new bBV(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dome_top30_manage is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/recent_input_edittext_outter_v2_0".equals(tag)) {
                        return new bCf(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recent_input_edittext_outter_v2 is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids absent from the table.
        return null;
    }

    @Override
    public final ViewDataBinding read(DF mapperComponent, View[] views, int layoutId) {
        // Null or empty input returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No cases are listed, so every call that passes the tag check returns null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public final List<DG> read() {
        // Four mappers in fixed order, excluding this one; the capacity matches the count.
        List<DG> result = new ArrayList<DG>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.lib3rd.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.library.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmmarket.compose_base.DataBinderMapperImpl());
        return result;
    }
}
