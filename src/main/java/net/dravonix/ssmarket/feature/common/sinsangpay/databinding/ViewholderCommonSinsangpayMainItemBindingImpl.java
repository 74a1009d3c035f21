/*
 * Concrete binding for the pay main item. It maps one view id to slot 1 with the root in slot 0
 * and passes the text view up. A single dirty flag, guarded by the instance lock, links
 * invalidateAll, hasPendingBindings and executeBindings, and a rebind only clears it because
 * nothing is bound.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.AppResources;

public class ViewholderCommonSinsangpayMainItemBindingImpl extends ViewholderCommonSinsangpayMainItemBinding {

  /**
   * One id in slot 1. Slot 0 is reserved for the root, so the array size is 2.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(AppResources.ViewIds.tvItem, 1);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewholderCommonSinsangpayMainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One scan of root fills the 2-slot array, and the null argument means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ViewholderCommonSinsangpayMainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the tag the scan read, leaving the root tag free for setRootTag to store this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a field change never needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions bound, clearing the flag completes the rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag: non-zero while a rebind is pending
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
