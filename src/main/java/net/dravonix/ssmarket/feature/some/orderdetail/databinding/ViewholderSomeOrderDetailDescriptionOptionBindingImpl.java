/*
 * Binds the option row layout of the order-detail description list. mapBindings fills a 6-slot
 * array using the id table, and the private constructor casts slots 1 to 5 into the parent's
 * fields. With no variables or observable fields, the binding tracks only a dirty flag, which a
 * rebind clears.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderSomeOrderDetailDescriptionOptionBindingImpl extends ViewholderSomeOrderDetailDescriptionOptionBinding  {

    /**
     * Gives ivCheck slot 1, tvOption slot 2, tvUnitPrice slot 3, tvCount slot 4 and tvPrice slot
     * 5, leaving slot 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivCheck, 1);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvOption, 2);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvUnitPrice, 3);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvCount, 4);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvPrice, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeOrderDetailDescriptionOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is five table slots plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewholderSomeOrderDetailDescriptionOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order. tvCount, second, is bindings[4], while
        // tvOption, third, is bindings[2]. Mixing these up still compiles, since both are
        // TextViews.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Keeps the root from slot 0, clears the tag mapBindings read from it, attaches this
        // binding to the root, and schedules the first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag bit under the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings resets the flags, which start with all bits set.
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
     * The layout declares no variables, so any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing observable is registered, so every change notice returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }


    /**
     * Only clears the flags under the lock, because no expressions are bound.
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
