/*
 * Creates the folder-manage item binding from an inflated view. It maps six ids into slots 1 to 6
 * of a seven-slot array, puts the LinearLayout root in slot 0, and passes the slots to the parent
 * constructor. There are no variables, so the dirty flag only signals that the first rebind,
 * requested from the constructor, is still pending.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.network.ResourceIds2;
public class SomeMyGoodsFolderManageItemBindingImpl extends SomeMyGoodsFolderManageItemBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds2.id.flImage, 1);
    sViewsWithIds.put(ResourceIds2.id.ivImage, 2);
    sViewsWithIds.put(ResourceIds2.id.flFolderName, 3);
    sViewsWithIds.put(ResourceIds2.id.tvFolderName, 4);
    sViewsWithIds.put(ResourceIds2.id.ivRemove, 5);
    sViewsWithIds.put(ResourceIds2.id.ivMove, 6);
  }

  private long mDirtyFlags = -1L;

  public SomeMyGoodsFolderManageItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private SomeMyGoodsFolderManageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent order differs from slot order: flFolderName comes from slot 3 and ivMove from slot 6,
    // matching the table above.
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.root.setTag(null);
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
    // Returns true from construction until executeBindings clears the flag.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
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
