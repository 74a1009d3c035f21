/*
 * Keeps the swipe-to-refresh spinner in step with the view model's refreshing LiveData. Setting
 * the view model, or a change in that LiveData, raises bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the LiveData from the
 * current view model, registers it as observed field 0, and applies its value. Bit 0x1 marks a
 * LiveData change, 0x2 a new view model, and 0x4 a full invalidate.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import x.AppResources;
import androidx.lifecycle.LiveData;

public class FragmentSomeSinsangCashSaveHistoryBindingImpl extends FragmentSomeSinsangCashSaveHistoryBinding  {

    /**
     * Maps ids of views that have no binding expression to their array slot; rvMain takes slot 2.
     * The root and the refresh layout, slots 0 and 1, are found through binding tags that the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;

    /**
     * Starts as all ones, so a pending check reports work even before invalidateAll narrows it to
     * the full-invalidate bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.rvMain, 2);
    }

    public FragmentSomeSinsangCashSaveHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array: root, refresh layout and recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentSomeSinsangCashSaveHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these two views.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings, so the spinner shows the view model's state once
        // bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask checked in executeBindings, so a full invalidate
                // recomputes the spinner state.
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
        // Returns true only for the view model variable; for any other id nothing is stored and
        // false is returned.
        boolean variableSet = true;
        // 17 is the binding variable id of the view model
        if (17 == variableId) {
            this.viewModel = (BaseViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Announces the change and then rebinds. The rebind reads ldIsRefreshing from the new
            // view model, so swapping view models moves the LiveData observation to the new one.
            notifyPropertyChanged(17);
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
                // Local field 0 is the refreshing LiveData registered in executeBindings; any
                // other id is not tracked and returns false.
                return onIsRefreshingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onIsRefreshingChanged(LiveData<Boolean> VmIsRefreshing, int fieldId) {
        // A LiveData change arrives with fieldId 0, meaning the whole value changed; only then is
        // bit 0x1 set and true returned, so that a rebind is scheduled.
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
        // Taking and clearing the flags under the lock means a change raised while bindings run
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel vm = viewModel;
        boolean vmIsRefreshingValueVmBoxVm = false;
        // Any of the three bits forces a fresh read. After setVariable, for example, the flags are
        // 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
                // read vm != null ? vm.getLdIsRefreshing() : null
                LiveData<Boolean> vmIsRefreshing = null;
                if (vm != null) {
                    vmIsRefreshing = vm.getLdIsRefreshing();
                }
                // Also runs with null, which drops the previous LiveData observer, so a null view
                // model stops updates coming from an earlier one.
                updateLiveDataRegistration(0, vmIsRefreshing);
                Boolean vmIsRefreshingValue = null;

                if (vmIsRefreshing != null) {
                    // read vm.ldIsRefreshing.getValue()
                    vmIsRefreshingValue = vmIsRefreshing.getValue();
                }

                // read safeUnbox(vm.ldIsRefreshing.value)
                vmIsRefreshingValueVmBoxVm = ViewDataBinding.safeUnbox(vmIsRefreshingValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the read above; a missing view model, LiveData or value
            // unboxes to false, which hides the spinner.
            this.swipeRefreshLayout.setRefreshing(vmIsRefreshingValueVmBoxVm);
        }
    }
}
