/*
 * Concrete binding for the title layout. mapBindings fills two slots, the FrameLayout root in slot
 * 0 and tvTitle in slot 1, through a one-entry id table. Only a dirty flag is tracked, because
 * there are no variables or observed fields.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import x.SomeCategoryResourceIds;

public class SomeCategoryFragmentTitleBindingImpl extends SomeCategoryFragmentTitleBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // tvTitle must go in slot 1, because the constructor reads bindings[1] for it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(SomeCategoryResourceIds.id.tvTitle, 1);
  }

  @NonNull
  private final FrameLayout rootLayout;

  private long mDirtyFlags = -1L;

  public SomeCategoryFragmentTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots hold the root plus the single mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private SomeCategoryFragmentTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    // Unlike the other item layouts, this root is cast to FrameLayout, so the layout must keep a
    // FrameLayout root.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is set, then requestRebind schedules executeBindings, which resets the flag
        // to 0.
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
        // There are no variables, so every id reports success and the value is ignored.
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
