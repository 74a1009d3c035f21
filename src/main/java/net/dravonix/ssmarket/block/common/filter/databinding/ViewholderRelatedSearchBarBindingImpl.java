/*
 * Concrete binding for the related-search-bar layout, whose root FrameLayout wraps a ComposeView
 * found by its id rather than by a binding tag. The public constructor maps two slots using
 * sViewsWithIds, and the private one takes the root from slot 0 and the ComposeView from slot 1.
 * The dirty flag alone drives the rebind cycle, since no variables are bound.
 */
package net.dravonix.ssmarket.block.common.filter.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import app.network.ResourceIds4;

public class ViewholderRelatedSearchBarBindingImpl extends ViewholderRelatedSearchBarBinding {

  /**
   * Registers the ComposeView's view id under slot 1, letting mapBindings find that view without a
   * binding tag.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ResourceIds4.id.cvKeywordSuggestedBar, 1);
  }
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewholderRelatedSearchBarBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ViewholderRelatedSearchBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ComposeView) bindings[1]
     );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout tag once mapping is done, and setRootTag then attaches this binding
    // to the root view.
    this.mboundView0.setTag(null);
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
