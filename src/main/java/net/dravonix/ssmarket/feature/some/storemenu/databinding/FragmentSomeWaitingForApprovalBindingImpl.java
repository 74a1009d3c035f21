/*
 * Mirrors the view model's refreshing LiveData onto the waiting-for-approval screen's
 * swipe-to-refresh spinner. Three events set bits in mDirtyFlags and request a rebind: assigning
 * the view model, a change in the observed LiveData, and invalidateAll. executeBindings then
 * snapshots and clears the bits under the lock, fetches the LiveData from the current view model,
 * re-registers the slot-0 observer on it and pushes the unboxed value to swipeRefreshLayout.
 * Because only the flags are locked, updates that arrive during a pass leave bits set for the
 * following one.
 */
package net.dravonix.ssmarket.feature.some.storemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalViewModel;

import app.network.ResourceIds37;

public class FragmentSomeWaitingForApprovalBindingImpl extends FragmentSomeWaitingForApprovalBinding  {

  /**
   * Gives slots 2 to 4 by view id; slot 0, the root, and slot 1, the swipe layout, are not listed
   * here and are the two views whose tags are reset in the constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds37.ViewIds.cvSearchBar, 2);
    sViewsWithIds.put(ResourceIds37.ViewIds.rvMain, 3);
    sViewsWithIds.put(ResourceIds37.ViewIds.cvGoTop, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSomeWaitingForApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for five slots, numbered 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentSomeWaitingForApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must agree with sViewsWithIds: slot 4 is cvGoTop, 2 is cvSearchBar, 3 is
    // rvMain and 1 is the swipe layout.
    super(bindingComponent, root
        , (ComposeView) bindings[4]
        , (ComposeView) bindings[2]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    // Associates the root view with this binding through its tag.
    setRootTag(root);
    // Ensures the first binding pass sets the spinner from the view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x4, which sits inside the 0x7 mask, so the next pass re-reads
        // everything.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, so this is true right after construction.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 14 is the only one this layout accepts; for any other id the method returns
    // false without side effects.
    if (14 == variableId) {
      // A value of the wrong type throws ClassCastException here; null is allowed.
      this.mViewModel = (SomeWaitingForApprovalViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      // Informs property listeners on this binding before the rebind is queued.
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
    // Slot 0 is the refreshing LiveData registered in executeBindings; any other slot returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsRefreshing(fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsRefreshing(int fieldId) {
    // Only fieldId 0 sets the refreshing bit, and the true result lets the base class schedule a
    // rebind.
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
    // Reading and zeroing in one locked step keeps bits set by concurrent changes for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsRefreshingGetValue = false;
    LiveData<Boolean> viewModelIsRefreshing = null;
    BaseViewModel viewModel = mViewModel;

    // Any set bit triggers a re-read. For example, a LiveData change sets 0x1, the same view
    // model's LiveData is fetched again, and a value of true makes the spinner show.
    if ((dirtyFlags & 0x7L) != 0) {
        Boolean viewModelIsRefreshingValue = null;

        if (viewModel != null) {
          viewModelIsRefreshing = viewModel.getLdIsRefreshing();
        }
        // Re-registers slot 0 on the current LiveData, or clears it when null, so a replaced view
        // model stops causing rebinds.
        updateLiveDataRegistration(0, viewModelIsRefreshing);

        if (viewModelIsRefreshing != null) {
          viewModelIsRefreshingValue = viewModelIsRefreshing.getValue();
        }
        // A null view model or a null LiveData value unboxes to false.
        viewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshingValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Shares the mask with the read above, so it always applies the value just computed.
        this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGetValue);
    }
  }
  // dirty flags: 0x1 refreshing state, 0x2 view model, 0x4 invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
