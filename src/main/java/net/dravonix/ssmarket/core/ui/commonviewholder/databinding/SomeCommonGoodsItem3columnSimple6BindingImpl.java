/*
 * Locates the eleven views of the three-column simple6 layout and hands them to the base class. It
 * has no variables and no bindings to write. One dirty bit tracks invalidation. The constructor
 * sets it and requests a rebind, and executeBindings only clears it, so hasPendingBindings is
 * false after the first pass until invalidateAll runs again.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

public class SomeCommonGoodsItem3columnSimple6BindingImpl extends SomeCommonGoodsItem3columnSimple6Binding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
    // ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvGoods, 1);
    sViewsWithIds.put(R.id.tvSoldOut, 2);
    sViewsWithIds.put(R.id.rlClickArea, 3);
    sViewsWithIds.put(R.id.cvBadge, 4);
    sViewsWithIds.put(R.id.tvStore, 5);
    sViewsWithIds.put(R.id.tvGoodsName, 6);
    sViewsWithIds.put(R.id.tvPrice, 7);
    sViewsWithIds.put(R.id.tvGoodCount, 8);
    sViewsWithIds.put(R.id.tvDebug, 9);
    sViewsWithIds.put(R.id.vDebugLogLine, 10);
  }
  private long mDirtyFlags = -1L;

  public SomeCommonGoodsItem3columnSimple6BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots cover the root plus the ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SomeCommonGoodsItem3columnSimple6BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Views are passed in the base constructor's parameter order, not slot order; for example,
    // cvBadge comes first from slot 4 and vDebugLogLine last from slot 10.
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[4]
        , (androidx.compose.ui.platform.ComposeView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[10]
        );
    // Clears the root's tag after mapBindings has read it. setRootTag then records this binding on
    // the root so a later bind on that view can find it.
    this.flItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because only a full invalidation can make this binding dirty.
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
      // Returns true for every id while storing nothing, since this binding holds no variables.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
