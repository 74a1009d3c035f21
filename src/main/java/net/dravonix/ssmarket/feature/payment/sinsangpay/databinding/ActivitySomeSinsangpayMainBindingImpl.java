/*
 * Keeps the main screen's swipe refresh spinner in step with a LiveData<Boolean> exposed by the
 * view model. Three dirty bits in mDirtyFlags record what changed: the LiveData's value, the view
 * model reference, and a full invalidation. setVariable, onFieldChange and invalidateAll set these
 * bits. executeBindings clears them under the same lock, fetches the LiveData again and passes its
 * value to setRefreshing. Because the flags are read and cleared under synchronized(this), changes
 * from other threads can land between passes without being lost.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainViewModel;

import app.network.ResourceIds21;

public class ActivitySomeSinsangpayMainBindingImpl extends ActivitySomeSinsangpayMainBinding {

    /**
     * Maps layout ids to slots in the array that mapBindings fills; slot 0 is taken by the root,
     * which is cast to SwipeRefreshLayout below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds21.Id.rvMain, 1);
        sViewsWithIds.put(ResourceIds21.Id.composeGuideTooltip, 2);
    }

    public ActivitySomeSinsangpayMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 for the root, 1 for rvMain, 2 for composeGuideTooltip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySomeSinsangpayMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ComposeView) bindings[2]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the spinner, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x4 bit alone passes the 0x7 test in
                // executeBindings, so keeping other pending bits would add nothing.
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
        // Only id 14 is recognised; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 14: viewModel
        if (14 == variableId) {
            this.viewModel = (SomeSinsangPayMainViewModel) variable;
            synchronized(this) {
                // Sets bit 0x2 so the next pass fetches the LiveData from the new model and moves
                // the observer to it.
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
                // Local field 0 is the LiveData registered in executeBindings through
                // updateLiveDataRegistration(0, ...).
                return onChangeLdIsRefreshing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLdIsRefreshing(LiveData<Boolean> LdIsRefreshing, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only needs the value read again, but executeBindings treats every
                    // bit alike; returning true asks the base class for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean ldIsRefreshingGetValue = null;
        LiveData<Boolean> ldIsRefreshing = null;
        SomeSinsangPayMainViewModel viewModel = this.viewModel;
        boolean ldIsRefreshingGet = false;

        // Any of the three bits triggers the same work; for example, flags 0x2 after a new view
        // model give 0x2 & 0x7 = 2, so the LiveData is fetched and registered again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ldIsRefreshing
                    ldIsRefreshing = viewModel.getLdIsRefreshing();
                }
                // Called even with null, which stops observing any earlier LiveData when the view
                // model is cleared.
                updateLiveDataRegistration(0, ldIsRefreshing);


                // A null LiveData and a null value both reach safeUnbox as null, which yields
                // false, so the spinner stops.
                if (ldIsRefreshing != null) {
                    // read viewModel.ldIsRefreshing.getValue()
                    ldIsRefreshingGetValue = ldIsRefreshing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ldIsRefreshing.getValue())
                ldIsRefreshingGet = ViewDataBinding.safeUnbox(ldIsRefreshingGetValue);
        }
        // Same test as above; whenever any bit is dirty, the computed value is written, even if it
        // has not changed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.swipeRefresh.setRefreshing(ldIsRefreshingGet);
        }
    }
    /**
     * Starts with all bits set, so a pending check before the constructor's invalidateAll reports
     * work; invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldIsRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
