/*
 * Maps the store button layout into a two-slot array, the root plus the ComposeView, and fills the
 * parent fields from it. A single dirty bit records a pending pass: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it and writes nothing to the views.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ResourceIds26;

public class ViewholderSomeTrendByStoreButtonBindingImpl extends ViewholderSomeTrendByStoreButtonBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // cvButton lands in slot 1 and is read back as bindings[1] in the private constructor.
    sViewsWithIds.put(ResourceIds26.Id.cvButton, 1);
  }

  private long mDirtyFlags = -1L;

  public ViewholderSomeTrendByStoreButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 2 covers the root slot plus the one id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ViewholderSomeTrendByStoreButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.compose.ui.platform.ComposeView) bindings[1]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The first pass is requested here, so hasPendingBindings stays true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    // Any variable id yields true, and nothing is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
