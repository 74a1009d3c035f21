/*
 * Concrete binding for the bottom-logo view holder. The constructor gathers the root and the logo
 * into a two-slot array, stores them and schedules a first bind. The layout has no variables or
 * expressions, so executeBindings only clears the dirty state, and setVariable and onFieldChange
 * do nothing with their input.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import x.SinsangpayPayManageIds;

public class ViewholderSomeSinsangpayPayManageBottomBindingImpl extends ViewholderSomeSinsangpayPayManageBottomBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the logo's view id to slot 1 of the array mapBindings fills; slot 0 is the root.
    sViewsWithIds.put(SinsangpayPayManageIds.id.ivBottomLogo, 1);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewholderSomeSinsangpayPayManageBottomBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 covers the root at index 0 plus the single id-mapped view at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ViewholderSomeSinsangpayPayManageBottomBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has read the views.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; it marks the whole layout dirty until executeBindings resets the
        // flags to 0.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the scheduled rebind does not run while holding this
    // object's monitor.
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
      // Reports any variable id as accepted, though nothing is stored.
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
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
