/*
 * Concrete binding for the categories row, where the ComposeView is both the root and the only
 * mapped view. The constructor hands it to the parent as cvCategories, clears its tag, registers
 * the binding on the root and marks it dirty. With no variables or observable fields, a rebind
 * only resets the dirty mask.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderSomeLensSearchResultCategoriesBindingImpl extends ViewholderSomeLensSearchResultCategoriesBinding  {

  public ViewholderSomeLensSearchResultCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  @SuppressWarnings("unchecked")
  private ViewholderSomeLensSearchResultCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 of the one-entry mapBindings array is cast to ComposeView, so the layout root must be
    // a ComposeView.
    super(bindingComponent, root
        , (androidx.compose.ui.platform.ComposeView) bindings[0]
        );
    // cvCategories and root are the same view here, so this tag clear happens before setRootTag
    // registers the binding on it.
    this.cvCategories.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings; until it runs, hasPendingBindings returns true because the mask
    // is 0x1.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the ComposeView, so clearing the mask is all a rebind does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
