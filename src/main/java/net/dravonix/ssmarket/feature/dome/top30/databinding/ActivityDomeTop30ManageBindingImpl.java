/*
 * Builds the management layout binding from a root view: mapBindings fills two slots, the
 * constructor casts them into the base fields and tags the root, and invalidateAll schedules a
 * rebind. setVariable accepts only variable id 14, and executeBindings only clears the dirty
 * flags.
 */
package net.dravonix.ssmarket.feature.dome.top30.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import app.network.Top30ResourceIds;

public class ActivityDomeTop30ManageBindingImpl extends ActivityDomeTop30ManageBinding  {

  /**
   * Maps view ids to binding slots; rvMain goes to slot 1, and the root view, not listed here,
   * fills slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(Top30ResourceIds.id.rvMain, 1);
  }

  public ActivityDomeTop30ManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots: the root at 0 and rvMain at 1.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ActivityDomeTop30ManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    // Clears the layout tag on the root so the view no longer carries it after binding.
    this.swipeRefresh.setTag(null);
    // Stores this binding on the root so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings clears it.
        mDirtyFlags = 0x2L;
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
    // Returns true for id 14 and false for every other id; the value passed in is not stored.
    if (14 == variableId) {
      BaseViewModel model = (BaseViewModel) variable;
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole execution; no view is changed.
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, so a pending rebind is reported even before invalidateAll runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
