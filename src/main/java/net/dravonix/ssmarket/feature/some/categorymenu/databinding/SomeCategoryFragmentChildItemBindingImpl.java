/*
 * Concrete binding for the child item layout. A static id-to-slot table lets mapBindings gather
 * the root and four named views into one array, which the constructor unpacks into the base
 * fields. Only a dirty flag is tracked, because there are no variables or observed fields.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import x.SomeCategoryResourceIds;

public class SomeCategoryFragmentChildItemBindingImpl extends SomeCategoryFragmentChildItemBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // These slot numbers must match the array reads in the constructor: rlItem1 is 1, tvItem1 is
    // 2, rlItem2 is 3 and tvItem2 is 4. Slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(SomeCategoryResourceIds.id.rlItem1, 1);
    sViewsWithIds.put(SomeCategoryResourceIds.id.tvItem1, 2);
    sViewsWithIds.put(SomeCategoryResourceIds.id.rlItem2, 3);
    sViewsWithIds.put(SomeCategoryResourceIds.id.tvItem2, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public SomeCategoryFragmentChildItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots hold the root plus the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SomeCategoryFragmentChildItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes rlItem1, rlItem2, tvItem1 and tvItem2 in that order, so the slots
    // are passed as 1, 3, 2, 4 rather than in index order.
    super(bindingComponent, root, (RelativeLayout) bindings[1], (RelativeLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
    // The root must be a LinearLayout, or this cast fails.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is set, marking the single binding group dirty. requestRebind then schedules
        // executeBindings.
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
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
