/*
 * Concrete binding for the top total row. mapBindings fills an array using the slots in
 * sViewsWithIds. The private constructor casts the four view slots to the parent's parameter types
 * and keeps the root LinearLayout from slot 0. invalidateAll sets the single dirty flag and
 * requests a rebind, and executeBindings clears it because no expressions are bound.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.network.CartResources;

public class CartSomeItemTopTotalBindingImpl extends CartSomeItemTopTotalBinding {

    /**
     * For example, ctvTotalSelect is at slot 1 and becomes the second argument to super, while
     * clSaleInfo at slot 3 becomes the first. Keep the casts in step when slots change.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CartResources.id.ctvTotalSelect, 1);
        sViewsWithIds.put(CartResources.id.tvSelectDelete, 2);
        sViewsWithIds.put(CartResources.id.clSaleInfo, 3);
        sViewsWithIds.put(CartResources.id.tvIsSaleProductNew, 4);
    }

    // views
    private final android.widget.LinearLayout rootLayout;

    // state
    private long mDirtyFlags = -1L;

    public CartSomeItemTopTotalBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // The 5 is the root at index 0 plus slots 1 to 4.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CartSomeItemTopTotalBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
            (android.widget.CheckedTextView) bindings[1],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[2]
        );
        // holding views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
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
            // Any nonzero value, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            mDirtyFlags = 0;
        }
    }
}
