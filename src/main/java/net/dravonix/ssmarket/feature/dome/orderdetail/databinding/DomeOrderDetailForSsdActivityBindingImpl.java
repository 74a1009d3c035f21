/*
 * Keeps the visibility of the activity layout's ConstraintLayout in step with the view model's
 * data LiveData. Three dirty bits drive rebinding: 0x1 when that LiveData emits, 0x2 when
 * setVariable swaps the view model, and 0x4 from invalidateAll. executeBindings consumes the bits,
 * rereads the LiveData and pushes its value through BindingAdapters.setVisible. The constructor
 * maps the view tree once and then forces a first full bind.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.BindingAdapters;
import app.network.DomeOrderDetailResourceIds;

  public class DomeOrderDetailForSsdActivityBindingImpl extends DomeOrderDetailForSsdActivityBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.coordinatorlayout, 2);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.appbar, 3);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.toolbar, 4);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.pager, 5);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.cvTooltipForOrderNumCopy, 6);
  }
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public DomeOrderDetailForSsdActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, 0 through 6, matching the highest index put into sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DomeOrderDetailForSsdActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (androidx.compose.ui.platform.ComposeView) bindings[6]
        , (net.dravonix.ssmarket.core.ui.customviewpager.CustomViewPager) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    // Clears the binding tags on the ConstraintLayout and the root FrameLayout once mapBindings
    // has used them; setRootTag then links this binding to the root view.
    this.constraintLayout.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
      this.mViewModel = (net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDAViewModel) variable;
      synchronized(this) {
        // Marks the view model as replaced, so the next pass drops the old LiveData registration
        // and observes the new view model's LiveData.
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
        // Local field 0 is the only observed slot, so any other id reports no change.
        return onChangeViewModelData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelData, int fieldId) {
    // Field id 0 signals that the LiveData value changed; setting 0x1 is enough because every
    // dirty bit falls inside the 0x7 mask used by executeBindings.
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
      // Reading and clearing under the lock means a change that arrives mid-pass sets fresh bits
      // and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDAViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelData = null;
    java.lang.Boolean viewModelDataGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.data
          viewModelData = viewModel.getData();
        }
        // Called even when viewModelData is null, so an earlier registration from a replaced view
        // model is cleared.
        updateLiveDataRegistration(0, viewModelData);

        if (viewModelData != null) {
          // read viewModel.data.getValue()
          viewModelDataGetValue = viewModelData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // When the view model is null or the LiveData holds no value, null is passed here rather
      // than a default Boolean.
      BindingAdapters.setVisible(this.constraintLayout, viewModelDataGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
