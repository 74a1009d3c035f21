/*
 * Builds the category button binding in three steps: the constructor walks the view tree once into
 * an array, casts the array slots into the parent's fields, and schedules a first pass. A single
 * dirty flag then records whether a pass is pending; executeBindings only clears it and writes
 * nothing to the views.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ResourceIds26;

public class ViewholderSomeTrendByCategoryButtonBindingImpl extends ViewholderSomeTrendByCategoryButtonBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The view with this id lands in slot 1 of the mapped array, and slot 0 is always the root.
    sViewsWithIds.put(ResourceIds26.Id.cvButton, 1);
  }

  /**
   * All bits stay set until the constructor calls invalidateAll, so a pass counts as pending from
   * the very start.
   */
  private long mDirtyFlags = -1L;

  public ViewholderSomeTrendByCategoryButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 2 covers the root slot plus the one id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ViewholderSomeTrendByCategoryButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.compose.ui.platform.ComposeView) bindings[1]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules the pass that later runs executeBindings and clears the flag.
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
    // Returns true for any id and stores nothing.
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
}
