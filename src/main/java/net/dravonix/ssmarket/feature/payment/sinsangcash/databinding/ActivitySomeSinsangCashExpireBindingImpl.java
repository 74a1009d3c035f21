package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.View;

/**
 * Drives the cash expiry screen's SwipeRefreshLayout from the refreshing LiveData of a shared base
 * view model. setVariable, LiveData changes and invalidateAll each mark a bit in mDirtyFlags and
 * ask for a rebind. executeBindings snapshots and clears the bits under the lock, re-registers the
 * LiveData observer in slot 0 and applies its value to the spinner.
 */
public class ActivitySomeSinsangCashExpireBindingImpl extends ActivitySomeSinsangCashExpireBinding {

    /**
     * Only the RecyclerView is mapped by id, to slot 1; the root SwipeRefreshLayout takes slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.network.AppResources7.IdRes.rvMain, 1);
    }

    public ActivitySomeSinsangCashExpireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root SwipeRefreshLayout at 0 and the RecyclerView at 1, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivitySomeSinsangCashExpireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the root's tag once mapping is done with it.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings runs the full update, which with no view model yet
        // sets the spinner to off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone already passes the 0x7 check, so assigning it replaces any other
                // pending bits without losing work.
                mDirtyFlags = 0x4L;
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
        // Only variable id 14 is accepted; for any other id the method returns false and leaves
        // the binding as it was.
        if (14 == variableId) {
            this.mViewModel = (net.dravonix.ssmarket.core.appbase.vm.BaseViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot and holds the refreshing LiveData registered in
                // executeBindings.
                return onChangeLdIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLdIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> LdIsRefreshing, int fieldId) {
        // Only fieldId 0 marks the 0x1 bit; returning true reports the change as relevant to the
        // base class.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a flag set during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ldIsRefreshing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ldIsRefreshingGetValue = null;
        net.dravonix.ssmarket.core.appbase.vm.BaseViewModel viewModel = mViewModel;

        // Any of the three bits triggers a re-read; for example, an invalidateAll leaves 0x4, and
        // 0x4 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ldIsRefreshing
                    ldIsRefreshingGetValue = viewModel.getLdIsRefreshing();
                }
                // Moves the slot 0 observer to the current LiveData; with a null view model this
                // only removes the previous registration.
                updateLiveDataRegistration(0, ldIsRefreshingGetValue);

                if (ldIsRefreshingGetValue != null) {
                    // read viewModel.ldIsRefreshing.getValue()
                    ldIsRefreshing = ldIsRefreshingGetValue.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model, LiveData or value unboxes to false, which hides the spinner.
            this.swipeRefreshLayout.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(ldIsRefreshing));
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x4 before any binding
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldIsRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
