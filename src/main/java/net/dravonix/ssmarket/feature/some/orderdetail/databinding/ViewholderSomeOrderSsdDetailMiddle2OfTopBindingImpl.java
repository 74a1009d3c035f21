/*
 * Concrete binding for that layout: the constructor maps a ConstraintLayout root and one TextView
 * into a two-slot array, passes the text view up, tags the root and invalidates. A lock-guarded
 * dirty flag is its only state, and executeBindings clears it without writing to the view.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.View;

import app.network.AppResources9;

public class ViewholderSomeOrderSsdDetailMiddle2OfTopBindingImpl extends ViewholderSomeOrderSsdDetailMiddle2OfTopBinding {

    /**
     * tvText goes to slot 1 and slot 0 stays for the root, hence the size of 2 passed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources9.ViewIds.tvText, 1);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    public ViewholderSomeOrderSsdDetailMiddle2OfTopBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) 
            {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ViewholderSomeOrderSsdDetailMiddle2OfTopBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) 
            {
        super(bindingComponent, root, 
                      (android.widget.TextView) bindings[1]
                     );

        // The root's plain tag is cleared after mapping, then setRootTag records this binding on
        // it before invalidateAll runs.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    // Invalidate flags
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

    /**
     * Only resets the flag, for example from 1 to 0, so hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
