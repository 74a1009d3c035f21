/*
 * Binds the keyword sales research layout to its view model, which drives only the refresh spinner
 * of the SwipeRefreshLayout root from the model's ldIsRefreshing LiveData. Setting the view model
 * or a LiveData change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock and pushes the current value to the view. The
 * RecyclerView is only held as a field.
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
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.DomeSalesResearchKeywordViewModel;

import net.dravonix.ssmarket.R;
public class FragmentDomeSalesResearchKeywordBindingImpl extends FragmentDomeSalesResearchKeywordBinding  {

    /**
     * Maps view ids that have no binding tag to their slot in the bindings array, so rvMain lands
     * in slot 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMain, 1);
    }

    public FragmentDomeSalesResearchKeywordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tree, with the root in slot 0; the
        // private constructor casts both slots to the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentDomeSalesResearchKeywordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with just the rebind-all bit, so the first
        // executeBindings still sets the spinner.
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
        // Only variable id 14 is accepted and stored as the view model; any other id leaves state
        // alone and returns false.
        if (14 == variableId) {
            this.mViewModel = (DomeSalesResearchKeywordViewModel) variable;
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
                return onChangeLdIsRefreshing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLdIsRefreshing(LiveData<Boolean> ldIsRefreshing, int fieldId) {
        // Only field id 0 marks the LiveData dirty and returns true, which lets a rebind be
        // scheduled.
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
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLdIsRefreshing = null;
        Boolean viewModelLdIsRefreshingGetValue = null;
        BaseViewModel viewModel = mViewModel;

        // Every bit in the 0x7 mask leads to the same work, so any pending change re-reads the
        // LiveData and renews observer slot 0, which matches localFieldId 0 in onFieldChange.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ldIsRefreshing
                    viewModelLdIsRefreshing = viewModel.getLdIsRefreshing();
                }
                updateLiveDataRegistration(0, viewModelLdIsRefreshing);

                if (viewModelLdIsRefreshing != null) {
                    // read viewModel.ldIsRefreshing.getValue()
                    viewModelLdIsRefreshingGetValue = viewModelLdIsRefreshing.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns null into false, so a missing view model or an unset LiveData leaves
            // the spinner off instead of throwing.
            this.swipeRefresh.setRefreshing(ViewDataBinding.safeUnbox(viewModelLdIsRefreshingGetValue));
        }
    }
    // dirty flags: 0x1 ldIsRefreshing, 0x2 viewModel, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
