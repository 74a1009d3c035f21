/*
 * Builds the concrete binding for the image slide video item. mapBindings fills a 3-slot array:
 * slot 0 is the FrameLayout root, and slots 1 and 2 are the player and image views from the id
 * table. The constructor hands those to the parent, stores the binding on the root and marks it
 * dirty. With no variables or expressions, executeBindings only clears the dirty flag that
 * invalidateAll sets and hasPendingBindings reads.
 */
package net.dravonix.ssmarket.feature.common.imageslide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import crypto.ImageSlideResources;

public class ViewholderGoodsDetailImageSlideVideoItemBindingImpl extends ViewholderGoodsDetailImageSlideVideoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the indexes read in the private constructor, 1 for the player
    // and 2 for the image.
    sViewsWithIds.put(ImageSlideResources.Id.exoPlayerView, 1);
    sViewsWithIds.put(ImageSlideResources.Id.ivImage, 2);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ViewholderGoodsDetailImageSlideVideoItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots hold the root at index 0 plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewholderGoodsDetailImageSlideVideoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No field count argument, since the parent constructor fixes it at 0.
    super(bindingComponent, root
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);

    // Starts dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single flag bit; any non-zero value means a rebind is pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The initial all-ones value keeps this true until executeBindings first runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts every variableId and reports it as set, including ids this layout does not
      // declare.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag without touching any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
