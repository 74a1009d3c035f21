/*
 * Concrete binding for the dome goods detail layout that finds the views, hands them to the
 * abstract parent and keeps the swipe refresh spinner in step with the view model's refreshing
 * LiveData. invalidateAll, setVariable and onChangeViewModelIsRefreshing record changes as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * instance lock and applies them. Whichever bit is set, the work is the same: read the LiveData
 * again, register the observer on it again, and call setRefreshing.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds9;

public class ActivityDomeGoodsDetailBindingImpl extends ActivityDomeGoodsDetailBinding {

  /**
   * Slot numbers for the views found by id. Slots 0 and 1, the root coordinator and
   * swipeRefreshLayout, are left out because mapBindings finds them by their binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds9.ViewIds.rvMain, 2);
    sViewsWithIds.put(ResourceIds9.ViewIds.flPreviewImage, 3);
    sViewsWithIds.put(ResourceIds9.ViewIds.ivPreviewImage, 4);
    sViewsWithIds.put(ResourceIds9.ViewIds.tvDeletedGoodsCaption, 5);
    sViewsWithIds.put(ResourceIds9.ViewIds.commonEmptyView, 6);
    sViewsWithIds.put(ResourceIds9.ViewIds.ivShadow, 7);
    sViewsWithIds.put(ResourceIds9.ViewIds.appbar, 8);
    sViewsWithIds.put(ResourceIds9.ViewIds.toolbar, 9);
    sViewsWithIds.put(ResourceIds9.ViewIds.flOptionPrice, 10);
    sViewsWithIds.put(ResourceIds9.ViewIds.vStatusBarArea, 11);
  }

  public ActivityDomeGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 12 slots, indices 0 through 11, cover the two tagged views plus the ten listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ActivityDomeGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match its slot in sViewsWithIds; a mismatch would hand the parent the wrong
    // view or fail the cast.
    super(bindingComponent, root
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (net.dravonix.ssmarket.core.ui.recyclerview.CommonEmptyView) bindings[6]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[11]
        );
    // Removes the tags that were used to find these two views, once mapping has finished.
    this.coordinatorLayout.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x4 alone already passes the 0x7 mask and any other
        // pending bits would add nothing.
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
    // Variable id 14 is the view model.
    if (14 == variableId) {
      this.mViewModel = (net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.DomeGoodsDetailViewModel) variable;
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
        return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
    // Only fieldId 0, a change of the whole value as LiveData reports it, marks the state dirty.
    // Returning true asks the framework for a rebind.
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
    // Reading and clearing in one locked step means a change landing during this pass sets fresh
    // bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsRefreshingGetValue = false;
    net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.DomeGoodsDetailViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;

    // Mask 0x7 covers all three bits. For example, after setVariable the flags are 0x2, and 0x2 &
    // 0x7 = 2, so this block runs.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.getLdIsRefreshing();
                }
        // With a null view model this registers null, which drops the observer on any earlier
        // LiveData.
        updateLiveDataRegistration(0, viewModelIsRefreshing);

        if (viewModelIsRefreshing != null) {
            // safeUnbox turns a null value into false.
            viewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing.getValue());
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGetValue);
    }
  }
  // Dirty flags: 0x1 refreshing state changed, 0x2 view model set, 0x4 full rebind.
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
