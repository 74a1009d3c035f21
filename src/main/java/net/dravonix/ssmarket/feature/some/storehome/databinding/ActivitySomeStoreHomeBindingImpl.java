/*
 * Fills in the store home binding and keeps the pull-to-refresh spinner in step with the view
 * model's refreshing LiveData. The constructor maps the view tree into a twelve-slot array, hands
 * the slots to the parent, then invalidates so that a first bind is scheduled. Three events set
 * their own bit in mDirtyFlags: a new view model through setVariable, a LiveData update through
 * onFieldChange, and invalidateAll. executeBindings takes and clears those bits under the lock,
 * re-reads the LiveData, re-registers the observer and pushes the unboxed value into swipeRefresh.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.network.AppResources8;

public class ActivitySomeStoreHomeBindingImpl extends ActivitySomeStoreHomeBinding {

    /**
     * Maps view ids to array slots for views found by id. Slot 0 is the root. Slot 1,
     * swipeRefresh, has no entry here, so mapBindings has to reach it through the view's tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources8.ViewIds.coordinatorlayout, 2);
        sViewsWithIds.put(AppResources8.ViewIds.rvMain, 3);
        sViewsWithIds.put(AppResources8.ViewIds.llBarLayout, 4);
        sViewsWithIds.put(AppResources8.ViewIds.cvSearchBar, 5);
        sViewsWithIds.put(AppResources8.ViewIds.vStatusBarBackground, 6);
        sViewsWithIds.put(AppResources8.ViewIds.cvFilterBar, 7);
        sViewsWithIds.put(AppResources8.ViewIds.appbar, 8);
        sViewsWithIds.put(AppResources8.ViewIds.toolbar, 9);
        sViewsWithIds.put(AppResources8.ViewIds.fabTop, 10);
        sViewsWithIds.put(AppResources8.ViewIds.flClickBlocker, 11);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public ActivitySomeStoreHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySomeStoreHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and swipeRefresh were reached through binding tags during mapping. Clearing the
        // tags here leaves no leftover tag on either view.
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks everything as stale. executeBindings masks with 0x7, so this bit
                // alone forces a full rebind.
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
        // 14 is the binding variable id of the view model
        if (14 == variableId) {
            this.mViewModel = (net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeViewModel) variable;
            synchronized(this) {
                // Bit 0x2 marks a new view model. For example, setting a model whose
                // ldIsRefreshing holds true ends in swipeRefresh.setRefreshing(true) on the next
                // executeBindings.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else {
            // Any other id is not a variable of this layout, and false tells the caller that
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLdIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLdIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLdIsRefreshing, int fieldId) {
        // LiveData reports its changes with field id 0. This sets bit 0x1, and returning true asks
        // the framework to schedule a rebind.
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
        // Copying and zeroing the flags under the lock means a change that lands during this run
        // sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLdIsRefreshing = null;
        boolean viewModelLdIsRefreshingGetValue = false;
        net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLdIsRefreshingGetValueJavaLangObjectNull = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.ldIsRefreshing
                viewModelLdIsRefreshing = viewModel.getLdIsRefreshing();
            }
            // Runs even when viewModelLdIsRefreshing is null, which drops any observer still
            // registered on a previous view model's LiveData.
            updateLiveDataRegistration(0, viewModelLdIsRefreshing);


            if (viewModelLdIsRefreshing != null) {
                // read viewModel.ldIsRefreshing.getValue()
                viewModelLdIsRefreshingGetValueJavaLangObjectNull = viewModelLdIsRefreshing.getValue();
            }


            // read safeUnbox(viewModel.ldIsRefreshing.getValue())
            viewModelLdIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLdIsRefreshingGetValueJavaLangObjectNull);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.swipeRefresh.setRefreshing(viewModelLdIsRefreshingGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
