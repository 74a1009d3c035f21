/*
 * Resolves the order-detail views into a nine-slot array and passes them to the parent. It also
 * tracks whether a rebind is pending, but it never writes to a view. The static table gives each
 * view id its slot, and slot 0 is the FrameLayout root, which is kept here and not in the parent.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.network.AppResources9;

public class ActivitySomeOrderDetailBindingImpl extends ActivitySomeOrderDetailBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers decide which array entry each view lands in. For example, tvGuideInfo is 8, so
    // it becomes the TextView passed last.
    sViewsWithIds.put(AppResources9.ViewIds.coordinatorlayout, 1);
    sViewsWithIds.put(AppResources9.ViewIds.appbar, 2);
    sViewsWithIds.put(AppResources9.ViewIds.toolbar, 3);
    sViewsWithIds.put(AppResources9.ViewIds.pager, 4);
    sViewsWithIds.put(AppResources9.ViewIds.clGuide, 5);
    sViewsWithIds.put(AppResources9.ViewIds.lavFingerAnim, 6);
    sViewsWithIds.put(AppResources9.ViewIds.glDivider, 7);
    sViewsWithIds.put(AppResources9.ViewIds.tvGuideInfo, 8);
  }

  private final android.widget.FrameLayout rootLayout;

  public ActivitySomeOrderDetailBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Nine slots cover the root in slot 0 plus the eight ids registered above, 1 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ActivitySomeOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example,
    // coordinatorlayout is in slot 1 but is passed as the third view, after the app bar from slot
    // 2 and the guide layout from slot 5.
    super(bindingComponent, root
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (net.dravonix.ssmarket.core.ui.customviewpager.CustomViewPager) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then associates this binding with
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 makes hasPendingBindings return true until executeBindings clears it.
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
        // Resetting the flags to 0 is all this method does, since the binding has no variables or
        // expressions to evaluate.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
