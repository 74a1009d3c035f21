/*
 * Binds the order-detail description bottom layout, a root ConstraintLayout that holds two
 * identified TextViews. mapBindings fills three slots from the id table, and the constructor
 * passes slots 1 and 2 up to the parent. With no variables or observable fields, the only state is
 * a dirty flag that a rebind clears.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderSomeOrderDetailDescriptionBottomBindingImpl extends ViewholderSomeOrderDetailDescriptionBottomBinding  {

    /**
     * Slot 1 holds tvOrderDetailSum and slot 2 holds tvPrice, while slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvOrderDetailSum, 1);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvPrice, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeOrderDetailDescriptionBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is two table slots plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewholderSomeOrderDetailDescriptionBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] fills the parent's tvOrderDetailSum parameter and bindings[2] fills tvPrice,
        // matching the table.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Keeps the root from slot 0, clears the tag mapBindings read from it, attaches this
        // binding to the root, and schedules the first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one used flag bit under the lock and then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings resets the flags. They start with all bits set, so this
     * holds from construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id and value is ignored while true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so every change notice returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }


    /**
     * Only clears the flags, because no expressions are bound.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
