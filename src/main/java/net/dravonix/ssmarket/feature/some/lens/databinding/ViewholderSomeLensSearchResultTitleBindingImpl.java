/*
 * Concrete binding for the title layout, whose root is the TextView itself; it maps that view,
 * tags it as root and marks itself dirty, and running the bindings only clears the mark as the
 * layout binds no variables.
 */
package net.dravonix.ssmarket.feature.some.lens.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewholderSomeLensSearchResultTitleBindingImpl extends ViewholderSomeLensSearchResultTitleBinding {

  public ViewholderSomeLensSearchResultTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // With count 1 and no id table, the array holds just the root, the TextView, at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private ViewholderSomeLensSearchResultTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[0]
        );
    this.titleView.setTag(null);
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
    // Locks so the flag check sees writes made by invalidateAll and executeBindings on other
    // threads.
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
