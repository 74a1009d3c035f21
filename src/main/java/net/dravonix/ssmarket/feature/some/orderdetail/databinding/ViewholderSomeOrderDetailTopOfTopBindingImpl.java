/*
 * Concrete binding for the top row. The constructor maps the root and four id-tagged views into
 * five slots, passes them to the parent in its parameter order, and then marks itself dirty. Text
 * and click wiring happen only in the parent's bindViewModel, so the rebind cycle here runs
 * without writing to any view.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.AppResources9;

public class ViewholderSomeOrderDetailTopOfTopBindingImpl extends ViewholderSomeOrderDetailTopOfTopBinding {

  // view id -> index in the bindings array
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources9.ViewIds.tvOrderStatus, 1);
    sViewsWithIds.put(AppResources9.ViewIds.tvOrderDate, 2);
    sViewsWithIds.put(AppResources9.ViewIds.tvOrderStatusChange, 3);
    sViewsWithIds.put(AppResources9.ViewIds.vDivider, 4);
  }
  private final ConstraintLayout mboundView0;

  public ViewholderSomeOrderDetailTopOfTopBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The slot count 5 covers the root at index 0 plus the four indices listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ViewholderSomeOrderDetailTopOfTopBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 2 is the date view and slot 1 the status view, matching tvOrderDate and tvOrderStatus
    // in sViewsWithIds; swapping these two casts would make bindViewModel write the date into the
    // status view.
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The layout marker on the root is cleared, and setRootTag then tags the root with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used; setting it makes hasPendingBindings true until executeBindings
        // clears it.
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
      // Only resets the flags, because this binding has no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set; invalidateAll in the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
