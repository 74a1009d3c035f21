/*
 * Fills in the abstract binding for viewholder_some_extra_area_ad by locating its views once, at
 * construction. The layout declares no variables or observed fields. So the dirty-flag cycle only
 * records that a bind is pending, and executeBindings writes nothing into the views.
 */
package net.dravonix.ssmarket.core.ui.ad.extraarea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.ad.extraarea.R;

public class ViewholderSomeExtraAreaAdBindingImpl extends ViewholderSomeExtraAreaAdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are the indexes the constructor casts from; the root is not listed here
    // because it takes slot 0.
    sViewsWithIds.put(R.id.vDivider, 1);
    sViewsWithIds.put(R.id.tvCaption, 2);
    sViewsWithIds.put(R.id.rvMain, 3);
  }

  public ViewholderSomeExtraAreaAdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size: the root plus the three views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewholderSomeExtraAreaAdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    // Starts with every flag bit set; invalidateAll then narrows it to the single flag 0x1.
    this.mDirtyFlags = -1L;
    // Clears the root's tag so that setRootTag can attach this binding to the root view.
    this.clBestGoodItemsContainer.setTag(null);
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
