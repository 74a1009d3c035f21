/*
 * Concrete binding for the pick layout: five view slots are filled once from the view tree and
 * routed to the base constructor. The binding is then marked dirty, even though executeBindings
 * has no data to write.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.HomePageResources;

public class SomeHomePage1DomePickBindingImpl extends SomeHomePage1DomePickBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  /**
   * Every bit is set at start, so hasPendingBindings stays true until executeBindings zeroes it.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The ids land in slots 1 to 4 and slot 0 is the root linear layout, so the base constructor
    // reads flArrow from 2, llTitle from 1, nsHMain from 3 and rvMain from 4.
    sViewsWithIds.put(HomePageResources.Ids.llTitle, 1);
    sViewsWithIds.put(HomePageResources.Ids.flArrow, 2);
    sViewsWithIds.put(HomePageResources.Ids.nsHMain, 3);
    sViewsWithIds.put(HomePageResources.Ids.rvMain, 4);
  }

  public SomeHomePage1DomePickBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SomeHomePage1DomePickBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root,
        (android.widget.FrameLayout) bindings[2],
        (android.widget.LinearLayout) bindings[1],
        (net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost) bindings[3],
        (android.widget.LinearLayout) bindings[0],
        (androidx.recyclerview.widget.RecyclerView) bindings[4]);
    // this.root is the inherited LinearLayout field taken from slot 0, while the bare root on the
    // next line is the constructor's View parameter.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
