package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

/**
 * No bound expressions exist, so the dirty bit only records that one pass is pending.
 */
public class SomeCommonGoodsItemSaleMediumBindingImpl extends SomeCommonGoodsItemSaleMediumBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Index 0 is the root, and these ids take indexes 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlClickArea, 1);
    sViewsWithIds.put(R.id.mivGoods, 2);
    sViewsWithIds.put(R.id.tvSoldOut, 3);
    sViewsWithIds.put(R.id.cvBadge, 4);
    sViewsWithIds.put(R.id.tvGoodsName, 5);
    sViewsWithIds.put(R.id.tvSalePercent, 6);
    sViewsWithIds.put(R.id.tvPrice, 7);
    sViewsWithIds.put(R.id.tvOriginPrice, 8);
    sViewsWithIds.put(R.id.tvGoodCount, 9);
    sViewsWithIds.put(R.id.tvDebug, 10);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public SomeCommonGoodsItemSaleMediumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 11 slots, one more than the number of id entries, to hold the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SomeCommonGoodsItemSaleMediumBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[4]
        , (net.dravonix.ssmarket.core.ui.multiimageview.MultiImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // Unknown variables are reported as set and then ignored.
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
