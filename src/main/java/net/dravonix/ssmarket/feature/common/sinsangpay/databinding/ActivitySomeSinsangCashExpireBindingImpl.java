/*
 * Implements the data binding for the cash expiry screen. It places the inflated views into the
 * base class fields and keeps the swipe refresh spinner matched to the view model's ldIsRefreshing
 * LiveData. Setting the view model or a change in that LiveData sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears the bits, re-registers the observer on
 * the current LiveData and pushes its value to the spinner.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.lifecycle.LiveData;
import net.dravonix.ssmarket.R;
public class ActivitySomeSinsangCashExpireBindingImpl extends ActivitySomeSinsangCashExpireBinding {

    /**
     * Only rvMain is located by ID, and it goes to index 1 of the bindings array. Index 0 holds
     * the root refresh layout, as the constructor's casts show.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMain, 1);
    }

    public ActivitySomeSinsangCashExpireBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an array of 2 slots, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivitySomeSinsangCashExpireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the layout processor's marker tag on the root. setRootTag then records this
        // binding on the root view, so a later bind on the same view can find it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first executeBindings pass runs the refresh binding even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Since executeBindings tests all three bits together
                // with mask 0x7, any one set bit triggers the full pass.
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
        // 17 is the variable id of the view model
        if (17 == variableId) {
            // Other variable IDs fall to the else branch and return false, which tells the caller
            // the variable does not belong to this layout.
            this.mViewModel = (net.dravonix.ssmarket.core.appbase.vm.BaseViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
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
        // Local field 0 is the only slot registered, through updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLdIsRefreshing((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLdIsRefreshing(LiveData<java.lang.Boolean> ViewModelLdIsRefreshing, int fieldId) {
        // LiveData change notifications arrive with fieldId 0. Returning true makes the base class
        // schedule a rebind after bit 0 is set.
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
        synchronized(this) {
            // Flags are read and cleared under the lock. A change arriving later in this method
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLdIsRefreshingGetValue = null;
        LiveData<java.lang.Boolean> viewModelLdIsRefreshing1 = null;
        net.dravonix.ssmarket.core.appbase.vm.BaseViewModel viewModel = mViewModel;

        // Example: after setVariable, dirtyFlags is 0x2, and 0x2 & 0x7 is 2, which is nonzero, so
        // the LiveData is read again from the new view model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ldIsRefreshing
                    viewModelLdIsRefreshing1 = viewModel.getLdIsRefreshing();
                }
                // With a new view model, this stops observing the old LiveData and observes the
                // new one. A null argument just removes the observation.
                updateLiveDataRegistration(0, viewModelLdIsRefreshing1);

                if (viewModelLdIsRefreshing1 != null) {
                    // read viewModel.ldIsRefreshing.getValue()
                    viewModelLdIsRefreshingGetValue = viewModelLdIsRefreshing1.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns null into false, so the spinner is hidden when there is no view
            // model, no LiveData or no value yet.
            this.refreshLayout.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLdIsRefreshingGetValue));
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldIsRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
