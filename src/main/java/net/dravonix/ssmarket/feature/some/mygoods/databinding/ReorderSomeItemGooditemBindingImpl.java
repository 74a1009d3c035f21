/*
 * Builds the reorder item binding from an already inflated view. The static table gives each view
 * id a slot, mapBindings fills a ten-slot array with the root in slot 0, and the constructor hands
 * those slots to the parent's fields. The layout binds no variables, so the dirty flag only tracks
 * whether the initial rebind has run.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.network.ResourceIds2;
public class ReorderSomeItemGooditemBindingImpl extends ReorderSomeItemGooditemBinding {

  /**
   * Slot numbers index the array that mapBindings returns, and they differ from the parent's
   * parameter order. For example, tvDebug sits in slot 9 but is the fourth view argument.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds2.id.ctvSelect, 1);
    sViewsWithIds.put(ResourceIds2.id.vDisabledClickMask, 2);
    sViewsWithIds.put(ResourceIds2.id.flGoodItem, 3);
    sViewsWithIds.put(ResourceIds2.id.ivImage, 4);
    sViewsWithIds.put(ResourceIds2.id.tvMask, 5);
    sViewsWithIds.put(ResourceIds2.id.tvGoodName, 6);
    sViewsWithIds.put(ResourceIds2.id.tvGoodPrice, 7);
    sViewsWithIds.put(ResourceIds2.id.tvFolderName, 8);
    sViewsWithIds.put(ResourceIds2.id.tvDebug, 9);
  }

  private final android.widget.RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so the binding already counts as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ReorderSomeItemGooditemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ReorderSomeItemGooditemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.CheckedTextView) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view, so later
    // lookups from that view return this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 marks the binding dirty; requestRebind then schedules
        // executeBindings.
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
    // Only resets the flag, so hasPendingBindings returns false afterwards. No view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
