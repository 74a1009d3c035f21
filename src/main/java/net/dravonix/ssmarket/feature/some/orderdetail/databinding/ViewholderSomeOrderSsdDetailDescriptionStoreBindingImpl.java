/*
 * Concrete store-row binding: the constructor maps a ConstraintLayout tree into five slots by id,
 * passes the four child views to the base class, keeps and tags the root, then invalidates. The
 * lock-guarded dirty flag is its only state, and executeBindings simply clears it.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.View;

import app.network.AppResources9;

public class ViewholderSomeOrderSsdDetailDescriptionStoreBindingImpl extends ViewholderSomeOrderSsdDetailDescriptionStoreBinding {

    /**
     * Uses slots 1 to 4 for the ids and 0 for the root, giving the array size of 5 below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources9.ViewIds.ivHome, 1);
        sViewsWithIds.put(AppResources9.ViewIds.tvStoreName, 2);
        sViewsWithIds.put(AppResources9.ViewIds.cvInactiveTag, 3);
        sViewsWithIds.put(AppResources9.ViewIds.flGoToStore, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    public ViewholderSomeOrderSsdDetailDescriptionStoreBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) 
            {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewholderSomeOrderSsdDetailDescriptionStoreBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) 
            {
        // Argument order follows the base constructor, so the table's slots appear out of order
        // here; for example, the ComposeView at slot 3 comes first.
        super(bindingComponent, root, 
                      (androidx.compose.ui.platform.ComposeView) bindings[3], 
                      (android.widget.FrameLayout) bindings[4], 
                      (android.widget.ImageView) bindings[1], 
                      (android.widget.TextView) bindings[2]
                     );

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

    /**
     * True while mDirtyFlags is nonzero, for example 1 after invalidateAll, until executeBindings
     * resets it.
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

    /**
     * Stores nothing and returns true for every id without reading the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
