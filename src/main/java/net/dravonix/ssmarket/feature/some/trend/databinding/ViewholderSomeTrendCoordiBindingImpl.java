/*
 * Concrete binding for the coordination pager row. It looks up the scroll host, pager and
 * indicator by id and passes them, with the root, to the abstract binding's fields. It keeps a
 * one-bit dirty flag that invalidateAll sets and executeBindings clears. The layout has no
 * variables or observed fields, so setVariable and onFieldChange change nothing.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;
import net.dravonix.ssmarket.feature.some.trend.presentation.component.TrendCoordiPageIndicator;

import net.dravonix.ssmarket.R;
public class ViewholderSomeTrendCoordiBindingImpl extends ViewholderSomeTrendCoordiBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      // These ids map to slots 1 to 3 of the bindings array, with slot 0 being the root. The
      // constructor below reads slot 3 for the indicator, slot 1 for the scroll host and slot 2
      // for the pager, so these numbers must stay in step with it.
      sViewsWithIds.put(R.id.nsMain, 1);
      sViewsWithIds.put(R.id.vpMain, 2);
      sViewsWithIds.put(R.id.indicator, 3);
  }

  public ViewholderSomeTrendCoordiBindingImpl(DataBindingComponent bindingComponent,
      View root) {
      // 4 is the array size: the root plus the three views mapped by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ViewholderSomeTrendCoordiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
          , (ConstraintLayout) bindings[0]
          , (TrendCoordiPageIndicator) bindings[3]
          , (NestedScrollableHost) bindings[1]
          , (ViewPager2) bindings[2]
          );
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
