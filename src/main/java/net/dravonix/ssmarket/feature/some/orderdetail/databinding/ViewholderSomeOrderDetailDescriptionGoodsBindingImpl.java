/*
 * Binds the goods row layout of the order-detail description list. mapBindings fills a 10-slot
 * array using the id table, and the private constructor casts slots 1 to 9 into the parent's
 * fields. With no variables or observable fields, the binding keeps only a dirty flag, which a
 * rebind clears.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderSomeOrderDetailDescriptionGoodsBindingImpl extends ViewholderSomeOrderDetailDescriptionGoodsBinding  {

    /**
     * Assigns each view id a slot from 1 to 9, in the order the views appear in the table. Slot 0
     * is reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.clGoodsRow, 1);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.cvImage, 2);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.llGoodsInfo, 3);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvGoodsName, 4);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvGoodsPrice, 5);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivCheckAll, 6);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvOption, 7);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvCount, 8);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvPrice, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeOrderDetailDescriptionGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is nine table slots plus the root's slot 0. A new view would take slot 10
        // and need this count raised to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ViewholderSomeOrderDetailDescriptionGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, ivCheckAll
        // comes third from bindings[6], and tvCount comes fifth from bindings[8]. A cast that
        // doesn't match the layout throws ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root ConstraintLayout, which has no id entry in the table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that mapBindings used to match the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so a lookup from the row view returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * Narrows the flags to bit 0x1 under the lock, then asks the base class for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction, when all bits are set, until executeBindings clears the
     * flags.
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
     * No variables exist for this layout, so every id and value is ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so every notice returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }


    /**
     * A rebind only resets the flags to 0, because no expressions are bound.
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
