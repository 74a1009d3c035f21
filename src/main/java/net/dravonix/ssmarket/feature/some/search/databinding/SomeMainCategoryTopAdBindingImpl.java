/*
 * Concrete binding for the top ad layout. Construction maps the view tree once: mapBindings fills
 * an 8-slot array, with the FrameLayout root in slot 0 and the seven ids from the static table in
 * slots 1 to 7. The private constructor then casts each slot into the parent's fields. Afterwards
 * a single dirty flag tracks rebinding: invalidateAll raises it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings drops it.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import shared.ResourceColors;

public class SomeMainCategoryTopAdBindingImpl extends SomeMainCategoryTopAdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These numbers are array indices that the private constructor reads back; for example vpMain
    // is taken from slot 4.
    sViewsWithIds.put(ResourceColors.id.llContainer, 1);
    sViewsWithIds.put(ResourceColors.id.tvCaption, 2);
    sViewsWithIds.put(ResourceColors.id.tvInfo, 3);
    sViewsWithIds.put(ResourceColors.id.vpMain, 4);
    sViewsWithIds.put(ResourceColors.id.rlMessage, 5);
    sViewsWithIds.put(ResourceColors.id.spinKit, 6);
    sViewsWithIds.put(ResourceColors.id.tvMessage, 7);
  }

  @NonNull
  private final FrameLayout rootLayout;
  /**
   * Starts at -1 so that any nonzero check reports pending work before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public SomeMainCategoryTopAdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 must stay equal to one root plus the seven ids above, or the casts index past the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SomeMainCategoryTopAdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent expects llContainer, rlMessage, spinKit, tvCaption, tvInfo, tvMessage and vpMain
    // in that order, which differs from slot order. That is why the slots read 1, 5, 6, 2, 3, 7,
    // 4.
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager) bindings[4]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // The root's plain tag is cleared, and setRootTag ties the root to this binding so a later
    // bind on the same view reuses it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and asks for a rebind, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; requestRebind schedules the rebind rather than running it here.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so clearing the flag is the whole binding pass.
        mDirtyFlags = 0;
    }
  }
}
