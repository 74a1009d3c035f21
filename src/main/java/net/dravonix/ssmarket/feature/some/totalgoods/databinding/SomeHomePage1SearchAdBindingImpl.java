/*
 * Concrete binding that maps eight view slots, two of them filled by included layouts, and keeps
 * those child bindings in step with itself. It forwards invalidation, pending checks and lifecycle
 * owners to both children, and executeBindings runs their bindings after clearing its own flags. A
 * change reported by a child sets one dirty bit: 0x1 for itemSecond and 0x2 for itemFirst, while
 * 0x4 marks a full invalidation.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resources.HomePageResources;

public class SomeHomePage1SearchAdBindingImpl extends SomeHomePage1SearchAdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The includes live in the view at slot 1, the container, and are bound into slots 2 and 3.
    // Both use the same goods-item layout, so only their order separates first from second.
    sIncludes.setIncludes(1, 
            new String[] {"some_common_goods_item_2column_search_list", "some_common_goods_item_2column_search_list"},
            new int[] {2, 3},
            new int[] {net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_common_goods_item_2column_search_list,
            net.dravonix.ssmarket.core.ui.commonviewholder.R.layout.some_common_goods_item_2column_search_list});
    sViewsWithIds = new android.util.SparseIntArray();
    // Id-only views take slots 4 to 7. The constructor reads llHeader as header from slot 4, tvAd
    // from 7, tvCaption from 6 and tvUserId from 5.
    sViewsWithIds.put(HomePageResources.Ids.llHeader, 4);
    sViewsWithIds.put(HomePageResources.Ids.tvUserId, 5);
    sViewsWithIds.put(HomePageResources.Ids.tvCaption, 6);
    sViewsWithIds.put(HomePageResources.Ids.tvAd, 7);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SomeHomePage1SearchAdBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SomeHomePage1SearchAdBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root,
        (net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem2columnSearchListBinding) bindings[2],
        (net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem2columnSearchListBinding) bindings[3],
        (android.widget.LinearLayout) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (TextView) bindings[7],
        (TextView) bindings[6],
        (TextView) bindings[5]);
    // Marks this binding as each child's container, so a rebind that a child asks for is routed
    // through this binding.
    setContainedBinding(this.itemFirst);
    setContainedBinding(this.itemSecond);
    this.container.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is the bit above the two child-change bits and flags a full refresh. The children are
      // invalidated too, so their own state is also dirty.
      mDirtyFlags = 4L;
    }
    itemFirst.invalidateAll();
    itemSecond.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are checked after this binding's own flags, so pending work in either included
    // item keeps this binding reported as pending.
    if (itemFirst.hasPendingBindings()) {
      return true;
    }
    if (itemSecond.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to both children, so all three bindings share one lifecycle.
    itemFirst.setLifecycleOwner(lifecycleOwner);
    itemSecond.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 belongs to itemSecond and field 1 to itemFirst; swapping them would set the
      // wrong dirty bit.
      case 0 :
        return onChangeItemSecond((net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem2columnSearchListBinding) object, fieldId);
      case 1 :
        return onChangeItemFirst((net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem2columnSearchListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemSecond(net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem2columnSearchListBinding ItemSecond, int fieldId) {
    // field id 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemFirst(net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsItem2columnSearchListBinding ItemFirst, int fieldId) {
    // field id 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // This binding's flags are cleared first. Then the pending bindings of each child run right
      // away, first item before second.
      mDirtyFlags = 0;
    }
    executeBindingsOn(itemFirst);
    executeBindingsOn(itemSecond);
  }
}
