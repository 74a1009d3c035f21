/*
 * Builds the category item binding by mapping the inflated tree into a seven-slot array and
 * casting each slot into a typed field. A single dirty bit then tracks whether a bind pass is
 * pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * writing any view property.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ResourceIds26;

public class ViewholderSomeTrendByCategoryItemBindingImpl extends ViewholderSomeTrendByCategoryItemBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids map to slots 1 to 6, and the constructor reads them back by these numbers: ivGoods is
    // bindings[1] and tvDebug is bindings[6].
    sViewsWithIds.put(ResourceIds26.Id.ivGoods, 1);
    sViewsWithIds.put(ResourceIds26.Id.tvPrice, 2);
    sViewsWithIds.put(ResourceIds26.Id.tvName, 3);
    sViewsWithIds.put(ResourceIds26.Id.flClickArea, 4);
    sViewsWithIds.put(ResourceIds26.Id.zzim, 5);
    sViewsWithIds.put(ResourceIds26.Id.tvDebug, 6);
  }

  private long mDirtyFlags = -1L;

  public ViewholderSomeTrendByCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 7 is the root slot plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ViewholderSomeTrendByCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's order, not slot order, so flClickArea (slot 4)
    // comes before ivGoods (slot 1).
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (net.dravonix.ssmarket.core.ui.some.zzim.view.ZzimView) bindings[5]
        );
    // Clears the root's layout tag before setRootTag stores this binding on the view.
    this.rootLayout.setTag(null);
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
    // Nothing is observed, so no reported change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
