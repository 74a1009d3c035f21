/*
 * Concrete binding for the store description row. Its constructor walks the inflated tree once and
 * collects the root and four id-tagged views into a five-slot array, then passes them to the
 * parent's fields. No variables are bound, so the dirty-flag cycle is minimal: invalidateAll sets
 * one bit and schedules a rebind, and executeBindings only clears the flags.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.AppResources9;

public class ViewholderSomeOrderDetailDescriptionStoreBindingImpl extends ViewholderSomeOrderDetailDescriptionStoreBinding {

  // view id -> index in the bindings array
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each index is a slot in the array filled by mapBindings and must be unique and below the
    // slot count 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources9.ViewIds.tvStoreName, 1);
    sViewsWithIds.put(AppResources9.ViewIds.cvInactiveTag, 2);
    sViewsWithIds.put(AppResources9.ViewIds.tvCallPhone, 3);
    sViewsWithIds.put(AppResources9.ViewIds.vDivider, 4);
  }
  private final ConstraintLayout mboundView0;

  public ViewholderSomeOrderDetailDescriptionStoreBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    // mapBindings puts the root in slot 0 and the tagged views in slots 1 to 4; the count 5 equals
    // the largest index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ViewholderSomeOrderDetailDescriptionStoreBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not the slot order: slot 2 is the compose
    // view, 3 the phone text, 1 the store name and 4 the divider.
    super(bindingComponent, root
        , (ComposeView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's layout tag is cleared and then replaced with this binding by setRootTag, which is
    // how the binding is found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses; any nonzero value means a rebind is due.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x1, so
   * hasPendingBindings is true from construction until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
