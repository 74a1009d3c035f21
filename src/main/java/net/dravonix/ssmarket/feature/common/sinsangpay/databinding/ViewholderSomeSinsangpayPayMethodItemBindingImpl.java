/*
 * Concrete binding for the pay-method item layout. It finds three id-tagged views under a
 * ConstraintLayout root in one hierarchy pass and passes them to the parent. No variables exist,
 * so binding work reduces to a dirty flag. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set. The
 * constructor ends with invalidateAll, so a fresh instance has one pending rebind.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import x.AppResources;
public class ViewholderSomeSinsangpayPayMethodItemBindingImpl extends ViewholderSomeSinsangpayPayMethodItemBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots start at 1 because mapBindings places the root at slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Ids.ivBankLogo, 1);
    sViewsWithIds.put(AppResources.Ids.tvText, 2);
    sViewsWithIds.put(AppResources.Ids.tvAccountNumber, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewholderSomeSinsangpayPayMethodItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 leaves room for the root and the three ids. Adding an id means raising this number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ViewholderSomeSinsangpayPayMethodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts read the slots set above: ivBankLogo from 1, tvAccountNumber from 3 and tvText from 2.
    // The parent takes them in that parameter order.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's mapping tag, after which setRootTag attaches this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag value set after construction, and any nonzero value counts as
        // pending.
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
      // Clears the flag without touching any view, since nothing is bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
