/*
 * Keeps the my-store layout's SwipeRefreshLayout spinner in step with the view model's
 * ldIsRefreshing LiveData. Assigning the view model, or a change in the observed LiveData, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then swaps the flags to zero inside
 * a synchronized block, reads the LiveData, re-registers it as observed field 0 and sets the
 * spinner.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.DomeSalesResearchMyStoreViewModel;

import net.dravonix.ssmarket.R;
public class FragmentDomeSalesResearchMystoreBindingImpl extends FragmentDomeSalesResearchMystoreBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives rvMain, which has no binding tag, slot 1 in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMain, 1);
    }

    public FragmentDomeSalesResearchMystoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the two-slot array holds the root, which is cast to SwipeRefreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentDomeSalesResearchMystoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Leaves only the rebind-all bit set, so the first pass always updates the spinner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is the only one handled; it replaces the view model and marks bit 0x2.
        if (14 == variableId) {
            this.mViewModel = (DomeSalesResearchMyStoreViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the refreshing LiveData registered in executeBindings.
                return onChangeLdIsRefreshing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLdIsRefreshing(LiveData<Boolean> ldIsRefreshing, int fieldId) {
        // A change reported with field id 0 sets bit 0x1 and returns true; anything else returns
        // false.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags before reading means a change that lands during this pass sets
            // new bits and gets its own pass.
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLdIsRefreshing = null;
        Boolean viewModelLdIsRefreshingGetValue = null;
        BaseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ldIsRefreshing
                    viewModelLdIsRefreshing = viewModel.getLdIsRefreshing();
                }
                // Called even when the LiveData is null, so observer slot 0 follows whatever the
                // current view model returns.
                updateLiveDataRegistration(0, viewModelLdIsRefreshing);

                if (viewModelLdIsRefreshing != null) {
                    // read viewModel.ldIsRefreshing.getValue()
                    viewModelLdIsRefreshingGetValue = viewModelLdIsRefreshing.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a view model whose LiveData holds null gives safeUnbox false, so
            // setRefreshing(false) hides the spinner.
            this.swipeRefresh.setRefreshing(ViewDataBinding.safeUnbox(viewModelLdIsRefreshingGetValue));
        }
    }
    // dirty flags: 0x1 ldIsRefreshing, 0x2 viewModel, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
