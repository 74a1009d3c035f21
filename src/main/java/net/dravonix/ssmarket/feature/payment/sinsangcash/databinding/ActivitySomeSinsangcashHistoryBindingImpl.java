/*
 * Implements the history activity binding: it maps the layout's views by index, nests the menu
 * binding that is included inside a FrameLayout, and keeps the SwipeRefreshLayout's spinner in
 * step with the view model's refreshing LiveData. setVariable, the LiveData observer and the menu
 * change callback only set bits in mDirtyFlags and request a rebind. executeBindings then reads
 * and clears those bits under the lock and applies the refreshing value. Calls that invalidate,
 * set the lifecycle owner or check for pending work are passed on to the menu binding, so the menu
 * refreshes together with this binding.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import app.network.AppResources7;

public class ActivitySomeSinsangcashHistoryBindingImpl extends ActivitySomeSinsangcashHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven view slots in all; slot 2, the FrameLayout, holds one included layout, the menu,
        // whose binding goes into slot 3.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"view_some_sinsangcash_history_menu"},
            new int[] {3},
            new int[] {AppResources7.LayoutRes.view_some_sinsangcash_history_menu});
        // Views that carry only an id and no binding expression get fixed slots: app bar 4,
        // toolbar 5, list 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources7.IdRes.appbar, 4);
        sViewsWithIds.put(AppResources7.IdRes.toolbar, 5);
        sViewsWithIds.put(AppResources7.IdRes.rvMain, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView2;

    public ActivitySomeSinsangcashHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-element array using the include and id
        // tables above; the private constructor then reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySomeSinsangcashHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CoordinatorLayout, slot 1 the SwipeRefreshLayout, slot 3 the menu
        // binding and slots 4 to 6 the id-only views.
        super(bindingComponent, root, (AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewSomeSinsangcashHistoryMenuBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the binding tags on the views that were tagged for lookup, so they no longer
        // carry the markers that mapBindings searched for.
        this.coordinator.setTag(null);
        // Registers the menu as a child binding, so its changes arrive through onFieldChange in
        // slot 1.
        setContainedBinding(this.menu);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first frame after construction runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the full-invalidate bit; it falls inside the 0xd mask in
                // executeBindings, so the refreshing state is reapplied.
                mDirtyFlags = 0x8L;
        }
        // The menu is invalidated too, because it keeps its own dirty flags separate from these.
        menu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included menu also counts, even when this binding's own flags are
        // zero.
        if (menu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the binding variable id of the view model
        if (14 == variableId) {
            this.mViewModel = (net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryViewModel) variable;
            synchronized(this) {
                // Bit 2 (0x4) records a new view model; executeBindings then re-reads
                // getLdIsRefreshing() from it.
                mDirtyFlags |= 0x4L;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the menu so that any LiveData it observes follows the same
        // lifecycle.
        this.menu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the refreshing LiveData and slot 1 is the menu binding; any other slot returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMenu((net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewSomeSinsangcashHistoryMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only field id 0 marks the LiveData dirty (bit 0, 0x1); returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenu(net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewSomeSinsangcashHistoryMenuBinding Menu, int fieldId) {
        // A change from the menu sets bit 1 (0x2), which the 0xd mask leaves out, so on its own it
        // only leads to executeBindingsOn(menu).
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
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // bindings run sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        boolean viewModelIsRefreshingGetValue = false;
        BaseViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8. For example, after setVariable the flags are 0x4, and 0x4 & 0xd
        // gives 0x4, so this block runs; after a menu-only change the flags are 0x2, and 0x2 & 0xd
        // gives 0, so it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.ldIsRefreshing
                    viewModelIsRefreshing = viewModel.getLdIsRefreshing();
                }
                // Makes slot 0 observe the current LiveData and drops any earlier one; passing
                // null, when the view model is null, only drops it.
                updateLiveDataRegistration(0, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.ldIsRefreshing.getValue()
                    viewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing.getValue());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs whenever the masked bits are set, even with a null view model, and in that
            // case it sets refreshing to false.
            this.swipeRefresh.setRefreshing(viewModelIsRefreshingGetValue);
        }
        // This runs on every pass, so the menu's pending bindings execute together with this
        // binding's.
        executeBindingsOn(menu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldIsRefreshing
        flag 1 (0x2L): menu
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
