/*
 * Concrete binding in which the ComposeView is itself the root. mapBindings fills one slot with no
 * includes and no id table, and the view goes to the base class from slot 0.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SomeHomePage1QuickMenuBindingImpl extends SomeHomePage1QuickMenuBinding {

  private long mDirtyFlags = -1L;

  public SomeHomePage1QuickMenuBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough because the root is the only view. Null includes and null ids mean no
    // other view is looked up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private SomeHomePage1QuickMenuBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root,
        (androidx.compose.ui.platform.ComposeView) bindings[0]);
    // composeView is the root here, so this clears the root's layout tag before setRootTag stores
    // the binding on it.
    this.composeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
