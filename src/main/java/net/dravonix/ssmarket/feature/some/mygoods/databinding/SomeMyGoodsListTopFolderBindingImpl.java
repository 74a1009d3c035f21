/*
 * Implements the top folder binding by finding the folder list and the LinearLayout root in a
 * single `mapBindings` pass. It keeps one dirty bit that is set on invalidation and cleared by an
 * otherwise empty rebind.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.View;

import app.network.ResourceIds2;
public class SomeMyGoodsListTopFolderBindingImpl extends SomeMyGoodsListTopFolderBinding {

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 is the only mapped view; slot 0 is left for the root.
    sViewsWithIds.put(ResourceIds2.Id.rvFolder, 1);
  }

  private final android.widget.LinearLayout rootLayout;

  public SomeMyGoodsListTopFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots cover the root and `rvFolder`. The size must grow if more views are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private SomeMyGoodsListTopFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // The root must be a LinearLayout for this cast to succeed. Its tag is cleared once it has
    // been located.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks one pending pass and schedules it, which is enough here because no view depends on
      // data.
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
    // Returns true for any id without storing the variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the pending bit is reset, leaving `hasPendingBindings` false until the next
    // invalidation.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
