/*
 * Drives the page's SwipeRefreshLayout spinner from the view model's ldIsRefreshing LiveData.
 * setVariable and the LiveData callback set bits in a dirty-flag word and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-registers the observer in
 * slot 0 and pushes the unboxed value into setRefreshing. The bit values are 1 for a LiveData
 * change, 2 for a new view model and 4 for a full invalidation.
 */
package net.dravonix.ssmarket.feature.some.agency.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel;

import app.network.ResourceIds2.Id;

public class FragmentSomeAgencyListPageBindingImpl extends FragmentSomeAgencyListPageBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * The FrameLayout root is kept so that its lookup tag can be cleared in the constructor.
     */
    private final FrameLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView and the ComposeView are found by id, while slots 0 and 1 come from
        // tags.
        sViewsWithIds.put(Id.rvMain, 2);
        sViewsWithIds.put(Id.cvFilterBar, 3);
    }

    public FragmentSomeAgencyListPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses four slots: 0 is the root frame, 1 the swipe refresh, 2 the recycler and 3 the
        // compose view.
        this(bindingComponent, root, FragmentSomeAgencyListPageBindingImpl.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentSomeAgencyListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ComposeView)bindings[3], (RecyclerView)bindings[2], (SwipeRefreshLayout)bindings[1]);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 marks a full rebind. Since 4 & 7 is non-zero, the next pass fetches the
            // LiveData again and applies the refresh state.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 14 is the only one handled. The cast throws ClassCastException if the object
        // is not a SomeAgencyListPageViewModel.
        if (14 == variableId) {
            this.viewModel = (SomeAgencyListPageViewModel)variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onLiveDataChanged(fieldId);
        }
        return false;
    }

    private boolean onLiveDataChanged(int fieldIds) {
        switch (fieldIds) {
            // Only field id 0 marks the binding dirty. Returning true tells the library to
            // schedule a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        LiveData<Boolean> ldIsRefreshingGetValue = null;
        // Taking and zeroing the flags together means a change that arrives mid-pass is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only getLdIsRefreshing is used here, and it is available on the base type, so the field
        // is read as BaseViewModel.
        BaseViewModel viewModel = this.viewModel;
        boolean ldIsRefreshingGetValueViewModelBoolean = false;

        if ((dirtyFlags & 7L) != 0) {



                // With no view model, null is registered in slot 0, which drops any earlier
                // observation.
                if (viewModel != null) {
                    ldIsRefreshingGetValue = viewModel.getLdIsRefreshing();
                }
                updateLiveDataRegistration(0, ldIsRefreshingGetValue);


            // safeUnbox turns a null value into false, so a LiveData with no value yet yields
            // false instead of throwing.
            if (ldIsRefreshingGetValue != null) {
                // read viewModel.ldIsRefreshing.getValue()
                ldIsRefreshingGetValueViewModelBoolean = ViewDataBinding.safeUnbox(ldIsRefreshingGetValue.getValue());
            }
        }
        if ((dirtyFlags & 7L) != 0) {

            // Runs whenever any bit was set. With no view model the flag stays false, so the
            // spinner is hidden.
            this.swipeRefresh.setRefreshing(ldIsRefreshingGetValueViewModelBoolean);
        }
    }
}
