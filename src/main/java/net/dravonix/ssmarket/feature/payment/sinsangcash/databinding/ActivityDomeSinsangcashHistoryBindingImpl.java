/*
 * Keeps the dome cash history swipe-to-refresh spinner in step with the view model's refreshing
 * LiveData. Three events each set a bit in mDirtyFlags and request a rebind: setting the view
 * model, a LiveData change, or invalidateAll. executeBindings later takes and clears those bits,
 * registers an observer on the current LiveData and pushes its value to the SwipeRefreshLayout.
 * Every read and write of mDirtyFlags happens under the instance lock.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.View;

public class ActivityDomeSinsangcashHistoryBindingImpl extends ActivityDomeSinsangcashHistoryBinding {

    /**
     * Maps view ids to slots in the bindings array. The root FrameLayout and the
     * SwipeRefreshLayout have no entry here and take slots 0 and 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.network.AppResources7.IdRes.rvMain, 2);
        sViewsWithIds.put(app.network.AppResources7.IdRes.cvFilterBar, 3);
    }

    public ActivityDomeSinsangcashHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root FrameLayout, 1 the SwipeRefreshLayout, 2 the RecyclerView and
        // 3 the ComposeView. The private constructor casts them in that arrangement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityDomeSinsangcashHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the tags of the two views that were located without an id entry, once mapping is
        // done with them.
        this.frameLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate flag, so the first executeBindings sets the spinner even
        // before a view model exists; with none set, the null value unboxes to false and the
        // spinner is off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes the 0x7 test in
                // executeBindings, so other pending bits add nothing.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work to do. This stays true from
            // construction until the first execution clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id accepted here; any other id returns false and changes
        // nothing. The cast throws ClassCastException for an object of the wrong type.
        if (14 == variableId) {
            this.mViewModel = (net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryViewModel) variable;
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
                // Slot 0 is the one executeBindings registers for the refreshing LiveData, and it
                // is the only slot used.
                return onChangeLdIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLdIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> LdIsRefreshing, int fieldId) {
        // Only fieldId 0 counts. Returning true reports the change as relevant, and the 0x1 bit
        // makes the next executeBindings re-read the value.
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
        // Copying and clearing together under the lock means a flag raised while bindings run
        // stays in mDirtyFlags and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ldIsRefreshing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ldIsRefreshingGetValue = null;
        net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so any cause re-reads the LiveData. For example, after
        // setVariable dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ldIsRefreshing
                    ldIsRefreshingGetValue = viewModel.getLdIsRefreshing();
                }
                // Observes the current LiveData in slot 0 and replaces any earlier registration; a
                // null argument, as when no view model is set, only drops the old one.
                updateLiveDataRegistration(0, ldIsRefreshingGetValue);

                if (ldIsRefreshingGetValue != null) {
                    // read viewModel.ldIsRefreshing.getValue()
                    ldIsRefreshing = ldIsRefreshingGetValue.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox maps null to false, so a missing view model, LiveData or value hides the
            // spinner.
            this.swipeRefreshLayout.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(ldIsRefreshing));
        }
    }
    /**
     * The all-ones starting value is overwritten by invalidateAll in the constructor before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldIsRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
