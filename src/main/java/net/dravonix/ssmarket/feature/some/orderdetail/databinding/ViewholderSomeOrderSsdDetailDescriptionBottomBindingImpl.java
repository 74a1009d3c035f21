/*
 * Holds the views of a layout with a total sum and a buying total sum under a LinearLayout root.
 * The constructor maps the inflated tree into a six-slot array, passes the views to the parent
 * binding, tags the root and marks the binding dirty. There are no variables or observed fields,
 * so a rebind only clears the dirty flag and never writes to a view.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.View;

import app.network.AppResources9;

public class ViewholderSomeOrderSsdDetailDescriptionBottomBindingImpl extends ViewholderSomeOrderSsdDetailDescriptionBottomBinding {

    /**
     * Maps each child view id to its slot in the array built by mapBindings; slot 0 is kept for
     * the root, so the ids start at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources9.ViewIds.tvTotalSumCaption, 1);
        sViewsWithIds.put(AppResources9.ViewIds.tvTotalSum, 2);
        sViewsWithIds.put(AppResources9.ViewIds.llBuyingTotalSum, 3);
        sViewsWithIds.put(AppResources9.ViewIds.tvBuyingTotalSumCaption, 4);
        sViewsWithIds.put(AppResources9.ViewIds.tvBuyingTotalSum, 5);
    }

    /**
     * Starts at -1, with all bits set, so the binding reads as pending until executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1;

    public ViewholderSomeOrderSsdDetailDescriptionBottomBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) 
            {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewholderSomeOrderSsdDetailDescriptionBottomBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) 
            {
        super(bindingComponent, root, 
                      (android.widget.LinearLayout) bindings[3], 
                      (android.widget.LinearLayout) bindings[0], 
                      (android.widget.TextView) bindings[5], 
                      (android.widget.TextView) bindings[4], 
                      (android.widget.TextView) bindings[2], 
                      (android.widget.TextView) bindings[1]
                     );

        // The root is bindings[0] and is passed up as layoutSecond; its plain tag is cleared once
        // mapping has used it, and setRootTag then stores this binding on the root.
        this.layoutSecond.setTag(null);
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
    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
