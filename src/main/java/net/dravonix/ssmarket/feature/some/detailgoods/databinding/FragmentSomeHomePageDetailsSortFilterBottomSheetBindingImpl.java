/*
 * Concrete binding for the sort and filter bottom sheet: it maps the inflated tree into a
 * three-slot array and passes slots 2 and 1 to the base as the recycler view and the title. The
 * layout binds no expressions, so the dirty flag only records that a first pass is owed.
 * executeBindings only clears that flag.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.HomePageDetailsResources;

public class FragmentSomeHomePageDetailsSortFilterBottomSheetBindingImpl extends FragmentSomeHomePageDetailsSortFilterBottomSheetBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are fixed indices into the array that mapBindings returns; slot 0 is the
        // root layout.
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.tvTitle, 1);
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.rvMain, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSomeHomePageDetailsSortFilterBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentSomeHomePageDetailsSortFilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that located the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pending pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is treated as relevant.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply; clearing the flags is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
