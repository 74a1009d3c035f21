/*
 * Builds the item binding from a root view: mapBindings fills thirteen slots, the root and twelve
 * id-mapped views, and the constructor casts each slot into its field. It then tags the root and
 * schedules a rebind. setVariable returns true for any id without storing the value, and
 * executeBindings only clears the dirty flags.
 */
package net.dravonix.ssmarket.feature.dome.top30.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.network.Top30ResourceIds;

public class DomeHomePage2ItemBindingImpl extends DomeHomePage2ItemBinding  {

  /**
   * Slot numbers follow the order of these puts, rlClickArea at 1 through ivLine at 12, and slot 0
   * is left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(Top30ResourceIds.id.rlClickArea, 1);
    sViewsWithIds.put(Top30ResourceIds.id.ivImage, 2);
    sViewsWithIds.put(Top30ResourceIds.id.tvSoldOut, 3);
    sViewsWithIds.put(Top30ResourceIds.id.tvDuplicatedGoods, 4);
    sViewsWithIds.put(Top30ResourceIds.id.tvNo, 5);
    sViewsWithIds.put(Top30ResourceIds.id.tvGoodsName, 6);
    sViewsWithIds.put(Top30ResourceIds.id.tvPrice, 7);
    sViewsWithIds.put(Top30ResourceIds.id.llButtons, 8);
    sViewsWithIds.put(Top30ResourceIds.id.ivTop, 9);
    sViewsWithIds.put(Top30ResourceIds.id.ivRemove, 10);
    sViewsWithIds.put(Top30ResourceIds.id.ivMove, 11);
    sViewsWithIds.put(Top30ResourceIds.id.ivLine, 12);
  }

  public DomeHomePage2ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 13 slots, the root plus the twelve mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private DomeHomePage2ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the constructor, not the slot numbers; for example ivImage from
    // slot 2 comes second and ivLine from slot 12 comes third.
    super(bindingComponent, root
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[2]
        , (ImageView) bindings[12]
        , (ImageView) bindings[11]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        );
    // Clears the layout tag on the root view after mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single set bit marks a rebind as pending.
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
    // Reports every variable id as accepted, though nothing is stored.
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
        // Resets the pending state; no view is updated.
        mDirtyFlags = 0;
    }
  }

  /**
   * All bits set at first, so hasPendingBindings returns true before the first execution.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
