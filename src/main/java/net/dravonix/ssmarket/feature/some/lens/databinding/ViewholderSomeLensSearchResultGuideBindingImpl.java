/*
 * Concrete binding for the guide layout, where the root view is itself the ComposeView; with no
 * variables or observed fields, its dirty flag is the only state, set on construction and cleared
 * when the bindings run.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public class ViewholderSomeLensSearchResultGuideBindingImpl extends ViewholderSomeLensSearchResultGuideBinding {

  public ViewholderSomeLensSearchResultGuideBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 and no id table give an array holding only the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private ViewholderSomeLensSearchResultGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ComposeView) bindings[0]
        );
    this.composeView.setTag(null);
    // Ties this binding to the root view so it can be found from that view later.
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
        // No expressions exist to apply, so clearing the flag ends the pending rebind.
        mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
