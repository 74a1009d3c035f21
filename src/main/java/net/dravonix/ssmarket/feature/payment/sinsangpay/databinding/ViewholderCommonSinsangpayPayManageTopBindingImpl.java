/*
 * Concrete binding for the pay-manage top row. Four view ids map to array slots 1 to 4, filled by
 * mapBindings with the root in slot 0, and the constructor feeds them to the base class. It then
 * tags the root with this binding and marks one dirty bit to request a rebind. executeBindings has
 * no values to set and only clears that bit.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;
public class ViewholderCommonSinsangpayPayManageTopBindingImpl extends ViewholderCommonSinsangpayPayManageTopBinding {

  /**
   * Slot 0 is the root, so the four mapped views take slots 1 to 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clItem, 1);
    sViewsWithIds.put(R.id.ivAdd, 2);
    sViewsWithIds.put(R.id.tvAdd, 3);
    sViewsWithIds.put(R.id.tvCount, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * All bits set until invalidateAll in the constructor reduces it to one bit.
   */
  private long mDirtyFlags = -1L;

  public ViewholderCommonSinsangpayPayManageTopBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots cover the root plus four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
        null, sViewsWithIds));
  }

  private ViewholderCommonSinsangpayPayManageTopBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here slot order matches the parameter order: 1 clItem, 2 ivAdd, 3 tvAdd, 4 tvCount.
    super(bindingComponent, root,
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]),
        ((android.widget.ImageView) bindings[2]),
        ((android.widget.TextView) bindings[3]),
        ((android.widget.TextView) bindings[4]));
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root tag before setRootTag stores this binding on it for later lookup from the
    // view.
    rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Queues a pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero flags mean an invalidation has not been applied yet.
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
    // No observed fields exist, so changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings report false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
