/*
 * Concrete binding for the filter-bar layout, which binds no variables, so its only work is
 * keeping the dirty flag that the data binding runtime checks. Construction maps the single view,
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package net.dravonix.ssmarket.block.common.filter.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public class ViewholderFilterBarBindingImpl extends ViewholderFilterBarBinding {

  private long mDirtyFlags = -1L;

  public ViewholderFilterBarBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Asks for one binding slot with no include or id tables, so only the tagged root view lands
    // at index 0, which the private constructor then casts to ComposeView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ViewholderFilterBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ComposeView) bindings[0]
     );
    this.composeView.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable)  {
      return true;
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
}
