/*
 * Binds the goods-detail activity layout and keeps the pull-to-refresh spinner in step with the
 * view model's refreshing LiveData. The constructor has mapBindings collect fourteen view slots
 * from the inflated tree and hands them to the base binding, then calls invalidateAll so a first
 * pass is queued. Changes are recorded as bits in mDirtyFlags: setVariable sets 0x2, a LiveData
 * change sets 0x1, and invalidateAll sets 0x4. executeBindings takes and clears those bits under
 * the lock, re-registers the LiveData, and pushes its unboxed value to the SwipeRefreshLayout.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import app.network.ResourceIds9;

public class ActivitySomeGoodsDetailBindingImpl extends ActivitySomeGoodsDetailBinding  {

    /**
     * Maps each view ID to its slot in the bindings array that the constructor reads. Slots 0 and
     * 1 have no entry here, yet the constructor reads them as the coordinator and swipe-refresh
     * layouts.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds9.ViewIds.rvMain, 2);
        sViewsWithIds.put(ResourceIds9.ViewIds.flPreviewImage, 3);
        sViewsWithIds.put(ResourceIds9.ViewIds.ivPreviewImage, 4);
        sViewsWithIds.put(ResourceIds9.ViewIds.cvEmptyView, 5);
        sViewsWithIds.put(ResourceIds9.ViewIds.ivShadow, 6);
        sViewsWithIds.put(ResourceIds9.ViewIds.appbar, 7);
        sViewsWithIds.put(ResourceIds9.ViewIds.toolbar, 8);
        sViewsWithIds.put(ResourceIds9.ViewIds.cvCouponFloating, 9);
        sViewsWithIds.put(ResourceIds9.ViewIds.cvPayButtons, 10);
        sViewsWithIds.put(ResourceIds9.ViewIds.cvGoodsOptionsBottom, 11);
        sViewsWithIds.put(ResourceIds9.ViewIds.vStatusBarArea, 12);
        sViewsWithIds.put(ResourceIds9.ViewIds.cvPopup, 13);
    }

    public ActivitySomeGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 14 slots, indexes 0 through 13, matching the largest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySomeGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Clears the tags these two views carried for slot lookup, once their slots are filled.
        this.coordinatorLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. Any of the three bits passes the 0x7
                // test in executeBindings, so this alone forces a full pass.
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
        // Variable ID 14 is the only one accepted; any other ID leaves state untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (14 == variableId) {
            this.mViewModel = (net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailViewModel) variable;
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
                // Local field 0 is the refreshing LiveData registered in executeBindings; other
                // field IDs are ignored.
                return onChangeLdIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLdIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> LdIsRefreshing, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change; other field IDs return false without
        // dirtying anything.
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
        // Taking a copy and clearing the flags under the lock means a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ldIsRefreshing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLdIsRefreshing = false;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.ldIsRefreshing
                    ldIsRefreshing = (viewModel != null) ? viewModel.getLdIsRefreshing() : null;
                    // Re-points local field 0 at the current view model's LiveData, so after a
                    // view model swap onFieldChange hears the new LiveData.
                    updateLiveDataRegistration(0, ldIsRefreshing);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ldIsRefreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxLdIsRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(ldIsRefreshing != null ? ldIsRefreshing.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxLdIsRefreshing);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldIsRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
