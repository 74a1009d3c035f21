/*
 * Fills the sale goods page binding: it locates the root SwipeRefreshLayout and four child views,
 * then keeps the refresh spinner in step with the view model's refreshing LiveData. Three dirty
 * bits record why a rebind is due: 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for
 * a full invalidate. setVariable and onFieldChange set bits, and executeBindings reads and clears
 * them under the same lock. It then re-registers the LiveData observer and pushes its value to the
 * spinner.
 */
package net.dravonix.ssmarket.feature.some.salegoods.databinding;

import android.view.View;

import app.network.ResourceIds32;

public class FragmentSomeHomePageSaleGoodsBindingImpl extends FragmentSomeHomePageSaleGoodsBinding  {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is kept for the root, so the ids take
     * slots 1 to 4; for example, rvMain lands in bindings[1].
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds32.ViewResourceIds.rvMain, 1);
        sViewsWithIds.put(ResourceIds32.ViewResourceIds.flFilter, 2);
        sViewsWithIds.put(ResourceIds32.ViewResourceIds.cvGoTop, 3);
        sViewsWithIds.put(ResourceIds32.ViewResourceIds.cvSinsangPlus, 4);
    }

    public FragmentSomeHomePageSaleGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root plus the four ids above; the null argument means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentSomeHomePageSaleGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameters, not the slot order.
        // bindings[0] is the root, which is the SwipeRefreshLayout.
        super(bindingComponent, root
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tag that was used to find the root during mapping.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the spinner state is set even
        // before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 on its own is enough, because executeBindings tests the combined 0x7
                // mask and any one bit triggers the full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a change and the next executeBindings.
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
        // Id 14 is the only variable this binding accepts. Any other id leaves state unchanged and
        // returns false, so the caller knows the variable was not taken.
        if (14 == variableId) {
            this.mViewModel = (net.dravonix.ssmarket.core.appbase.vm.BaseViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            // Schedules a rebind instead of binding at once, so several changes before the next
            // frame collapse into one pass.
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
                // Slot 0 is the refreshing LiveData registered in executeBindings; any other slot
                // reports no change.
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only field id 0 counts as a change. Returning true tells the base class to schedule a
        // rebind.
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
            // Takes and clears the bits in one locked step. A change that arrives during this pass
            // therefore sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRefreshingGetValue = false;
        net.dravonix.ssmarket.core.appbase.vm.BaseViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsRefreshingGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;

        // Any of the three bits leads to the view model being read again; for example, dirtyFlags
        // is 0x2 after setVariable.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.getLdIsRefreshing();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one. With a null
                // view model it passes null, which drops the old observer.
                updateLiveDataRegistration(0, viewModelIsRefreshing);


                // With no LiveData or no value the Boolean stays null. safeUnbox turns null into
                // false, so the spinner is switched off.
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue1 = viewModelIsRefreshing.getValue();
                }


                // read viewModel.isRefreshing.getValue()
                viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same mask test, so the spinner gets the value read just above.
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
