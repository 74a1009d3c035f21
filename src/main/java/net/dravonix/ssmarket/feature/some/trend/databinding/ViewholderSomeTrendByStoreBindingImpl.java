/*
 * Builds the store row binding from a layout that includes the same item layout five times, and
 * wires each included binding as a child. The parent keeps its own dirty flags, with one bit per
 * child plus one for itself, and passes invalidation, the lifecycle owner and pending checks on to
 * every child. When a child reports a change on field 0, the matching bit is set; executeBindings
 * clears all bits and then runs each child's pending bindings in order from first to fifth.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds26;

public class ViewholderSomeTrendByStoreBindingImpl extends ViewholderSomeTrendByStoreBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Six slots: the root plus the five includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Index 0 places the includes inside the root, and 1 to 5 are the array slots that each
    // included binding fills, all from the same layout id.
    sIncludes.setIncludes(0, 
            new String[] {"some_trend_by_store_item", "some_trend_by_store_item", "some_trend_by_store_item", "some_trend_by_store_item", "some_trend_by_store_item"},
            new int[] {1, 2, 3, 4, 5},
            new int[] { ResourceIds26.Layout2.some_trend_by_store_item,
                ResourceIds26.Layout2.some_trend_by_store_item,
                ResourceIds26.Layout2.some_trend_by_store_item,
                ResourceIds26.Layout2.some_trend_by_store_item,
                ResourceIds26.Layout2.some_trend_by_store_item});
  }

  // One dirty bit per included item, plus 0x20 for this binding itself
  private long mDirtyFlags = -1L;

  public ViewholderSomeTrendByStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // No id-mapped views: every slot except the root comes from an include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }
  private ViewholderSomeTrendByStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding) bindings[1]
        , (net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding) bindings[2]
        , (net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding) bindings[3]
        , (net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding) bindings[4]
        , (net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding) bindings[5]
        );
    this.rootLayout.setTag(null);
    // Marks each child as contained, so a child that asks for a rebind passes the request up to
    // this binding.
    setContainedBinding(this.firstItem);
    setContainedBinding(this.secondItem);
    setContainedBinding(this.thirdItem);
    setContainedBinding(this.fourthItem);
    setContainedBinding(this.fifthItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 marks only this binding; the child bits 0x1 to 0x10 stay clear because each child
        // is invalidated on its own just below.
        mDirtyFlags = 0x20L;
    }
    firstItem.invalidateAll();
    secondItem.invalidateAll();
    thirdItem.invalidateAll();
    fourthItem.invalidateAll();
    fifthItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags first, then each child in order; the first one that is pending ends the
    // check with true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (firstItem.hasPendingBindings()) {
        return true;
    }
    if (secondItem.hasPendingBindings()) {
        return true;
    }
    if (thirdItem.hasPendingBindings()) {
        return true;
    }
    if (fourthItem.hasPendingBindings()) {
        return true;
    }
    if (fifthItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Children get the same owner, so their lifecycle-aware observers follow this row.
    super.setLifecycleOwner(lifecycleOwner);
    firstItem.setLifecycleOwner(lifecycleOwner);
    secondItem.setLifecycleOwner(lifecycleOwner);
    thirdItem.setLifecycleOwner(lifecycleOwner);
    fourthItem.setLifecycleOwner(lifecycleOwner);
    fifthItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids do not follow the field order: 0 is firstItem, 1 thirdItem, 2 fourthItem, 3
    // secondItem and 4 fifthItem. For example, id 3 with fieldId 0 reaches secondItemChanged,
    // which ORs 0x8 into the flags and returns true.
    switch (localFieldId) {
      case 0 :
        return firstItemChanged((net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding) object, (int) fieldId);
      case 1 :
        return thirdItemChanged((net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding) object, (int) fieldId);
      case 2 :
        return fourthItemChanged((net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding) object, (int) fieldId);
      case 3 :
        return secondItemChanged((net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding) object, (int) fieldId);
      case 4 :
        return fifthItemChanged((net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding) object, (int) fieldId);
    }
    // An unknown local id marks nothing and reports no change.
    return false;
  }
  private boolean firstItemChanged(net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding firstItem, int fieldId) {
    // Only fieldId 0 counts as a change; any other id returns false and leaves the flags alone.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              // Bit 0x1 belongs to firstItem; the other handlers use 0x2, 0x4, 0x8 and 0x10.
              mDirtyFlags |= 0x1L;
          }
        return true;
      }
    }
    return false;
  }
  private boolean thirdItemChanged(net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding thirdItem, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
        return true;
      }
    }
    return false;
  }
  private boolean fourthItemChanged(net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding fourthItem, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
        return true;
      }
    }
    return false;
  }
  private boolean secondItemChanged(net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding secondItem, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
        return true;
      }
    }
    return false;
  }
  private boolean fifthItemChanged(net.dravonix.ssmarket.feature.some.trend.databinding.SomeTrendByStoreItemBinding fifthItem, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change that arrives during the child
      // passes sets a fresh bit and stays pending.
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings now, in order from first to fifth, instead of waiting for
    // the child's own scheduled pass.
    executeBindingsOn(firstItem);
    executeBindingsOn(secondItem);
    executeBindingsOn(thirdItem);
    executeBindingsOn(fourthItem);
    executeBindingsOn(fifthItem);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }
}
