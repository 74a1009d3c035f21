/*
 * Binds a count into the only TextView of the count layout and formats it with digit grouping. A
 * bit field of dirty flags records what changed. setCount and invalidateAll set bits and request a
 * rebind. executeBindings later takes and clears the flags under the object lock, and writes the
 * text only when a relevant bit is set. The constructor locates both views and invalidates
 * everything, so the first pass shows the current count.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.core.ui.commonviewholder.BR;

public class CommonGoodsCountViewholderBindingImpl extends CommonGoodsCountViewholderBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit 0x1 marks a count change and bit 0x2 a full invalidation. Starting at -1 sets every bit
   * until the constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public CommonGoodsCountViewholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for two slots, slot 0 for the root LinearLayout and slot 1 for the TextView; there are
    // no included layouts and no id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CommonGoodsCountViewholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags only served to locate these views in mapBindings, so they are cleared once the
    // views are held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (BR.count == variableId) {
      // A non-null value that is not a Long throws ClassCastException here rather than returning
      // false.
      setCount((Long) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCount(@Nullable Long Count) {
    this.mCount = Count;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the count property, then schedules executeBindings.
    notifyPropertyChanged(BR.count);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting the flags under one lock means a setCount that races with this pass
      // sets a fresh bit and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Long count = mCount;
    java.lang.String countStringFormatCount = null;

    long dirtyFlagsOr = dirtyFlags & 0x3L;
    if (dirtyFlagsOr != 0) {
      // The mask 0x3 covers both bits, so either a count change or a full invalidation reformats.
      // %,d groups digits for the default locale, e.g. 1234567 becomes 1,234,567 under an English
      // locale. A null count is rendered as the text null.
      countStringFormatCount = java.lang.String.format("%,d", count);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, countStringFormatCount);
    }
  }
  /* flag mapping
      flag 0 (0x1L): count
      flag 1 (0x2L): null
    flag mapping end*/
}
