/*
 * Maps seventeen layout resource ids to their ViewDataBinding classes. The static table gives each
 * id a local index 1–17. read(DF, View, int) looks the id up, requires a non-null root-view tag,
 * and accepts only the single tag string tied to that index before constructing the binding from
 * the same mapperComponent and view. Unknown ids return null so other mappers can handle them,
 * while a known id with a wrong or missing tag throws. read() lists three further mappers,
 * including the appbase one.
 */
package net.dravonix.ssmarket.filter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import o.DF;
import o.DG;
import o.bRB;
import o.bRF;
import o.bRG;
import o.bRH;
import o.bRI;
import o.bRK;
import o.bRO;
import o.bRP;
import o.bRR;
import o.bRT;
import o.bRV;
import o.bRX;
import o.bRZ;
import o.bRt;
import o.bRy;
import o.bSc;
import o.bSf;

public class DataBinderMapperImpl extends DG {
    // Maps layout resource ids to the local binding index used below.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Ids 2131558684–2131558686 map to 2–4, and the run 2131559086–2131559098 maps to 5–17 in
        // order. Each index must stay paired with its switch case in read.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558656, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558684, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558685, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558686, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131559086, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131559087, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131559088, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131559089, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131559090, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131559091, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131559092, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131559093, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131559094, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131559095, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131559096, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131559097, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131559098, 17);
    }

    @Override
    public final ViewDataBinding read(DF mapperComponent, View view, int layoutId) {
        // Example: 2131559090 gives 9; an id outside the table gives 0 and goes straight to return
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Only recognized ids reach this check, so a missing tag on an unknown layout is not
            // an error here.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Cases follow the index, not the binding class name: index 7 builds bRK while 8
            // builds bRI, and 14 builds bRZ while 15 builds bRX.
            switch(localizedLayoutId) {
                case  1: {
                    // The literal's equals is called, so a tag that is not a String never matches
                    // and falls through to the exception rather than throwing a
                    // ClassCastException.
                    if ("layout/filter_sample_0".equals(tag)) {
                        return new bRt(mapperComponent, view);
                    }
                    // Concatenation puts the received tag's toString into the message, which helps
                    // spot a layout inflated against the wrong id.
                    throw new IllegalArgumentException("The tag for filter_sample is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/fragment_filter_bottom_sheet_0".equals(tag)) {
                        return new bRB(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_filter_bottom_sheet is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fragment_filter_bottom_sheet_price_component_0".equals(tag)) {
                        return new bRy(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_filter_bottom_sheet_price_component is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_filter_bottom_sheet_recycler_component_0".equals(tag)) {
                        return new bRF(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_filter_bottom_sheet_recycler_component is invalid. Received: " + tag);
                }
                case  5: {
                    // Worked example: layoutId 2131559086 gives index 5, the tag must be this
                    // exact string, and the result is new bRG(mapperComponent, view).
                    if ("layout/viewholder_filter_bottom_horizontal_item_normal_0".equals(tag)) {
                        return new bRG(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_filter_bottom_horizontal_item_normal is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/viewholder_filter_bottom_horizontal_item_search_0".equals(tag)) {
                        return new bRH(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_filter_bottom_horizontal_item_search is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/viewholder_filter_bottom_sheet_item_agency_country_info_0".equals(tag)) {
                        return new bRK(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_filter_bottom_sheet_item_agency_country_info is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/viewholder_filter_bottom_sheet_item_child_0".equals(tag)) {
                        return new bRI(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_filter_bottom_sheet_item_child is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/viewholder_filter_bottom_sheet_item_color_0".equals(tag)) {
                        // Worked example: 2131559090 gives 9, and only this tag produces bRO; a
                        // tag for the colour-bottom layout instead throws here.
                        return new bRO(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_filter_bottom_sheet_item_color is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/viewholder_filter_bottom_sheet_item_color_bottom_0".equals(tag)) {
                        return new bRP(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_filter_bottom_sheet_item_color_bottom is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/viewholder_filter_bottom_sheet_item_month_0".equals(tag)) {
                        return new bRT(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_filter_bottom_sheet_item_month is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/viewholder_filter_bottom_sheet_item_parent_0".equals(tag)) {
                        return new bRR(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_filter_bottom_sheet_item_parent is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/viewholder_filter_bottom_sheet_item_period_bottom_0".equals(tag)) {
                        // Index 13 takes the period-bottom layout, while 14 and 15 cover its month
                        // and year variants with different binding classes.
                        return new bRV(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_filter_bottom_sheet_item_period_bottom is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/viewholder_filter_bottom_sheet_item_period_month_0".equals(tag)) {
                        return new bRZ(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_filter_bottom_sheet_item_period_month is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/viewholder_filter_bottom_sheet_item_period_year_0".equals(tag)) {
                        return new bRX(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_filter_bottom_sheet_item_period_year is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/viewholder_filter_bottom_sheet_item_single_0".equals(tag)) {
                        return new bSf(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_filter_bottom_sheet_item_single is invalid. Received: " + tag);
                }
                case  17: {
                    // Index 17 is the highest. A table entry with no matching case would leave the
                    // switch and return null instead of throwing, so a new layout needs both a put
                    // and a case.
                    if ("layout/viewholder_filter_bottom_sheet_item_zzim_info_0".equals(tag)) {
                        return new bSc(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_filter_bottom_sheet_item_zzim_info is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids absent from the table.
        return null;
    }

    @Override
    public final ViewDataBinding read(DF mapperComponent, View[] views, int layoutId) {
        // Null or empty input returns null before the lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; a null tag on a known id still throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // With no cases listed, every call that passes the tag check returns null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public final List<DG> read() {
        // Three mappers in fixed order. Unlike the appbase list, this one includes the appbase
        // mapper and leaves out lib3rd and compose_base.
        List<DG> result = new ArrayList<DG>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.appbase.DataBinderMapperImpl());
        result.add(new net.dravonix.ssmarket.library.DataBinderMapperImpl());
        return result;
    }
}
