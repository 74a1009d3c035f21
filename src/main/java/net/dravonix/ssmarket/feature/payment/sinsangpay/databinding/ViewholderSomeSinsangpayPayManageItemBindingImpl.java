/*
 * Concrete binding for an account row in the pay-manage list. Seven view ids map to slots 1 to 7
 * of an array that mapBindings fills from the row's view tree, with slot 0 for the root. The
 * constructor hands the slots to the base class in its parameter order, tags the root with this
 * binding, and requests a first rebind through invalidateAll. With no variables or observed
 * fields, a rebind only resets the dirty flags.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;
public class ViewholderSomeSinsangpayPayManageItemBindingImpl extends ViewholderSomeSinsangpayPayManageItemBinding {

  /**
   * Slot numbers follow the table, not the base constructor's order; slot 0 stays for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clItem, 1);
    sViewsWithIds.put(R.id.ivBankLogo, 2);
    sViewsWithIds.put(R.id.flRemove, 3);
    sViewsWithIds.put(R.id.tvText, 4);
    sViewsWithIds.put(R.id.tvAccountNumber, 5);
    sViewsWithIds.put(R.id.flAlias, 6);
    sViewsWithIds.put(R.id.tvAlias, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * All bits set at first; invalidateAll in the constructor narrows it to one bit.
   */
  private long mDirtyFlags = -1L;

  public ViewholderSomeSinsangpayPayManageItemBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots are the root plus seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
        null, sViewsWithIds));
  }

  private ViewholderSomeSinsangpayPayManageItemBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered into the constructor's order, for example flAlias from slot 6 and
    // flRemove from slot 3.
    super(bindingComponent, root,
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]),
        ((android.widget.FrameLayout) bindings[6]),
        ((android.widget.FrameLayout) bindings[3]),
        ((android.widget.ImageView) bindings[2]),
        ((android.widget.TextView) bindings[5]),
        ((android.widget.TextView) bindings[7]),
        ((android.widget.TextView) bindings[4]));
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root tag is cleared, then setRootTag stores this binding so it can be found from the row
    // view.
    rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit marks everything stale, since there are no variables to track one by one.
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass that calls executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pending, not yet executed, bind pass.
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
    // No observable fields are bound here, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags; no view properties are written, so hasPendingBindings returns false
      // until the next invalidation.
      mDirtyFlags = 0;
    }
  }
}
