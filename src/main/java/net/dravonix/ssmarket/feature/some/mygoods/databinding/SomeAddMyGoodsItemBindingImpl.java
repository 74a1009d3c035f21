/*
 * Fills the add-my-goods item binding from an inflated view. mapBindings places the root in slot 0
 * and the five listed ids in slots 1 to 5 of a six-slot array, and the constructor passes that
 * array on. The layout binds no variables, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.network.ResourceIds2;
public class SomeAddMyGoodsItemBindingImpl extends SomeAddMyGoodsItemBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds2.id.flImage, 1);
    sViewsWithIds.put(ResourceIds2.id.ivImage, 2);
    sViewsWithIds.put(ResourceIds2.id.tvFolderName, 3);
    sViewsWithIds.put(ResourceIds2.id.tvCount, 4);
    sViewsWithIds.put(ResourceIds2.id.flItem, 5);
  }

  private long mDirtyFlags = -1L;

  public SomeAddMyGoodsItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Six slots are needed: the root at index 0 plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private SomeAddMyGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Here the root field itself is the slot-0 view, unlike the reorder item, which keeps a
    // separate rootLayout. Its tag is cleared through that field before the binding is tied to the
    // root.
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
