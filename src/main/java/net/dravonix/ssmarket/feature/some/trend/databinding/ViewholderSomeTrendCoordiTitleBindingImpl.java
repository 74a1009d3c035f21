/*
 * Concrete binding for the coordination title row. It finds tvTitle by id, passes it and the root
 * to the abstract binding, and keeps a single dirty bit that invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.R;
public class ViewholderSomeTrendCoordiTitleBindingImpl extends ViewholderSomeTrendCoordiTitleBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      // tvTitle fills slot 1 and the root fills slot 0, which gives the 2-slot array requested
      // from mapBindings.
      sViewsWithIds.put(R.id.tvTitle, 1);
  }

  public ViewholderSomeTrendCoordiTitleBindingImpl(
      DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ViewholderSomeTrendCoordiTitleBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
          , (ConstraintLayout) bindings[0]
          , (TextView) bindings[1]
          );
      this.root.setTag(null);
      setRootTag(root);
      // Leaves the flag at 0x1, so hasPendingBindings returns true until the queued rebind runs
      // executeBindings.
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
      // Resetting the flag to 0 is the whole pass, so tvTitle keeps whatever text the caller set.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
