/*
 * Maps a layout resource id and a root view to the binding class that serves it, for this module's
 * single layout, fragment_bottom_sheet. getDataBinder turns the resource id into a local constant
 * through a SparseIntArray, checks the root view's tag and builds a
 * FragmentBottomSheetBindingImpl. getLayoutId does the reverse lookup, from tag string to resource
 * id. collectDependencies adds the base adapters mapper, so its layouts resolve through the same
 * chain.
 */
package net.dravonix.designsystem;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.designsystem.databinding.FragmentBottomSheetBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_FRAGMENTBOTTOMSHEET = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.dravonix.designsystem.R.layout.fragment_bottom_sheet, LAYOUT_FRAGMENTBOTTOMSHEET);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id that was never put, so the check below sends any
        // layout outside this module to the null return at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTBOTTOMSHEET: {
                    // The tag must match this exact string. A view with the right layout id but a
                    // different tag throws instead of being bound to the wrong class.
                    if ("layout/fragment_bottom_sheet_0".equals(tag)) {
                        return new FragmentBottomSheetBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
        // For this layout set the multi-root overload never builds a binding. It only checks that
        // the first view has a tag, then returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
        // A null tag or one that is not in the map yields 0 rather than an exception.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for every id except 0.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 maps to "_all", the only BR entry this module defines.
            sKeys.put(0, "_all");
        }

        private InnerBrLookup() {}
    }

    static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/fragment_bottom_sheet_0", net.dravonix.designsystem.R.layout.fragment_bottom_sheet);
        }

        private InnerLayoutIdLookup() {}
    }
}
