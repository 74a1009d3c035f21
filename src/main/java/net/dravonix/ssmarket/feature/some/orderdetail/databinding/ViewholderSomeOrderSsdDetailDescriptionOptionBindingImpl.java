/*
 * Concrete option-row binding over a LinearLayout root. The constructor maps the tree into twelve
 * slots by id, passes eleven views to the base class, keeps the root, tags it and marks the
 * binding dirty. The dirty flag, guarded by the instance lock, is the only state; with no
 * variables or observed fields, executeBindings just resets it to 0.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.View;

import app.network.AppResources9;

public class ViewholderSomeOrderSsdDetailDescriptionOptionBindingImpl extends ViewholderSomeOrderSsdDetailDescriptionOptionBinding {

    /**
     * Ids take slots 1 to 11 and slot 0 is the root, which is why mapBindings is asked for 12
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources9.ViewIds.clOptionHeader, 1);
        sViewsWithIds.put(AppResources9.ViewIds.ivCheck, 2);
        sViewsWithIds.put(AppResources9.ViewIds.tvOptionName, 3);
        sViewsWithIds.put(AppResources9.ViewIds.tvPrice, 4);
        sViewsWithIds.put(AppResources9.ViewIds.tvOptionCountInfo, 5);
        sViewsWithIds.put(AppResources9.ViewIds.tvDeliveryStatus, 6);
        sViewsWithIds.put(AppResources9.ViewIds.tvAddDeliveryStatus, 7);
        sViewsWithIds.put(AppResources9.ViewIds.ivInfo, 8);
        sViewsWithIds.put(AppResources9.ViewIds.vInfo, 9);
        sViewsWithIds.put(AppResources9.ViewIds.tvFieldInfo, 10);
        sViewsWithIds.put(AppResources9.ViewIds.tvField, 11);
    }
    private final android.widget.LinearLayout rootLayout;

    /**
     * Begins at -1, so the binding reports pending work from the start; invalidateAll narrows it
     * to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1;

    public ViewholderSomeOrderSsdDetailDescriptionOptionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) 
            {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ViewholderSomeOrderSsdDetailDescriptionOptionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) 
            {
        // Indices follow the table, not the argument order: tvField was put at 11 and tvFieldInfo
        // at 10, so bindings[11] comes before bindings[10] here to match the parameters.
        super(bindingComponent, root, 
                      (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], 
                      (android.widget.ImageView) bindings[2], 
                      (android.widget.ImageView) bindings[8], 
                      (android.widget.TextView) bindings[7], 
                      (android.widget.TextView) bindings[6], 
                      (android.widget.TextView) bindings[11], 
                      (android.widget.TextView) bindings[10], 
                      (android.widget.TextView) bindings[5], 
                      (android.widget.TextView) bindings[3], 
                      (android.widget.TextView) bindings[4], 
                      (android.view.View) bindings[9]
                     );

        // Tagging the root and then invalidating must come after super, since invalidateAll may
        // schedule a rebind of this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
