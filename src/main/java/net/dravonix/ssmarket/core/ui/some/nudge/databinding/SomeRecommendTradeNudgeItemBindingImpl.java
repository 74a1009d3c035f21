/*
 * Concrete binding for the nudge item. mapBindings fills a nine-slot array from the view tree:
 * slot 0 is the root, and sViewsWithIds gives the slot of each of the eight views found by id. The
 * constructor hands those slots to the parent in its field order. With no variables or observed
 * fields, a bind pass only clears mDirtyFlags, and invalidateAll sets flag 0x1 and calls
 * requestRebind.
 */
package net.dravonix.ssmarket.core.ui.some.nudge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.some.nudge.R;

public class SomeRecommendTradeNudgeItemBindingImpl extends SomeRecommendTradeNudgeItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each number is the array slot mapBindings fills for that id, and the constructor reads the
    // same slots: ivDivider maps to 7 and is taken from bindings[7], tvGoodsCount maps to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivImg, 1);
    sViewsWithIds.put(R.id.vBottomMask, 2);
    sViewsWithIds.put(R.id.tvStoreName, 3);
    sViewsWithIds.put(R.id.tvStoreAddr, 4);
    sViewsWithIds.put(R.id.llCount, 5);
    sViewsWithIds.put(R.id.tvTradeCount, 6);
    sViewsWithIds.put(R.id.ivDivider, 7);
    sViewsWithIds.put(R.id.tvGoodsCount, 8);
  }

  public SomeRecommendTradeNudgeItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 9 is the root slot plus the eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SomeRecommendTradeNudgeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[2]
        );
    // Clears the root's tag, then setRootTag stores this binding on the root so the library can
    // find it again from the view.
    this.clItem.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class uses, per the flag mapping below.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every variableId and value, null included.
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
      // No view is written; clearing the flags is all a pass does, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
