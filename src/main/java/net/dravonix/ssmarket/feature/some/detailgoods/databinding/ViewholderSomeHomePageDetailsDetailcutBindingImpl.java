/*
 * Concrete binding for the detail cut item: it maps the inflated tree into seven slots, the root
 * at 0 and the six ids at 1 to 6. It passes them to the base in constructor order, which differs
 * from slot order. The layout has no expressions, so invalidateAll marks one pass and
 * executeBindings only clears the mark.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.HomePageDetailsResources;

public class ViewholderSomeHomePageDetailsDetailcutBindingImpl extends ViewholderSomeHomePageDetailsDetailcutBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, not the constructor's parameter order: rvHMain is slot 3 but is
        // passed fourth, after rlMessage, which is slot 4 but passed third.
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.llCaption, 1);
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.nshMain, 2);
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.rvHMain, 3);
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.rlMessage, 4);
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.spinKit, 5);
        sViewsWithIds.put(HomePageDetailsResources.ViewIds.tvMessage, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeHomePageDetailsDetailcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewholderSomeHomePageDetailsDetailcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view with that id has that type; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that located the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pending pass until executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing counts as a change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only ends the pending state; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
