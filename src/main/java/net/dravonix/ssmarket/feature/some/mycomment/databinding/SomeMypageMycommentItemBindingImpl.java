/*
 * Finds the row's views in the inflated tree and tracks whether a rebind is pending, though it
 * writes no data to any view. mapBindings fills a seven-slot array using the static id table, and
 * the private constructor passes the slots on in the parent's argument order.
 */
package net.dravonix.ssmarket.feature.some.mycomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.R;

public class SomeMypageMycommentItemBindingImpl extends SomeMypageMycommentItemBinding {
  /**
   * Slot 0 is not listed because it receives the row root, which becomes rootLayout. For example,
   * ivImg is registered as 2, so it arrives as bindings[2].
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlImg, 1);
    sViewsWithIds.put(R.id.ivImg, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.tvGoodName, 4);
    sViewsWithIds.put(R.id.tvStoreName, 5);
    sViewsWithIds.put(R.id.tvDate, 6);
  }

  public SomeMypageMycommentItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private SomeMypageMycommentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already run by this point, so invalidateAll replaces its all-ones
    // value with 1 and queues the first rebind.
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
        // Clearing the flags is the whole bind step, since no variable or view value is tracked.
        // After this, hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
