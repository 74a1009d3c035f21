/*
 * Binds the order-list layout to its view model by keeping the swipe-refresh spinner in step with
 * the model's ldIsRefreshing LiveData. Setting the model, a change in that LiveData, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits, re-registers the LiveData under local field 0, and pushes its unboxed value
 * into setRefreshing. Every read or write of mDirtyFlags is done while synchronized on the
 * binding.
 */
package net.dravonix.ssmarket.feature.some.orderlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import x.fen;

public class FragmentSomeOrderListForSsdBindingImpl extends FragmentSomeOrderListForSsdBinding {

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array:
     * the compose view to slot 2 and the recycler view to slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fen.d.cvFilterBar, 2);
        sViewsWithIds.put(fen.d.rvMain, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentSomeOrderListForSsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array, with the root layout in slot 0 and the
        // swipe-refresh view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentSomeOrderListForSsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings has already consumed.
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets flag 2 so the first executeBindings runs even while the model is null. In that case
        // the LiveData is null, the unboxed value is false, and the spinner stays off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4, which still
                // passes the 0x7 mask and recomputes everything.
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
        // 14 is the variable id of viewModel, the same id passed to notifyPropertyChanged below.
        // Any other id is ignored and reported as not set.
        if (14 == variableId) {
            setViewModel((net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.SomeOrderListSSDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.SomeOrderListSSDViewModel Variable) {
        this.viewModel = Variable;
        synchronized(this) {
            // Flag 1 marks the model itself as changed. For example, a new model leaves 0x2, which
            // passes the 0x7 test and re-registers that model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings through
                // updateLiveDataRegistration(0, ...).
                return onRefreshingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLdIsRefresh, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the binding is now dirty.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked block means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelLdIsRefreshGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLdIsRefresh = null;
        boolean ViewModelLdIsRefreshGetValueBoolean0 = false;
        net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.SomeOrderListSSDViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ldIsRefreshing
                    ViewModelLdIsRefresh = viewModel.getLdIsRefreshing();
                }
                // Passing null when there is no model drops the listener on an earlier model's
                // LiveData.
                updateLiveDataRegistration(0, ViewModelLdIsRefresh);


                // A missing LiveData or a null value unboxes to false, so the spinner is hidden.
                if (ViewModelLdIsRefresh != null) {
                    // read viewModel.ldIsRefreshing.getValue()
                    ViewModelLdIsRefreshGetValue = ViewModelLdIsRefresh.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ldIsRefreshing.getValue())
                ViewModelLdIsRefreshGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLdIsRefreshGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Any of the three flags leads here, so a model change, a LiveData change and a
                // full invalidate each refresh the spinner.
                this.swipeRefresh.setRefreshing(ViewModelLdIsRefreshGetValueBoolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldIsRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
