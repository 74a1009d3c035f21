/*
 * Concrete binding for the item layout. A static id-to-slot table lets mapBindings collect the
 * root and six named views into an array, and the constructor reorders them to match the base
 * constructor. Only a dirty flag is kept, because there are no variables or observed fields, so
 * executeBindings just clears it.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import x.SomeCategoryResourceIds;

public class SomeCategoryFragmentItemBindingImpl extends SomeCategoryFragmentItemBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each row's views take consecutive slots. Row one is rlItem1 1, tvTitle1 2 and ivArrow 3; row
    // two is rlItem2 4, tvTitle2 5 and ivArrow2 6. Slot 0 stays for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(SomeCategoryResourceIds.id.rlItem1, 1);
    sViewsWithIds.put(SomeCategoryResourceIds.id.tvTitle1, 2);
    sViewsWithIds.put(SomeCategoryResourceIds.id.ivArrow, 3);
    sViewsWithIds.put(SomeCategoryResourceIds.id.rlItem2, 4);
    sViewsWithIds.put(SomeCategoryResourceIds.id.tvTitle2, 5);
    sViewsWithIds.put(SomeCategoryResourceIds.id.ivArrow2, 6);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public SomeCategoryFragmentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots hold the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private SomeCategoryFragmentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base order is arrows, then rows, then titles, so the slots are passed as 3, 6, 1, 4, 2,
    // 5.
    super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[6], (RelativeLayout) bindings[1], (RelativeLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);
    // The root must be a LinearLayout, or this cast fails.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 marks the one binding group dirty before requestRebind schedules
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
        // There are no variables, so any id counts as handled and the value is dropped.
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
