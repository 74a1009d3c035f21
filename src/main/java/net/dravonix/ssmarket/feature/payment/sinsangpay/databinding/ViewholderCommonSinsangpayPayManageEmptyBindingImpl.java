/*
 * Concrete binding for the empty-state view holder layout. A static table maps six view ids to
 * slots in an array that mapBindings fills from the inflated tree, with slot 0 for the root. The
 * constructor passes those slots to the base class, tags the root so the binding can be found from
 * the view, then marks itself dirty and requests a rebind. Because the layout has no variables,
 * executeBindings only clears the single dirty flag.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;
public class ViewholderCommonSinsangpayPayManageEmptyBindingImpl extends ViewholderCommonSinsangpayPayManageEmptyBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so ids
   * use slots 1 to 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvMain, 1);
    sViewsWithIds.put(R.id.tvSub, 2);
    sViewsWithIds.put(R.id.ivMain, 3);
    sViewsWithIds.put(R.id.clItem, 4);
    sViewsWithIds.put(R.id.ivAdd, 5);
    sViewsWithIds.put(R.id.tvAdd, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Starts with all bits set; the constructor then narrows it to one bit through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ViewholderCommonSinsangpayPayManageEmptyBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots cover the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
        null, sViewsWithIds));
  }

  private ViewholderCommonSinsangpayPayManageEmptyBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are taken in the base constructor's parameter order, for example slot 4 for clItem and
    // slot 5 for ivAdd, not in table order.
    super(bindingComponent, root,
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[4]),
        ((android.widget.ImageView) bindings[5]),
        ((android.widget.ImageView) bindings[3]),
        ((android.widget.TextView) bindings[6]),
        ((android.widget.TextView) bindings[1]),
        ((android.widget.TextView) bindings[2]));
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tag before setRootTag stores this binding on the root, so later lookups from
    // the view return this object.
    rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because there is no variable to track separately.
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a bind pass has not yet run since the last invalidation.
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
    // No observable fields are bound, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags, so hasPendingBindings returns false afterward; no view values are set
      // here.
      mDirtyFlags = 0;
    }
  }
}
