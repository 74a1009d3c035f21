/*
 * Implements the bottom status binding by locating its three views in a single `mapBindings` pass
 * and storing them. The layout declares no variables, so the rebind logic has only a single dirty
 * bit to set and clear, and it touches no views.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.View;

import app.network.ResourceIds2;
public class SomeMyGoodsListBottomBindingImpl extends SomeMyGoodsListBottomBinding {

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The slots run 1 to 3 in this map, while the constructor passes them in the order 1, 3, 2 to
    // match the parameter order of the abstract class.
    sViewsWithIds.put(ResourceIds2.Id.flStatus, 1);
    sViewsWithIds.put(ResourceIds2.Id.tvStatus, 2);
    sViewsWithIds.put(ResourceIds2.Id.spinKit, 3);
  }

  private final android.widget.RelativeLayout rootLayout;

  public SomeMyGoodsListBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 and the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private SomeMyGoodsListBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[1]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root view is expected to be a RelativeLayout; any other root type fails this cast.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only dirty bit. It marks a pending pass that `executeBindings` will clear.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Stores nothing and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so a pass only clears the pending bit that
    // `hasPendingBindings` reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
