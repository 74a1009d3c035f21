/*
 * Implements the cart top-info binding. mapBindings collects three views: the root at index 0 and
 * the ids listed in sViewsWithIds at indexes 1 and 2. The constructor casts them and hands them to
 * the superclass. The layout has no variables or expressions, so a rebind only clears a single
 * dirty bit.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.view.View;

import x.ResourceIds;

public class CartSsdCartTopInfoBindingImpl extends CartSsdCartTopInfoBinding  {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the array that mapBindings fills, and slot 0 is kept for the
        // root FrameLayout.
        sViewsWithIds.put(ResourceIds.id.rlInfo, 1);
        sViewsWithIds.put(ResourceIds.id.rlItem, 2);
    }
    private final android.widget.FrameLayout mboundView0;

    public CartSsdCartTopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CartSsdCartTopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root so that setRootTag can then store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and schedules executeBindings, so hasPendingBindings reports true
        // until that runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or observable field can make any
                // other part dirty.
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
        // No variables are declared, so the id and value are ignored and true is returned for
        // every call.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so clearing the flags is all a rebind does, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
