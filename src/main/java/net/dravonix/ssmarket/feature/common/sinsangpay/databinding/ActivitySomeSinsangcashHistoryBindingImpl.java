/*
 * Implements the data binding for the cash history screen. It maps the inflated views, including
 * the included menu layout, into the base class fields and keeps the swipe refresh spinner matched
 * to the view model's ldIsRefreshing LiveData. A change to the view model, to that LiveData or to
 * the menu binding sets a bit in mDirtyFlags and schedules a rebind. executeBindings takes and
 * clears those bits, pushes the refresh value, then runs the menu's own pending bindings. The menu
 * also receives this binding's invalidation and lifecycle owner.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import x.LifecycleOwner;
import x.LiveData;
import net.dravonix.ssmarket.R;
public class ActivitySomeSinsangcashHistoryBindingImpl extends ActivitySomeSinsangcashHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 7 slots. setIncludes says the view at index 2 holds the include of
        // view_some_sinsangcash_history_menu, and the binding for that include is stored at index
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"view_some_sinsangcash_history_menu"},
            new int[] {3},
            new int[] {R.layout.view_some_sinsangcash_history_menu});
        // These views are found by ID: appbar goes to index 4, toolbar to 5 and rvMain to 6. Index
        // 0 is the coordinator root and index 1 the refresh layout, as the constructor's casts
        // show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rvMain, 6);
    }
    /**
     * The FrameLayout at index 2 that hosts the included menu.
     */
    private final android.widget.FrameLayout mboundView0;

    public ActivitySomeSinsangcashHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySomeSinsangcashHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewSomeSinsangcashHistoryMenuBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.coordinatorLayout.setTag(null);
        // Makes this binding the container of the menu binding, so a rebind request from the menu
        // is routed through this one.
        setContainedBinding(this.menuBinding);
        this.mboundView0 = (android.widget.FrameLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, then invalidates the menu too, so the first pass rebinds both.
                mDirtyFlags = 0x8L;
        }
        menuBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the menu counts as pending here as well, even when this binding's own
        // flags are clear.
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id of the view model
        if (17 == variableId) {
            this.mViewModel = (net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.SomeSinsangCashHistoryViewModel) variable;
            synchronized(this) {
                // The view model uses bit 2 here because bit 1 belongs to the menu binding.
                mDirtyFlags |= 0x4L;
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forwarding, the included binding would get no lifecycle owner for its own
        // LiveData observations.
        menuBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLdIsRefreshing((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Slot 1 is the menu binding. Its change notifications with fieldId 0 set bit 1.
                return onChangeMenuBinding((net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewSomeSinsangcashHistoryMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLdIsRefreshing(LiveData<java.lang.Boolean> ViewModelLdIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuBinding(net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ViewSomeSinsangcashHistoryMenuBinding MenuBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLdIsRefreshingGetValue = null;
        LiveData<java.lang.Boolean> viewModelLdIsRefreshing1 = null;
        net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.SomeSinsangCashHistoryViewModel viewModel = mViewModel;

        // Mask 0xd is 0x1 | 0x4 | 0x8, which leaves out bit 1. Example: a menu-only change gives
        // 0x2 & 0xd = 0, so setRefreshing is skipped and only executeBindingsOn below runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.ldIsRefreshing
                    viewModelLdIsRefreshing1 = viewModel.getLdIsRefreshing();
                }
                // Moves the observation to the current view model's LiveData, or removes it when
                // that is null.
                updateLiveDataRegistration(0, viewModelLdIsRefreshing1);

                if (viewModelLdIsRefreshing1 != null) {
                    // read viewModel.ldIsRefreshing.getValue()
                    viewModelLdIsRefreshingGetValue = viewModelLdIsRefreshing1.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox maps a null value to false, which hides the spinner.
            this.refreshLayout.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLdIsRefreshingGetValue));
        }
        // Runs on every pass, after this binding's own views are updated.
        executeBindingsOn(menuBinding);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldIsRefreshing
        flag 1 (0x2L): menuBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
