/*
 * Concrete binding for the empty pay-method layout. It locates three id-tagged views plus the root
 * in one mapBindings pass and passes them to the parent constructor. With no variables to bind,
 * the dirty flag only tracks whether a requested rebind has run. Construction calls invalidateAll,
 * which sets the flag and schedules a rebind, and executeBindings later resets it to zero without
 * changing any view.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import x.AppResources;
public class ViewholderSomeSinsangpayPayMethodEmptyBindingImpl extends ViewholderSomeSinsangpayPayMethodEmptyBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers, not the order of the put calls, decide where each view lands. clItem is
    // registered last and still takes slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Ids.ivPlus, 1);
    sViewsWithIds.put(AppResources.Ids.tvAdd, 2);
    sViewsWithIds.put(AppResources.Ids.clItem, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewholderSomeSinsangpayPayMethodEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root slot plus the three id slots registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ViewholderSomeSinsangpayPayMethodEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices follow the slots in sViewsWithIds: 3 for clItem, 1 for ivPlus, 2 for tvAdd.
    // Changing one side without the other breaks the cast.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag used to recognise the root during mapping. setRootTag then records this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero flag makes hasPendingBindings return true until executeBindings runs.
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
      // Resetting to zero is the whole rebind, because there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
