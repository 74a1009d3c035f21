/*
 * Builds the concrete binding for the some videoad holder. mapBindings fills a 7-slot array from
 * the inflated tree: slot 0 is the ConstraintLayout root, and slots 1 to 6 follow the id table in
 * the static block. The constructor hands them to the parent, stores the binding on the root and
 * marks it dirty. With no variables or expressions, the dirty flag only tracks a pending rebind.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import crypto.SomeDetailGoodsResources;

public class ViewholderSomeVideoadBindingImpl extends ViewholderSomeVideoadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot; slots 3 and 4 (rvHMain, rlMessage) are passed to the parent in
    // reverse order.
    sViewsWithIds.put(SomeDetailGoodsResources.Id.llCaption, 1);
    sViewsWithIds.put(SomeDetailGoodsResources.Id.nshMain, 2);
    sViewsWithIds.put(SomeDetailGoodsResources.Id.rvHMain, 3);
    sViewsWithIds.put(SomeDetailGoodsResources.Id.rlMessage, 4);
    sViewsWithIds.put(SomeDetailGoodsResources.Id.spinKit, 5);
    sViewsWithIds.put(SomeDetailGoodsResources.Id.tvMessage, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewholderSomeVideoadBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots are the root plus the six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewholderSomeVideoadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts each slot to the type the parent expects, for example slot 4 to RelativeLayout for
    // rlMessage and slot 3 to VideoRecyclerView for rvHMain.
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[1]
        , (net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (net.dravonix.ssmarket.core.ui.video.VideoRecyclerView) bindings[3]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1L is the only flag bit used; non-zero means pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The all-ones starting value keeps this true until the first executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Reports success for every variableId, including ids this layout does not declare.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this always returns false and no rebind follows.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
