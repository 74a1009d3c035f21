/*
 * Concrete binding for the pay-manage item layout. It finds its seven id-tagged views in one pass
 * over the hierarchy and hands them to the abstract parent. It declares no variables and observes
 * no data, so its dirty-flag cycle only records that a rebind was requested. invalidateAll marks
 * the binding dirty and schedules a rebind, executeBindings clears the mark without touching a
 * view, and hasPendingBindings reports whether that clear is still to come. The constructor ends
 * in invalidateAll, so each new instance starts with one pending rebind.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import x.AppResources;
public class ViewholderSomeSinsangpayPayManageItemBindingImpl extends ViewholderSomeSinsangpayPayManageItemBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for the
   * root, so these ids take slots 1 to 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Ids.clItem, 1);
    sViewsWithIds.put(AppResources.Ids.ivBankLogo, 2);
    sViewsWithIds.put(AppResources.Ids.flRemove, 3);
    sViewsWithIds.put(AppResources.Ids.tvText, 4);
    sViewsWithIds.put(AppResources.Ids.tvAccountNumber, 5);
    sViewsWithIds.put(AppResources.Ids.flAlias, 6);
    sViewsWithIds.put(AppResources.Ids.tvAlias, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewholderSomeSinsangpayPayManageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 8 covers the root in slot 0 plus the seven ids above. It must stay one more
    // than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ViewholderSomeSinsangpayPayManageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must equal the slot that sViewsWithIds gives to that id. For example,
    // flAlias is put at 6 and read from bindings[6]. If the two differ, the cast fails or the
    // wrong view is bound.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked the root during mapping. setRootTag then stores this binding on
    // the root so it can be looked up from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending. 0x1 is the single bit this class sets.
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
      // No view is updated because the binding has no variables or expressions. The method only
      // acknowledges the scheduled rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
