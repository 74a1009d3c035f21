/*
 * Fills the sort and filter bottom sheet binding: it locates the ConstraintLayout root, the title
 * and the list, then runs a bind pass that has nothing to set. The dirty flag uses only one bit,
 * 0x1, which invalidateAll sets and executeBindings clears. hasPendingBindings is therefore true
 * only between those two calls.
 */
package net.dravonix.ssmarket.feature.some.salegoods.databinding;

import android.view.View;

import app.network.ResourceIds32;

public class FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBindingImpl extends FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBinding  {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so tvTitle takes slot 1 and rvMain slot 2, giving three
        // slots in total.
        sViewsWithIds.put(ResourceIds32.ViewResourceIds.tvTitle, 1);
        sViewsWithIds.put(ResourceIds32.ViewResourceIds.rvMain, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root comes from slot 0 and is held here, because the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single bit and schedules a pass, even though that pass only clears the flag.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are held, so nothing is stored whatever the id, and the result is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
