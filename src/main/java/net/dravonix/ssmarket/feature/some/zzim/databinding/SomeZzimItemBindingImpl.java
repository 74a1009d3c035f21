/*
 * Concrete binding for some_zzim_item. mapBindings collects seven entries into an array: index 0
 * is the SwipeMenuLayout root, 1 the FrameLayout holding the include, 2 the included binding, and
 * 3 to 6 the views with ids. The constructor then passes these to the parent. The class has no
 * binding expressions of its own. Its dirty flags only record whether it or the included binding
 * needs a rebind, and executeBindings forwards the work to that binding.
 */
package net.dravonix.ssmarket.feature.some.zzim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import x.ResourceIds;

public class SomeZzimItemBindingImpl extends SomeZzimItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Slot 1 holds the include of some_common_goods_item_1column, and its binding goes to slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"some_common_goods_item_1column"},
            new int[] {2},
            new int[] { net.dravonix.ssmarket.R.layout.some_common_goods_item_1column});
    sViewsWithIds = new SparseIntArray();
    // The values are array indexes into bindings that the constructor reads; index 3, for example,
    // becomes ivCheck.
    sViewsWithIds.put(ResourceIds.id.ivCheck, 3);
    sViewsWithIds.put(ResourceIds.id.clDelete, 4);
    sViewsWithIds.put(ResourceIds.id.rivDelete, 5);
    sViewsWithIds.put(ResourceIds.id.tvDelete, 6);
  }
  // views
  @NonNull
  private final net.dravonix.ssmarket.core.ui.swipemenulib.SwipeMenuLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  /**
   * Starts with every bit set. invalidateAll in the constructor narrows it to 0x2, and 0x1 marks a
   * change reported by the included binding.
   */
  private long mDirtyFlags = -1L;

  public SomeZzimItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SomeZzimItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem1columnBinding) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    setContainedBinding(this.commonGoodsItem);
    this.mboundView0 = (net.dravonix.ssmarket.core.ui.swipemenulib.SwipeMenuLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The inflation tags are cleared once the views are mapped, and setRootTag then attaches this
    // binding to the root.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Also invalidates the included binding, so both rebind on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    commonGoodsItem.invalidateAll();
    requestRebind();
  }

  /**
   * True while this binding or the included one still has pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (commonGoodsItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Forwarded so the included binding observes the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonGoodsItem.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local field 0 is the included binding registered by setContainedBinding. Only its fieldId 0,
   * which the mapper's BR table names _all, sets bit 0x1.
   */
  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeCommonGoodsItem((net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem1columnBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonGoodsItem(@Nullable net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem1columnBinding binding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Clears the flags, then runs the included binding's pending work; there are no expressions of
   * its own to evaluate.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(commonGoodsItem);
  }

  /**
   * Reports every id as handled and does not store the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
