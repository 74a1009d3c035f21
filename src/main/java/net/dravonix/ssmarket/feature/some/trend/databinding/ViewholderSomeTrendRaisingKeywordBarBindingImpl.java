/*
 * Concrete binding for the raising keyword bar row, whose root is a NestedScrollableHost wrapping
 * a ComposeView found by id. The root is kept privately as mboundView0, because the abstract
 * binding exposes only the ComposeView. Otherwise it follows a single dirty-bit cycle:
 * invalidateAll sets 0x1 and queues a rebind, and executeBindings clears it.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

import net.dravonix.ssmarket.R;
public class ViewholderSomeTrendRaisingKeywordBarBindingImpl extends ViewholderSomeTrendRaisingKeywordBarBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      // cvContent fills slot 1 and the root holds slot 0, hence the array size of 2.
      sViewsWithIds.put(R.id.cvContent, 1);
  }
  private final NestedScrollableHost mboundView0;

  public ViewholderSomeTrendRaisingKeywordBarBindingImpl(
      DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ViewholderSomeTrendRaisingKeywordBarBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
          , (ComposeView) bindings[1]
          );
      // Slot 0 is cast to NestedScrollableHost, so the layout's root must be that type or
      // construction fails with a ClassCastException.
      this.mboundView0 = (NestedScrollableHost) bindings[0];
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
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
