/*
 * Fills the fragment binding's two view fields from the inflated layout. mapBindings fills a
 * two-slot array: slot 0 is the SwipeRefreshLayout root and slot 1 is the RecyclerView listed in
 * the ID table. setVariable accepts only variable ID 14, casting it to the view model type without
 * keeping it. The dirty flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, and none of these touch a view.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import app.network.DomeResources2;

public class FragmentDomeBuyingBalanceBindingImpl extends FragmentDomeBuyingBalanceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list needs a table entry, because the root takes slot 0 by position.
        sViewsWithIds.put(DomeResources2.Id.rvMain, 1);
    }
    /**
     * Begins with all bits set, so the binding counts as pending before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDomeBuyingBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDomeBuyingBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses 0x2 as its invalidate-all bit, where the other bindings use
                // 0x1.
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
        // If variable ID 14 holds an object that is not a BaseViewModel, the cast throws
        // ClassCastException, while null passes.
        if (14 == variableId) {
            // the view model is accepted but not bound to any view
            BaseViewModel vm = (BaseViewModel) variable;
        }
        else {
            // Any other ID returns false, so the caller can tell that this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
