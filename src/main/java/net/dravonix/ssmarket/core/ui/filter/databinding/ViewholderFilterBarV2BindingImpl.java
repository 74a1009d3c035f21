/*
 * Concrete binding for the filter bar layout, which has no bound variables. The public constructor
 * maps the root's views into a two-slot array and uses sViewsWithIds to place cvFilterBar at index
 * 1, with the root FrameLayout at index 0. A single dirty-flag field tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package net.dravonix.ssmarket.core.ui.filter.databinding;

import android.view.View;

import net.dravonix.ssmarket.R;
public class ViewholderFilterBarV2BindingImpl extends ViewholderFilterBarV2Binding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The view id goes to array slot 1, which matches bindings[1] in the private constructor.
    sViewsWithIds.put(R.id.cvFilterBar, 1);
  }
  private final android.widget.FrameLayout mboundView0;

  public ViewholderFilterBarV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 2 is the bindings array size: slot 0 holds the root and slot 1 holds cvFilterBar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewholderFilterBarV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.compose.ui.platform.ComposeView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used, and any nonzero value makes hasPendingBindings report true.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
