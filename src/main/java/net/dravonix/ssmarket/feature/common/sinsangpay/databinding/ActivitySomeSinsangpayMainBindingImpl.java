/*
 * Implements the data binding for the pay main screen. It places the inflated views into the base
 * class fields and drives the swipe refresh spinner from the view model's ldIsRefreshing LiveData.
 * setVariable and LiveData changes each set a bit in mDirtyFlags and schedule a rebind.
 * executeBindings takes the bits under the lock, re-registers the observer on the current LiveData
 * and pushes its value. The compose view and recycler view are only located here, never bound.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import x.LiveData;
import net.dravonix.ssmarket.R;
public class ActivitySomeSinsangpayMainBindingImpl extends ActivitySomeSinsangpayMainBinding {

    /**
     * rvMain goes to index 1 and composeGuideTooltip to index 2. Index 0 is the root refresh
     * layout, as the constructor's casts show.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMain, 1);
        sViewsWithIds.put(R.id.composeGuideTooltip, 2);
    }

    public ActivitySomeSinsangpayMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySomeSinsangpayMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the layout processor's marker tag from the root. setRootTag then attaches this
        // binding to the root view, so a later bind on it can find this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the spinner state is applied even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any leftover bits. Because executeBindings checks all three bits with
                // mask 0x7, one bit is enough for a full pass.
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
            // Other variable IDs take the else branch and return false, meaning the variable is
            // not part of this layout.
            this.mViewModel = (net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.SomeSinsangPayMainViewModel) variable;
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
        // Only slot 0 is ever registered, by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLdIsRefreshing((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLdIsRefreshing(LiveData<java.lang.Boolean> ViewModelLdIsRefreshing, int fieldId) {
        // LiveData notifications come with fieldId 0. Returning true after setting bit 0 asks the
        // base class for a rebind.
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
            // Taking and clearing the bits under one lock means a change arriving mid-pass leaves
            // new bits and a new rebind request rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLdIsRefreshingGetValue = null;
        LiveData<java.lang.Boolean> viewModelLdIsRefreshing1 = null;
        net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.SomeSinsangPayMainViewModel viewModel = mViewModel;

        // Example: after setVariable, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the new view
        // model's LiveData is read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ldIsRefreshing
                    viewModelLdIsRefreshing1 = viewModel.getLdIsRefreshing();
                }
                // Stops observing any previous LiveData and observes this one. A null argument
                // leaves nothing observed.
                updateLiveDataRegistration(0, viewModelLdIsRefreshing1);

                if (viewModelLdIsRefreshing1 != null) {
                    // read viewModel.ldIsRefreshing.getValue()
                    viewModelLdIsRefreshingGetValue = viewModelLdIsRefreshing1.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null value, from a missing view model, missing LiveData or unset
            // value, into false.
            this.refreshLayout.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLdIsRefreshingGetValue));
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldIsRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
