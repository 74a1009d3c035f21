/*
 * Concrete goods-row binding: it walks an inflated ConstraintLayout tree once, fills a
 * fifteen-slot array by view id, passes fourteen of the views to the base class and keeps the root
 * itself. A dirty flag guarded by the instance lock tracks whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. There are no
 * variables or observed fields, so executeBindings writes nothing to the views.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.View;

import app.network.AppResources9;

public class ViewholderSomeOrderSsdDetailDescriptionGoodsBindingImpl extends ViewholderSomeOrderSsdDetailDescriptionGoodsBinding {

    /**
     * Maps child ids to array slots: the ids fill slots 1 to 14, slot 0 is left for the root, and
     * mapBindings sizes the array at 15 to fit.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources9.ViewIds.cvImage, 1);
        sViewsWithIds.put(AppResources9.ViewIds.llGoodsInfo, 2);
        sViewsWithIds.put(AppResources9.ViewIds.tvGoodsName, 3);
        sViewsWithIds.put(AppResources9.ViewIds.tvGoodsPrice, 4);
        sViewsWithIds.put(AppResources9.ViewIds.flHeader, 5);
        sViewsWithIds.put(AppResources9.ViewIds.clOptionHeader, 6);
        sViewsWithIds.put(AppResources9.ViewIds.ivCheckAll, 7);
        sViewsWithIds.put(AppResources9.ViewIds.tvOption, 8);
        sViewsWithIds.put(AppResources9.ViewIds.clOptionCountInfoCaption, 9);
        sViewsWithIds.put(AppResources9.ViewIds.tvOptionCountInfoCaption, 10);
        sViewsWithIds.put(AppResources9.ViewIds.ivInfoCount, 11);
        sViewsWithIds.put(AppResources9.ViewIds.flInfoCountClickArea, 12);
        sViewsWithIds.put(AppResources9.ViewIds.tvOptionRefundTypeCaption, 13);
        sViewsWithIds.put(AppResources9.ViewIds.tvOptionWarehouseStatusCaption, 14);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ViewholderSomeOrderSsdDetailDescriptionGoodsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) 
            {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ViewholderSomeOrderSsdDetailDescriptionGoodsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) 
            {
        // Each argument is read from the slot the table gave its id. For example,
        // clOptionCountInfoCaption went to 9, so bindings[9] is passed first. A wrong index here
        // would hand the base class the wrong view or fail the cast.
        super(bindingComponent, root, 
                      (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], 
                      (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], 
                      (androidx.compose.ui.platform.ComposeView) bindings[1], 
                      (android.widget.FrameLayout) bindings[5], 
                      (android.widget.FrameLayout) bindings[12], 
                      (android.widget.ImageView) bindings[7], 
                      (android.widget.ImageView) bindings[11], 
                      (android.widget.LinearLayout) bindings[2], 
                      (android.widget.TextView) bindings[3], 
                      (android.widget.TextView) bindings[4], 
                      (android.widget.TextView) bindings[8], 
                      (android.widget.TextView) bindings[10], 
                      (android.widget.TextView) bindings[13], 
                      (android.widget.TextView) bindings[14]
                     );

        // Slot 0 holds the root. Its plain tag is cleared after mapping, then setRootTag attaches
        // this binding to the root, and only then is the binding invalidated.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    // Invalidate flags
    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings take, so the flag
        // stays consistent across threads.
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
