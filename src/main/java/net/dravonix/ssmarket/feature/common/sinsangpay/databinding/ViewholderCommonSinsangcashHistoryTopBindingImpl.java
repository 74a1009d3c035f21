/*
 * Concrete binding for the cash-history header. One tree scan places each view listed in the id
 * table into a numbered slot, and the constructor passes those views to the parent in its
 * parameter order. The binding has no variables or expressions, so invalidateAll only raises a
 * dirty flag and schedules a rebind, and executeBindings only clears it. All three flag methods
 * lock on the instance.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.AppResources;

public class ViewholderCommonSinsangcashHistoryTopBindingImpl extends ViewholderCommonSinsangcashHistoryTopBinding {

  /**
   * Slot numbers for mapBindings. Slot 0 is reserved for the root, so 6 ids plus the root give the
   * array size of 7.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(AppResources.ViewIds.tvText, 1);
    sViewsWithIds.put(AppResources.ViewIds.tvCash, 2);
    sViewsWithIds.put(AppResources.ViewIds.ivCashSymbol, 3);
    sViewsWithIds.put(AppResources.ViewIds.pvCashYen, 4);
    sViewsWithIds.put(AppResources.ViewIds.ivCoin, 5);
    sViewsWithIds.put(AppResources.ViewIds.vLineBottom, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewholderCommonSinsangcashHistoryTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Scans root once. The null argument means no included layouts, and views without an id in the
    // table are not collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ViewholderCommonSinsangcashHistoryTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders slots to match the parent constructor. For example, ivCashSymbol is slot 3 and
    // comes first, while pvCashYen is slot 4 and comes third.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (net.dravonix.ssmarket.core.ui.priceview.PriceView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the scan consumed on the root before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and requests a rebind, so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, 0x1L, is enough because there are no variables with their own dirty bits.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write to views, so resetting the flag to 0 ends any pending rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag: non-zero while a rebind is pending
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
