/*
 * Concrete binding for the panel below the top row. One tree walk fills fourteen slots, the root
 * in slot 0 and thirteen id-tagged views in slots 1 to 13, and the constructor passes them to the
 * parent in its parameter order. No variables or observed fields exist, so the dirty-flag cycle
 * only moves bit 0x1 between invalidateAll and executeBindings and touches no view.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.network.AppResources9;

public class ViewholderSomeOrderSsdDetailBottomOfTopBindingImpl extends ViewholderSomeOrderSsdDetailBottomOfTopBinding {

  // view id -> index in the bindings array
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each index must be unique and below the slot count 14 given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources9.ViewIds.clTopExpandContainer, 1);
    sViewsWithIds.put(AppResources9.ViewIds.clTopExpand, 2);
    sViewsWithIds.put(AppResources9.ViewIds.tvExpand, 3);
    sViewsWithIds.put(AppResources9.ViewIds.vWhite, 4);
    sViewsWithIds.put(AppResources9.ViewIds.clPlusInfoContainer, 5);
    sViewsWithIds.put(AppResources9.ViewIds.lavPlus, 6);
    sViewsWithIds.put(AppResources9.ViewIds.tvPlusInfo, 7);
    sViewsWithIds.put(AppResources9.ViewIds.ivInfo, 8);
    sViewsWithIds.put(AppResources9.ViewIds.vDivider, 9);
    sViewsWithIds.put(AppResources9.ViewIds.llBottom, 10);
    sViewsWithIds.put(AppResources9.ViewIds.flDescription, 11);
    sViewsWithIds.put(AppResources9.ViewIds.tvTest, 12);
    sViewsWithIds.put(AppResources9.ViewIds.ivArrowForDescription, 13);
  }
  private final ConstraintLayout mboundView0;

  public ViewholderSomeOrderSsdDetailBottomOfTopBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    // 14 is the root slot plus the thirteen ids above; a new tagged view needs both a new index
    // and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ViewholderSomeOrderSsdDetailBottomOfTopBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are taken out of order, for example the plus-info container from 5, the expand
    // container from 1 and the description frame from 11; each cast must match the view type at
    // that id, or construction fails with a ClassCastException.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[11]
        , (ImageView) bindings[13]
        , (ImageView) bindings[8]
        , (LottieAnimationView) bindings[6]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[12]
        , (View) bindings[9]
        , (View) bindings[4]
        );
    // The root sits in slot 0; its layout tag is cleared before setRootTag tags it with this
    // binding.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty so that the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses.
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
    // Reports every variable id as set and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags; no view is written during a pass.
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits are set at first, so hasPendingBindings is true even before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
