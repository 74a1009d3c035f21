/*
 * Concrete binding for the menu layout. The public constructor walks the root view once through
 * mapBindings, using the id table from the static block to place each view at a fixed array index,
 * then passes those views to the abstract parent. After that, the only state is one dirty flag:
 * invalidateAll raises it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import shared.ResourceColors;

public class SomeMainCategoryMenuBindingImpl extends SomeMainCategoryMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is reserved for the root layout, so these ids take slots 1 to 6 of the 7-slot array
    // that mapBindings fills.
    sViewsWithIds.put(ResourceColors.id.rowLayout, 1);
    sViewsWithIds.put(ResourceColors.id.llWrapper, 2);
    sViewsWithIds.put(ResourceColors.id.rowLayout2, 3);
    sViewsWithIds.put(ResourceColors.id.llExpand, 4);
    sViewsWithIds.put(ResourceColors.id.tvExpand, 5);
    sViewsWithIds.put(ResourceColors.id.ivExpandArrow, 6);
  }

  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Starts at -1, with all bits set, so the binding counts as pending even before the
   * constructor's invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  public SomeMainCategoryMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 must equal one root plus the six mapped ids, or the casts below would index past the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SomeMainCategoryMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not slot order, so each cast
    // names its slot explicitly; for example ivExpandArrow comes from slot 6.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's plain tag is cleared, and setRootTag then attaches this binding to the root, so a
    // later bind on the same view can find it.
    this.rootLayout.setTag(null);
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
        // Any nonzero value, including the initial -1, means a rebind is still owed.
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
        // Resetting the flag is the whole pass, so hasPendingBindings returns false until the next
        // invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
