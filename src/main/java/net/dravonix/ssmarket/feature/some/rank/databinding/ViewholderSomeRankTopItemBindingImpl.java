/*
 * Concrete binding for the ranking top item layout. The constructor maps the layout into a four
 * slot array, hands slots 3, 1 and 2 to the base class as the image view and the two text views,
 * and then marks the binding dirty. The layout has no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings only accept, ignore or clear state.
 */
package net.dravonix.ssmarket.feature.some.rank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import x.ResourceIds;

public class ViewholderSomeRankTopItemBindingImpl extends ViewholderSomeRankTopItemBinding {
  /**
   * Maps view ids to their slot numbers in the bindings array. Slot 0 is the root layout, so
   * numbering starts at 1.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.tvDay, 1);
    sViewsWithIds.put(ResourceIds.id.tvWeek, 2);
    sViewsWithIds.put(ResourceIds.id.ivInfo, 3);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public ViewholderSomeRankTopItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, 
        sViewsWithIds));
  }
  private ViewholderSomeRankTopItemBindingImpl(DataBindingComponent bindingComponent, View root, 
      Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[1], (TextView) 
        bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // There is a single dirty bit. Setting it makes hasPendingBindings return true until
      // executeBindings clears it.
      mDirtyFlags = 0x1;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as accepted, even though nothing is stored.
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
}
