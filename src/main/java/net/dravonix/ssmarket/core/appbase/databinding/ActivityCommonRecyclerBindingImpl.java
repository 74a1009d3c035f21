/*
 * Supplies the concrete binding for activity_common_recycler. It maps the inflated tree to the two
 * view fields and keeps a dirty-flag word that records a pending rebind. The public constructor
 * collects the views with mapBindings, and the private one assigns them and marks the binding
 * dirty. executeBindings only clears that flag, since it writes to no view.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import x.ResourceIds;

public class ActivityCommonRecyclerBindingImpl extends ActivityCommonRecyclerBinding {

    /**
     * Maps the RecyclerView's ID to slot 1 of the bindings array; slot 0 holds the
     * SwipeRefreshLayout, which is why the private constructor reads the two in that order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.rvMain, 1);
    }

    public ActivityCommonRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: one slot for the SwipeRefreshLayout and one for the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityCommonRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Clears the tag on the SwipeRefreshLayout, then setRootTag records this binding on the
        // root view.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll replaces the all-ones start
        // value with 0x2, leaving one pending rebind after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other ID returns false to tell the caller this layout has no such variable; a
        // non-null value that is not a BaseViewModel throws ClassCastException here.
        if (17 == variableId) {
            // the view model is only type-checked; nothing in the layout is bound to it
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
