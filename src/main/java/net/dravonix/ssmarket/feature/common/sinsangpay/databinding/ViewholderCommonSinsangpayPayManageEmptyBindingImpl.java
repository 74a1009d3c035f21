/*
 * Concrete binding for the empty-state item in pay management. It maps six ids to slots 1 to 6 and
 * the root to slot 0, then passes the views to the parent in its parameter order. The binding has
 * no variables, so its only state is a dirty flag, which invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads, each under the instance lock.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import resources.AppResources;

public class ViewholderCommonSinsangpayPayManageEmptyBindingImpl extends ViewholderCommonSinsangpayPayManageEmptyBinding  {

  /**
   * Filled in the static block before any instance exists, so mapBindings never sees it empty.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.tvMain, 1);
    sViewsWithIds.put(AppResources.ViewIds.tvSub, 2);
    sViewsWithIds.put(AppResources.ViewIds.ivMain, 3);
    sViewsWithIds.put(AppResources.ViewIds.clItem, 4);
    sViewsWithIds.put(AppResources.ViewIds.ivAdd, 5);
    sViewsWithIds.put(AppResources.ViewIds.tvAdd, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // dirty flag: non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public ViewholderCommonSinsangpayPayManageEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                             @NonNull View root) {
    // Scans the tree under root once into 7 slots, six mapped ids plus the root. The null argument
    // means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ViewholderCommonSinsangpayPayManageEmptyBindingImpl(DataBindingComponent bindingComponent,
                                                              View root, Object[] bindings) {
    // clItem sits in slot 4 and is a ConstraintLayout distinct from the root ConstraintLayout in
    // slot 0. The remaining views are reordered to the parent parameters, for example tvMain from
    // slot 1 goes fifth.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the scan's tag on the root so setRootTag can store this binding in its place.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Raises the flag and schedules the first rebind.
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
    // No fields are observed, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views, so clearing the flag finishes the rebind.
      mDirtyFlags = 0;
    }
  }
}
