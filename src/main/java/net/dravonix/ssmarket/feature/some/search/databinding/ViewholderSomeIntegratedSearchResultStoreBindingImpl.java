/*
 * Concrete binding for the store search-result row. It finds the root and the twelve id-tagged
 * views through mapBindings, passes them to the base constructor and tracks rebind state in one
 * dirty-flag word. No variables or observable fields are bound, so a rebind only clears that flag.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import resources.ResourceIds;

public class ViewholderSomeIntegratedSearchResultStoreBindingImpl extends ViewholderSomeIntegratedSearchResultStoreBinding {
  // maps view ids to their index in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers must match the casts in the private constructor. Slot 0 is not in the map
    // and holds the root layout, which gives the 13 slots passed to mapBindings.
    sViewsWithIds.put(ResourceIds.Id.ivImage, 1);
    sViewsWithIds.put(ResourceIds.Id.tvName, 2);
    sViewsWithIds.put(ResourceIds.Id.llCounts, 3);
    sViewsWithIds.put(ResourceIds.Id.tvTraderCountTitle, 4);
    sViewsWithIds.put(ResourceIds.Id.tvTraderCount, 5);
    sViewsWithIds.put(ResourceIds.Id.vDivider, 6);
    sViewsWithIds.put(ResourceIds.Id.tvGoodsCountTitle, 7);
    sViewsWithIds.put(ResourceIds.Id.tvGoodsCount, 8);
    sViewsWithIds.put(ResourceIds.Id.flStatusContainer, 9);
    // cvTrader fills slot 10, which the constructor passes on as composeView.
    sViewsWithIds.put(ResourceIds.Id.cvTrader, 10);
    sViewsWithIds.put(ResourceIds.Id.ivLocationIcon, 11);
    sViewsWithIds.put(ResourceIds.Id.tvLocation, 12);
  }

  /**
   * -1L sets every bit, so the binding counts as pending from creation until the constructor
   * narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ViewholderSomeIntegratedSearchResultStoreBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ViewholderSomeIntegratedSearchResultStoreBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.compose.ui.platform.ComposeView) bindings[10]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[6]
        );
    // Clears the tag that mapBindings read on the root, then tags the root with this binding so
    // the binding can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one flag bit is used because there is nothing else to invalidate; requestRebind then
      // schedules executeBindings.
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
    // Accepts any variable id without storing anything.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, binding only marks the state clean, so hasPendingBindings
      // returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
