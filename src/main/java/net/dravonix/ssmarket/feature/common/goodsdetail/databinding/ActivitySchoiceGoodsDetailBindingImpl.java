/*
 * Concrete binding for the schoice goods detail layout that resolves its views and mirrors the
 * view model's refreshing LiveData onto the swipe refresh spinner. State changes are recorded as
 * bits in mDirtyFlags: 0x4 from invalidateAll, 0x2 from setVariable and 0x1 from
 * onChangeViewModelIsRefreshing. Each of these then requests a rebind. executeBindings copies and
 * zeroes the bits under the instance lock. If any bit was set, it re-reads the LiveData, renews
 * the observer and calls setRefreshing. The ComposeView fields take no part in this binding logic.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds9;

public class ActivitySchoiceGoodsDetailBindingImpl extends ActivitySchoiceGoodsDetailBinding {

  /**
   * Maps view ids to slots 2 through 13. Slot 0 is the root coordinator and slot 1 is
   * swipeRefreshLayout; mapBindings locates both by tag.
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
    sViewsWithIds.put(ResourceIds9.ViewIds.cvPayButtons, 9);
    sViewsWithIds.put(ResourceIds9.ViewIds.cvGoodsOptionsBottom, 10);
    sViewsWithIds.put(ResourceIds9.ViewIds.cvImageDownloadBottom, 11);
    sViewsWithIds.put(ResourceIds9.ViewIds.vStatusBarArea, 12);
    sViewsWithIds.put(ResourceIds9.ViewIds.cvPopup, 13);
  }

  public ActivitySchoiceGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 14 slots cover the two tagged views plus the twelve ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ActivitySchoiceGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts depend on each index matching sViewsWithIds; for example, slot 13 must be the
    // ComposeView for cvPopup.
    super(bindingComponent, root
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.compose.ui.platform.ComposeView) bindings[5]
        , (androidx.compose.ui.platform.ComposeView) bindings[10]
        , (androidx.compose.ui.platform.ComposeView) bindings[11]
        , (androidx.compose.ui.platform.ComposeView) bindings[9]
        , (androidx.compose.ui.platform.ComposeView) bindings[13]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (android.view.View) bindings[12]
        );
    // Clears the mapping tags from the two tagged views after lookup.
    this.coordinatorLayout.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // Sets the 0x4 flag, so the first executeBindings pushes the initial refreshing state even
    // before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces earlier bits with 0x4; that single bit already passes the 0x7 mask, so any
        // other bit would change nothing.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit, including the initial 0x4, counts as a pending binding.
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
      this.mViewModel = (net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      // Tells listeners on this binding that variable 14 changed; requestRebind then schedules
      // executeBindings.
      notifyPropertyChanged(14);
      super.requestRebind();
    }
    else {
      // Unknown ids return false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the slot that executeBindings fills through
        // updateLiveDataRegistration(0, ...); no other slot is registered.
        return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
    // LiveData reports its updates as fieldId 0. Returning true asks the framework to rebind.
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
    // Copying and clearing in one locked step lets a change that arrives mid-pass set new bits for
    // a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsRefreshingGetValue = false;
    net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;

    // For example, a LiveData update alone gives flags 0x1, and 0x1 & 0x7 = 1, so the value is
    // read again.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.getLdIsRefreshing();
                }
        // Registering null when the view model is null detaches the observer from any LiveData
        // registered before.
        updateLiveDataRegistration(0, viewModelIsRefreshing);

        if (viewModelIsRefreshing != null) {
            viewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing.getValue());
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs whenever any bit was dirty. A null view model or a null LiveData value yields
        // false, which hides the spinner.
        this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGetValue);
    }
  }
  // Dirty flags: 0x1 refreshing state changed, 0x2 view model set, 0x4 full rebind.
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
