/*
 * Implements the second page's binding: it places the layout's views into the parent's fields by
 * index, watches the view model's refreshing LiveData and copies its value into the swipe-refresh
 * spinner. Any state change sets a bit in dirtyFlags under this object's lock and asks for a
 * rebind. executeBindings then takes and clears the flags in one step, re-reads the LiveData and
 * re-registers observation of it. Three sources mark the binding dirty: a new view model, a change
 * in the LiveData value, and invalidateAll, which the constructor calls.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import x.ResourceIds;

public class FragmentDomeOrderlistPage2BindingImpl extends FragmentDomeOrderlistPage2Binding {

    /**
     * Maps view ids to slots in the bindings array, and mapBindings puts the view with each id
     * into its slot. Slots 0 and 1, the root and swipeRefreshLayout, are not listed; they are
     * found through their view tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.nsRecentSearchTop, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.clSearch, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.tvSearchText, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.flSearch, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.ivIcon, 6);
        sViewsWithIds.put(ResourceIds.ViewIds.tvNew, 7);
        sViewsWithIds.put(ResourceIds.ViewIds.tvPrepay, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.tvTradeComplete, 9);
        sViewsWithIds.put(ResourceIds.ViewIds.vDivider, 10);
        sViewsWithIds.put(ResourceIds.ViewIds.rvMain, 11);
        sViewsWithIds.put(ResourceIds.ViewIds.cvGoTop, 12);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentDomeOrderlistPage2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentDomeOrderlistPage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent constructor's parameter type. The order differs from
        // slot order: clSearch is slot 3 but the first view argument.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The binding tags are cleared once mapping is done, so they do not stay on the views.
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view later.
        setRootTag(root);
        // Sets flag 0x4 so the first pass applies the refreshing state even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x4 alone already falls inside
                // the 0x7 mask that triggers the only update.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is waiting for the next executeBindings pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller the variable does not belong to this layout.
        if (16 == variableId) {
            setViewModel((net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2.DomeOrderListPage2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2.DomeOrderListPage2ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 16 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the refreshing LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onIsRefreshingChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onIsRefreshingChange(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLdIsRefresh, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks a change of the whole value; it sets bit 0x1 and returns true so a
            // rebind is scheduled.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLdIsRefresh = false;
        net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2.DomeOrderListPage2ViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLdIsRefresh1 = null;

        // 0x7 covers all three bits, so any cause re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ldIsRefreshing
                        viewModelLdIsRefresh1 = viewModel.getLdIsRefreshing();
                    }
                    // Swaps the LiveData watched in slot 0 to the current model's. Passing null
                    // drops the old registration, so a replaced or cleared model no longer drives
                    // the spinner.
                    updateLiveDataRegistration(0, viewModelLdIsRefresh1);

                    // read viewModel.ldIsRefreshing.getValue()
                    viewModelLdIsRefresh = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLdIsRefresh1 != null ? viewModelLdIsRefresh1.getValue() : null);
        }
        // Checks the same 0x7 mask as the read above, so the spinner is updated exactly when the
        // value was re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelLdIsRefresh);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldIsRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
