/*
 * Concrete binding for the banner row layout, whose only mapped view is the FrameLayout root. The
 * constructor maps the tagged views, clears the root's tag, registers the binding on the root and
 * marks it dirty. There are no variables or observable fields, so setVariable and onFieldChange
 * change nothing, and executeBindings only clears the dirty flag.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderSomeLensSearchResultBannerBindingImpl extends ViewholderSomeLensSearchResultBannerBinding {

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ViewholderSomeLensSearchResultBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 1 tagged view from the tree, and slot 0 is the FrameLayout root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  @SuppressWarnings("unchecked")
  private ViewholderSomeLensSearchResultBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag on the bound root view.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the data-binding lookups can find it from the view.
    setRootTag(root);
    // Field initializers run after super() returns, so this call replaces the initial all-ones
    // mask with 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit; it stays set until executeBindings runs, so
        // hasPendingBindings reports true in between.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist to apply, so a rebind only resets the dirty mask to zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
