/*
 * Connects the goods-manager layout to its view model: it maps the layout's views into the base
 * class fields and keeps the swipe-refresh spinner in step with the view model's refreshing
 * LiveData. A bit mask of dirty flags records what changed. setVariable and the LiveData change
 * callback set bits and ask for a rebind, and executeBindings later takes the mask, clears it and
 * pushes the current value to the view. Every read and write of the mask happens under the
 * object's lock.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.View;

import net.dravonix.ssmarket.R;
public class ActivityDomeHomeGoodsManagerBindingImpl extends ActivityDomeHomeGoodsManagerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. Slots 0 and
     * 1 hold the root and swipeRefresh, which are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts need binding objects of their own.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.coordinatorlayout, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.cvSearchBar, 5);
        sViewsWithIds.put(R.id.flMain, 6);
        sViewsWithIds.put(R.id.rvMain, 7);
        sViewsWithIds.put(R.id.cvFilterBar, 8);
        sViewsWithIds.put(R.id.clBottomSheetMenu, 9);
        sViewsWithIds.put(R.id.tvBottomSheetTitle, 10);
        sViewsWithIds.put(R.id.tvMessage, 11);
        sViewsWithIds.put(R.id.tvRestock, 12);
        sViewsWithIds.put(R.id.tvSoldOut, 13);
        sViewsWithIds.put(R.id.tvRecommendGoods, 14);
        sViewsWithIds.put(R.id.tvRemove, 15);
    }
    private final android.widget.LinearLayout rootLayout;

    public ActivityDomeHomeGoodsManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the array size: slots 0 through 15, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDomeHomeGoodsManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order, not the slot order, so each cast picks its
        // slot by index. For example, appBar comes from slot 4 and swipeRefresh from slot 1.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and swipeRefresh.
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        // Marks the root with this binding so later lookups on the same view can find it.
        setRootTag(root);
        // Starts with a dirty state, so the first pass still runs with no view model set. With
        // viewModel null, safeUnbox(null) gives false and the spinner is set not refreshing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4). That bit is enough, because executeBindings tests the
                // whole 0x7 mask.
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
        // Only the view model id is accepted. Any other id returns false, so callers can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 14 is the view model's variable id
        if (14 == variableId) {
            this.mViewModel = (net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerViewModel) variable;
            synchronized(this) {
                // Flag 1 (0x2) marks the view model itself as replaced. This makes executeBindings
                // fetch its LiveData again and move the observer to it.
                mDirtyFlags |= 0x2L;
            }
            // Lets listeners on this binding know that the view-model property changed.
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
        // Local field id 0 is the slot that executeBindings registers for the refreshing LiveData.
        // Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLdIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLdIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLdIsRefreshing, int fieldId) {
        // A fieldId of 0 means the LiveData value changed. Returning true lets the base class
        // schedule a rebind.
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
            // Takes the mask and resets it under the lock. A change flagged while the views are
            // updating sets new bits and gets its own later pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLdIsRefreshingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLdIsRefreshing = null;
        // Defaults to false, so a null view model, a null LiveData or a null value all leave the
        // spinner stopped.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLdIsRefreshingGetValue = false;
        net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so a new LiveData value, a new view model or a full
        // invalidate each re-read the value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ldIsRefreshing
                    viewModelLdIsRefreshing = viewModel.getLdIsRefreshing();
                }
                // This runs even with null, so switching to a null view model, or to one without
                // LiveData, drops the observer on the old LiveData.
                updateLiveDataRegistration(0, viewModelLdIsRefreshing);

                if (viewModelLdIsRefreshing != null) {
                    // read viewModel.ldIsRefreshing.getValue()
                    viewModelLdIsRefreshingGetValue = viewModelLdIsRefreshing.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ldIsRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLdIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLdIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelLdIsRefreshingGetValue);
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
