/*
 * Supplies the concrete binding for the order-confirm option layout. Nine view ids are mapped to
 * slots 1 through 9. mapBindings collects the views into a ten-slot array, and the private
 * constructor casts each one and passes it up, then keeps slot 0 as the root layout. The dirty
 * long is guarded by this object's monitor: invalidateAll marks it and requests a rebind, and
 * executeBindings resets it.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.LayoutResources;

public class ViewholderSomeInquiryStockOrderConfirmOptionBindingImpl extends ViewholderSomeInquiryStockOrderConfirmOptionBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root layout, so the ids here take slots 1 through 9 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutResources.id.clOption, 1);
        sViewsWithIds.put(LayoutResources.id.tvOptions, 2);
        sViewsWithIds.put(LayoutResources.id.ivMinus, 3);
        sViewsWithIds.put(LayoutResources.id.flMinus, 4);
        sViewsWithIds.put(LayoutResources.id.etCount, 5);
        sViewsWithIds.put(LayoutResources.id.ivPlus, 6);
        sViewsWithIds.put(LayoutResources.id.flPlus, 7);
        sViewsWithIds.put(LayoutResources.id.vDivider, 8);
        sViewsWithIds.put(LayoutResources.id.vEndDivider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewholderSomeInquiryStockOrderConfirmOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids. No included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ViewholderSomeInquiryStockOrderConfirmOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, etCount is second there but sits
        // in slot 5, and flPlus is fourth but sits in slot 7. Changing either ordering without the
        // other gives views to the wrong fields or fails a cast.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is set under the lock, and requestRebind then schedules
                // executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables are bound, so the pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
