/*
 * Concrete binding for viewholder_some_extra_area_ad_item. At construction it maps the layout's
 * views into a six-slot array and hands five of them to the abstract class. It keeps the root
 * ConstraintLayout privately in mboundView0. No variables or observed fields exist, so rebinding
 * only clears mDirtyFlags.
 */
package net.dravonix.ssmarket.core.ui.ad.extraarea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.ad.extraarea.R;

public class ViewholderSomeExtraAreaAdItemBindingImpl extends ViewholderSomeExtraAreaAdItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Root view taken from slot 0; the abstract class has no public field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each view's slot here must match the constructor's cast; for example, tvDebug is put at 5
    // and read from bindings[5].
    sViewsWithIds.put(R.id.ivImage, 1);
    sViewsWithIds.put(R.id.tvSoldOut, 2);
    sViewsWithIds.put(R.id.tvGoodsName, 3);
    sViewsWithIds.put(R.id.tvPrice, 4);
    sViewsWithIds.put(R.id.tvDebug, 5);
  }

  public ViewholderSomeExtraAreaAdItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewholderSomeExtraAreaAdItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the super constructor's order, not the slot order. So ivImage comes from
    // slot 1, while tvSoldOut, the last argument, comes from slot 2.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first executeBindings pass, which clears the pending flag.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
