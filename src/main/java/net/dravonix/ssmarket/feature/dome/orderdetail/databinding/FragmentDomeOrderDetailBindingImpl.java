/*
 * Keeps the general order detail fragment's swipe refresh indicator matched to the view model's
 * refreshing LiveData. Bits 0x1 (LiveData emitted), 0x2 (view model set through setVariable) and
 * 0x4 (invalidateAll) mark pending work. executeBindings clears them, re-observes the current
 * LiveData and applies setRefreshing with a null-safe unboxed value.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.DomeOrderDetailResourceIds;

  public class FragmentDomeOrderDetailBindingImpl extends FragmentDomeOrderDetailBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.rvMain, 1);
  }

  public FragmentDomeOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private FragmentDomeOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    // Clears the root's binding tag; setRootTag then registers this binding on the root, and
    // invalidateAll requests the first pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the id of the layout's view model variable
    if (14 == variableId) {
      // The field is set directly here, with no setter, then marked with 0x2 so the next pass
      // reads the new view model's LiveData.
      this.mViewModel = (net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      // Notifies any property-change callbacks registered on this binding that property 14
      // changed.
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
        // Only slot 0 is observed, so every other local field id returns false and triggers no
        // rebind.
        return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
    // The 0x1 bit marks a new refreshing value; executeBindings treats it like the other bits,
    // since all of them fall under the 0x7 mask.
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
    net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsRefreshingGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;

    // The mask covers all three bits, so even a lone pending 0x1 rereads the view model, the
    // LiveData and its value in full.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.isRefreshing
          viewModelIsRefreshing = viewModel.getLdIsRefreshing();
        }
        // With a null view model this passes null and drops any earlier observation in slot 0.
        updateLiveDataRegistration(0, viewModelIsRefreshing);

        if (viewModelIsRefreshing != null) {
          // read viewModel.isRefreshing.getValue()
          viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Receives false when the view model, the LiveData or its value is null, because safeUnbox
      // maps null to false.
      this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
