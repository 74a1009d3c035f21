/*
 * Concrete binding for the child layout. It maps only the root view, which becomes childLayout,
 * and keeps a dirty flag. There are no variables or observed fields, so a rebind just clears the
 * flag.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SomeCategoryFragmentChildBindingImpl extends SomeCategoryFragmentChildBinding {
  /**
   * All bits start set, so the binding reports pending work until the first executeBindings. The
   * constructor's invalidateAll then narrows this to bit 0.
   */
  private long mDirtyFlags = -1L;

  public SomeCategoryFragmentChildBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot is enough because only the root is bound, so neither an include table nor an id map
    // is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private SomeCategoryFragmentChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]);
    // Clearing the tag drops the layout marker that was read during mapping. setRootTag then links
    // this binding to the root view.
    this.childLayout.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as handled and the value is ignored.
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
