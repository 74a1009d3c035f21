/*
 * Concrete binding for the button row. It finds the ComposeView by id, passes it with the root to
 * the abstract binding and tracks a single dirty bit. Construction ends in invalidateAll, which
 * queues a rebind; executeBindings then only clears the bit.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.R;
public class ViewholderSomeTrendCoordiButtonBindingImpl extends ViewholderSomeTrendCoordiButtonBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      // cvButton fills slot 1 and the root fills slot 0, so the bindings array needs the 2 slots
      // passed to mapBindings.
      sViewsWithIds.put(R.id.cvButton, 1);
  }

  public ViewholderSomeTrendCoordiButtonBindingImpl(
      DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ViewholderSomeTrendCoordiButtonBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
          , (ConstraintLayout) bindings[0]
          , (ComposeView) bindings[1]
          );
      // The root's tag is cleared after mapping. setRootTag then attaches this binding to the root
      // so it can be found again from the view.
      this.root.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
      // Returns true for every id and stores nothing, since there is nothing to store.
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
