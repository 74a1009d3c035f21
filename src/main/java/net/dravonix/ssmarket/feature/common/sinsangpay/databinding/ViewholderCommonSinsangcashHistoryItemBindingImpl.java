/*
 * Concrete binding for the cash-history row. It scans the inflated tree once, puts each view whose
 * id is in the id table into a numbered slot, and hands those views to the parent constructor in
 * its parameter order. No layout variables or expressions are bound, so a rebind only clears the
 * dirty flag. invalidateAll, hasPendingBindings and executeBindings share that one flag, and each
 * reads or writes it under the instance lock.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.AppResources;

public class ViewholderCommonSinsangcashHistoryItemBindingImpl extends ViewholderCommonSinsangcashHistoryItemBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
   * ids start at 1, and the array size of 9 covers 8 ids plus the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(AppResources.ViewIds.tvStatus, 1);
    sViewsWithIds.put(AppResources.ViewIds.tvDetail, 2);
    sViewsWithIds.put(AppResources.ViewIds.tvCashUse, 3);
    sViewsWithIds.put(AppResources.ViewIds.ivCashUseSymbol, 4);
    sViewsWithIds.put(AppResources.ViewIds.tvDate, 5);
    sViewsWithIds.put(AppResources.ViewIds.tvCashTotal, 6);
    sViewsWithIds.put(AppResources.ViewIds.ivCashTotalSymbol, 7);
    sViewsWithIds.put(AppResources.ViewIds.vLineBottom, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewholderCommonSinsangcashHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once and returns the views by slot. The null argument
    // means the layout has no included sub-layouts to map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ViewholderCommonSinsangcashHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the parent's parameter order. For example, ivCashTotalSymbol sits in
    // slot 7 but is the first view argument.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the scan read from the root, so setRootTag can store this binding on the root
    // in its place.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs before the first
    // frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag bit this binding uses. Any nonzero value means a rebind is
        // pending.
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
    // Returning false tells the library that no field change needs a rebind, since this binding
    // observes no fields.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so clearing the flag completes the rebind. After this,
    // hasPendingBindings returns false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag: non-zero while a rebind is pending
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
