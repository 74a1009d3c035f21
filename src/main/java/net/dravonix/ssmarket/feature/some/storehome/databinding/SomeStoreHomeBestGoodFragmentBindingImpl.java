/*
 * Completes the best-goods fragment binding by mapping its eight views into slots and passing them
 * to the parent. The layout has no variables or observed fields, so the dirty-flag cycle only
 * tracks whether a first pass is still due. invalidateAll sets bit 0x1, and executeBindings clears
 * it and writes nothing to the views.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.network.AppResources8;

public class SomeStoreHomeBestGoodFragmentBindingImpl extends SomeStoreHomeBestGoodFragmentBinding  {

    /**
     * Slots 1 to 7 are found by id. Slot 0 is the root, which mapBindings fills without an entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources8.ViewIds.clBestGoodItemsContainer, 1);
        sViewsWithIds.put(AppResources8.ViewIds.tvBestGood, 2);
        sViewsWithIds.put(AppResources8.ViewIds.flRelateProduct, 3);
        sViewsWithIds.put(AppResources8.ViewIds.rvRelateProduct, 4);
        sViewsWithIds.put(AppResources8.ViewIds.rlMessage, 5);
        sViewsWithIds.put(AppResources8.ViewIds.spinKit, 6);
        sViewsWithIds.put(AppResources8.ViewIds.tvMessage, 7);
    }

    public SomeStoreHomeBestGoodFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SomeStoreHomeBestGoodFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The root is the ConstraintLayout in slot 0, passed up as rootLayout. Its binding tag is
        // cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Returns true for any id even though nothing is stored, so a call to set a variable
            // here never reports a failure.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending bit, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
