/*
 * Implements the my-goods list screen binding by locating every view once, in a single pass over
 * the inflated tree, and then applying the view model's state on demand. Changes from two LiveData
 * values and from the view model variable each set a bit in `mDirtyFlags`. `executeBindings` later
 * takes and clears those bits, and it touches only the views whose inputs changed. Refreshing
 * state drives the swipe-refresh spinner. Keyboard visibility drives one compose view and one
 * frame layout. Access to the dirty bits is synchronized on the binding so that change
 * notifications and the rebind pass do not lose updates.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.View;

import app.network.ResourceIds2;
public class SomeMyGoodsListActivityBindingImpl extends SomeMyGoodsListActivityBinding {

  /**
   * Maps each view resource id to its slot in the array that `mapBindings` fills. Slots 0 through
   * 4 are absent here. They belong to the root and to the four views whose tags the constructor
   * clears, and `mapBindings` locates those by their binding tags instead of by id.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ResourceIds2.Id.icCustomPayOrder, 5);
    sViewsWithIds.put(ResourceIds2.Id.dlDrawer, 6);
    sViewsWithIds.put(ResourceIds2.Id.coordinatorlayout, 7);
    sViewsWithIds.put(ResourceIds2.Id.appbar, 8);
    sViewsWithIds.put(ResourceIds2.Id.toolbar, 9);
    sViewsWithIds.put(ResourceIds2.Id.flMain, 10);
    sViewsWithIds.put(ResourceIds2.Id.rvMain, 11);
    sViewsWithIds.put(ResourceIds2.Id.flRecentSearchContainer, 12);
    sViewsWithIds.put(ResourceIds2.Id.llBarLayout, 13);
    sViewsWithIds.put(ResourceIds2.Id.cvSearchBar, 14);
    sViewsWithIds.put(ResourceIds2.Id.cvFilterBar, 15);
    sViewsWithIds.put(ResourceIds2.Id.fabTop, 16);
    sViewsWithIds.put(ResourceIds2.Id.llEditModeMenu, 17);
    sViewsWithIds.put(ResourceIds2.Id.flTotalSelect, 18);
    sViewsWithIds.put(ResourceIds2.Id.flMove, 19);
    sViewsWithIds.put(ResourceIds2.Id.flDelete, 20);
    sViewsWithIds.put(ResourceIds2.Id.flClearFolder, 21);
    sViewsWithIds.put(ResourceIds2.Id.llCustom, 22);
    sViewsWithIds.put(ResourceIds2.Id.llHeader, 23);
    sViewsWithIds.put(ResourceIds2.Id.llInfo, 24);
    sViewsWithIds.put(ResourceIds2.Id.tvTempCatpion, 25);
    sViewsWithIds.put(ResourceIds2.Id.ivImage, 26);
    sViewsWithIds.put(ResourceIds2.Id.tvGoodName, 27);
    sViewsWithIds.put(ResourceIds2.Id.tvGoodPrice, 28);
    sViewsWithIds.put(ResourceIds2.Id.NSVOptionContent, 29);
    sViewsWithIds.put(ResourceIds2.Id.llOptionContent, 30);
    sViewsWithIds.put(ResourceIds2.Id.llButtonArea, 31);
    sViewsWithIds.put(ResourceIds2.Id.tvChangeOption, 32);
    sViewsWithIds.put(ResourceIds2.Id.llTotal, 33);
    sViewsWithIds.put(ResourceIds2.Id.tvTotalPriceCaption, 34);
    sViewsWithIds.put(ResourceIds2.Id.tvOptionTotalPrice, 35);
  }

  private final android.widget.LinearLayout rootLayout;

  public SomeMyGoodsListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array needs 36 slots because the highest index used, by `tvOptionTotalPrice`, is 35.
    // Adding a mapped view means raising this size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
  }
  private SomeMyGoodsListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot that the id map assigns to its view; for example, slot 29 is
    // the nested scroll view and slot 15 is the first compose view. The included pay-order layout
    // at slot 5 gets its own binding, or null when that view was not found.
    super(bindingComponent, root
        , (androidx.core.widget.NestedScrollView) bindings[29]
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
        , (androidx.compose.ui.platform.ComposeView) bindings[15]
        , (androidx.compose.ui.platform.ComposeView) bindings[14]
        , (androidx.compose.ui.platform.ComposeView) bindings[3]
        , (android.widget.FrameLayout) bindings[6]
        , (net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton) bindings[16]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[4]
        , bindings[5] != null ? net.dravonix.ssmarket.core.ui.some.bottomorder.databinding.SomeCustomPayOrderLayoutBinding.bind((android.view.View) bindings[5]) : null
        , (android.widget.ImageView) bindings[26]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[31]
        , (net.dravonix.ssmarket.feature.some.cart.presentation.common.CustomCartOptionView) bindings[22]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[34]
        );
    // Clears the binding tags that `mapBindings` used to find these four views and the root. This
    // leaves their tags free for other use.
    this.composeView3.setTag(null);
    this.frameLayout2.setTag(null);
    this.frameLayout9.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    // Records this binding on the root so the library can return it later for the same view.
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind, so the views reflect the view model
    // even before any LiveData emits.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 means full rebind. It lies inside both the 0xd and 0xe masks in `executeBindings`,
      // so both the spinner and the visibility views get applied.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit is set, that is, while a change has been recorded but not yet
    // applied by `executeBindings`.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only the view model id is accepted. Every other id returns false so the caller knows the
    // variable does not belong to this layout.
    boolean variableSet = true;
    // 14 is the binding variable id of the view model
    if (14 == variableId) {
      this.mViewModel = (net.dravonix.ssmarket.feature.some.mygoods.presentation.main.SomeMyGoodsListViewModel) variable;
      synchronized(this) {
        // Bit 0x4 is included in both the 0xd and 0xe masks. Replacing the view model therefore
        // re-reads and re-registers both of its LiveData values.
        mDirtyFlags |= 0x4L;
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
    // `localFieldId` is the slot that `executeBindings` passed to `updateLiveDataRegistration`: 0
    // for refreshing and 1 for keyboard visibility. Returning true tells the library to schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRefreshing(fieldId);
      case 1 :
        return onChangeViewModelVisibility(fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(int fieldId) {
    // Field id 0 covers a change of the whole LiveData value. Any other id is ignored, and the
    // method returns false so that no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisibility(int fieldId) {
    // Same rule as for refreshing, except it sets bit 0x2, so only the visibility views are
    // updated. If keyboard visibility emits, 0x2 & 0xd is 0, and 0x2 & 0xe is 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock. Any change that arrives while bindings run
    // then sets bits again and leads to another pass, instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibility = null;
    java.lang.Boolean viewModelVisibilityGetValue = null;
    net.dravonix.ssmarket.feature.some.mygoods.presentation.main.SomeMyGoodsListViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelRefreshingGetValue = null;
    boolean viewModelRefreshingGetValueGetOrDefaultViewModelIsRefreshingFalse = false;

    if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers bits 0, 2 and 3: the refreshing value changed, the view model was
                // replaced, or a full rebind was requested.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                          viewModelRefreshing = viewModel.getLdIsRefreshing();
                        }
                        // Registering with whatever LiveData the current view model returns moves
                        // observation to the new source. Passing null, when there is no view
                        // model, stops observing slot 0.
                        updateLiveDataRegistration(0, viewModelRefreshing);

                        viewModelRefreshingGetValue = viewModelRefreshing != null ? viewModelRefreshing.getValue() : null;

                        // A null Boolean unboxes to false. With no view model, or with no value
                        // emitted yet, the spinner is therefore turned off.
                        viewModelRefreshingGetValueGetOrDefaultViewModelIsRefreshingFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
                }
                // 0xe covers bits 1, 2 and 3: the visibility value changed, the view model was
                // replaced, or a full rebind was requested.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                          viewModelVisibility = viewModel.getLdIsKeyboardVisible();
                        }
                        updateLiveDataRegistration(1, viewModelVisibility);

                        viewModelVisibilityGetValue = viewModelVisibility != null ? viewModelVisibility.getValue() : null;
                }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Both views receive the same Boolean, which may be null. How null is treated is left to
        // `bindVisibility`.
        net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindVisibility(this.composeView3, viewModelVisibilityGetValue);
        net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon.bindVisibility(this.frameLayout9, viewModelVisibilityGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Runs after the LiveData values have been read above, using the unboxed value. For
        // example, an emitted true sets bit 0x1 and starts the spinner here.
        this.swipeRefreshLayout.setRefreshing(viewModelRefreshingGetValueGetOrDefaultViewModelIsRefreshingFalse);
    }
  }
  // bit 0: refreshing LiveData, bit 1: visibility LiveData, bit 2: view model, bit 3: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
