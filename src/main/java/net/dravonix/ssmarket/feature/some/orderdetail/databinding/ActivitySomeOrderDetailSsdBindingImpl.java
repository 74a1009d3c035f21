/*
 * Maps the second order-detail layout's views into a seven-slot array and passes them to the
 * parent in the parent's parameter order. The FrameLayout root in slot 0 is kept locally. Dirty
 * flags follow the same cycle as the other screen bindings: 1 after construction or invalidateAll,
 * and 0 after executeBindings.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.network.AppResources9;

public class ActivitySomeOrderDetailSsdBindingImpl extends ActivitySomeOrderDetailSsdBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources9.ViewIds.coordinatorlayout, 1);
    sViewsWithIds.put(AppResources9.ViewIds.appbar, 2);
    sViewsWithIds.put(AppResources9.ViewIds.toolbar, 3);
    sViewsWithIds.put(AppResources9.ViewIds.pager, 4);
    sViewsWithIds.put(AppResources9.ViewIds.clGuide, 5);
    // This entry fills slot 6, which becomes orderNumCopyView, the ComposeView passed fourth to
    // the parent.
    sViewsWithIds.put(AppResources9.ViewIds.cvGuideForOrderNumCopy, 6);
  }

  private final android.widget.FrameLayout rootLayout;

  public ActivitySomeOrderDetailSsdBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Seven slots cover the root in slot 0 plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivitySomeOrderDetailSsdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order differs from slot order. For example, the guide ConstraintLayout is in slot
    // 5 but is the second view argument.
    super(bindingComponent, root
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (androidx.compose.ui.platform.ComposeView) bindings[6]
        , (net.dravonix.ssmarket.core.ui.customviewpager.CustomViewPager) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    // Slot 0 is always the root and is cast to FrameLayout. If the layout root were of a different
    // type, construction would fail with ClassCastException.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is written to any view here. Only the pending state is cleared, so
        // hasPendingBindings returns false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
