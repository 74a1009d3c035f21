/*
 * Builds the store goods binding in three steps: mapBindings gathers the root, the scroll host and
 * the RecyclerView into a three-slot array, the constructor casts them into the parent fields, and
 * one dirty bit tracks a pending pass. executeBindings clears that bit without touching the views.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ResourceIds26;

public class ViewholderSomeTrendByStoreGoodsBindingImpl extends ViewholderSomeTrendByStoreGoodsBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // nsMain goes to slot 1 and rvMain to slot 2, matching the casts in the private constructor.
    sViewsWithIds.put(ResourceIds26.Id.nsMain, 1);
    sViewsWithIds.put(ResourceIds26.Id.rvMain, 2);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ViewholderSomeTrendByStoreGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ViewholderSomeTrendByStoreGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so later lookups from that view return this instance.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
