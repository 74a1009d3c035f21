/*
 * Concrete binding that collects the layout's views into slots, keeps dirty flags, and has no view
 * expressions, so `executeBindings` only clears flags. The public constructor gathers views by id
 * through `mapBindings` and passes the array to the private constructor, which hands slots to the
 * superclass and schedules a first rebind.
 */
package net.dravonix.ssmarket.feature.some.featured.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import app.network.ResourceIds20.ViewIds;

public class FragmentSomeHomePageFeaturedBindingImpl extends FragmentSomeHomePageFeaturedBinding {

  /**
   * Slot numbers 1 to 3 are the indexes into `bindings` that the private constructor casts; slot 0
   * is the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.swipeRefreshLayout, 1);
    sViewsWithIds.put(ViewIds.rvMain, 2);
    sViewsWithIds.put(ViewIds.cvGoTop, 3);
  }
  private final ConstraintLayout root;

  public FragmentSomeHomePageFeaturedBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // A count of 4 covers the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FragmentSomeHomePageFeaturedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (androidx.compose.ui.platform.ComposeView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag after it has been used to choose this binding, before `setRootTag`
    // links the root to the binding.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes `hasPendingBindings` report true until `executeBindings` resets
        // it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 14 is accepted; the value is cast but not kept, and any other id returns
    // false.
    if (14 == variableId) {
      // the cast rejects a variable of the wrong type
      BaseViewModel viewModel = (BaseViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * The all-ones value is set after the super constructor returns and is then replaced by
   * `invalidateAll` in the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
