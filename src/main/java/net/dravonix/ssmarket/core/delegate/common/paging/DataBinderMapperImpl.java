/*
 * Registers this module with data binding as a mapper that owns no layouts. Binder lookups return
 * null, tag lookups return 0 and id 0 maps to "_all", while collectDependencies hands over four
 * further mappers for the framework to search.
 */
package net.dravonix.ssmarket.core.delegate.common.paging;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
        // With the table empty, id is 0 for every layout id, so the method returns null and the
        // view is never dereferenced.
        if (id <= 0 || view.getTag() != null) return null;
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array skips the check. For a listed layout, only view[0] must carry a
        // tag; later views are not inspected.
        if (view != null && view.length != 0 && layoutIds.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) return 0;
        Integer tmpVal = FID_TO_LAYOUT.arrays.get(tag);
        // Both a null tag and an unknown tag give 0, the framework's value for no matching layout.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so any id except 0 gives null.
        return BrIdToString.names.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added. Each call creates new instances, and
        // the framework receives them in this order.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(4);

        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
        mappers.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
        mappers.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());

        return mappers;
    }

    static final class BrIdToString {
        static final SparseArray<String> names;

        static {
            names = new SparseArray<>(1);

            names.put(0, "_all");
        }
    }
}
