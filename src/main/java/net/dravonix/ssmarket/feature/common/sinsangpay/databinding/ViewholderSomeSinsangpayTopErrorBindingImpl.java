/*
 * Concrete binding for the top error layout. It maps three id-tagged views and a ConstraintLayout
 * root in one pass and hands the views to the parent. With no variables, binding reduces to a
 * dirty flag. invalidateAll marks the flag and requests a rebind, executeBindings resets it to
 * zero, and hasPendingBindings reports whether it is still nonzero. The constructor ends with
 * invalidateAll, so each new instance starts with one pending rebind.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import x.AppResources;
public class ViewholderSomeSinsangpayTopErrorBindingImpl extends ViewholderSomeSinsangpayTopErrorBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 belongs to the root, so ivWifi, tvMessage and tvRefresh take 1, 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Ids.ivWifi, 1);
    sViewsWithIds.put(AppResources.Ids.tvMessage, 2);
    sViewsWithIds.put(AppResources.Ids.tvRefresh, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewholderSomeSinsangpayTopErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 4 is the root plus three ids and must exceed the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ViewholderSomeSinsangpayTopErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices 1, 2 and 3 match both the slots above and the parent's parameter order ivWifi,
    // tvMessage, tvRefresh.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the mapping tag from the root, and setRootTag then stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit that hasPendingBindings checks.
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
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The reset is the whole rebind because there are no expressions to apply.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
