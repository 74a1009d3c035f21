/*
 * Concrete binding for the goods tab that keeps the SwipeRefreshLayout spinner in step with the
 * view model's refreshing LiveData. Setting the view model, or a change in that LiveData, sets a
 * dirty bit and requests a rebind. executeBindings then re-reads the LiveData, re-registers it in
 * observer slot 0 and calls setRefreshing with the unboxed value.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.goods.DomeSalesResearchGoodsViewModel;

import app.network.DomeSalesResources;

public class FragmentDomeSalesResearchGoodsBindingImpl extends FragmentDomeSalesResearchGoodsBinding {

    /**
     * Only rvMain is mapped, to slot 1, and it becomes recyclerView. The SwipeRefreshLayout root
     * fills slot 0, so mapBindings is asked for 2 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DomeSalesResources.Id.rvMain, 1);
    }
    /**
     * Dirty bits: 0x1 means the refreshing LiveData changed, 0x2 means a new view model was set,
     * and 0x4 means a full invalidation. The initial -1 marks everything dirty until the
     * constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;


    public FragmentDomeSalesResearchGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentDomeSalesResearchGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefresh.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 14 is the one this binding treats as the view model; any other id returns
        // false, meaning it was not applied.
        if (14 == variableId) {
            this.viewModel = (DomeSalesResearchGoodsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one updateLiveDataRegistration fills in executeBindings, so a change
        // reported there means the refreshing LiveData emitted a value.
        switch (localFieldId) {
            case 0 :
                return onIsRefreshingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onIsRefreshingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> IsRefreshing, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true tells the base class that a rebind is
        // needed.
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DomeSalesResearchGoodsViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;

        // The 0x7 mask covers all three bits, so any cause of the rebind re-reads the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.getLdIsRefreshing();
                }
                // Registers the current LiveData in slot 0. When the view model is null, null is
                // passed, which drops the previous registration.
                updateLiveDataRegistration(0, viewModelIsRefreshing);


                // With no LiveData the value stays false, and safeUnbox also turns a null value
                // into false. Example: a view model whose LiveData holds true, just set through
                // setVariable, gives dirty 0x2; the value unboxes to true and setRefreshing(true)
                // shows the spinner. A later emission of false sets 0x1, and the next pass hides
                // the spinner.
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingValue);
        }
    }
}
