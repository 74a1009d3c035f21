/*
 * Concrete binding for the one-column goods item: it finds the views of an inflated tree, hands
 * them to the abstract parent, and tracks one dirty flag. The layout declares no variables or
 * observed fields. setVariable therefore stores nothing, onFieldChange reports no change, and
 * executeBindings only clears the flag. The code that holds the binding fills in the views itself.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

public class SomeCommonGoodsItem1columnBindingImpl extends SomeCommonGoodsItem1columnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
    // ids start at 1. Two of the ids come from the app-level R class, the rest from this module's
    // R.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvGoods, 1);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivMembershipIcon, 2);
    sViewsWithIds.put(R.id.tvStore, 3);
    sViewsWithIds.put(net.dravonix.ssmarket.R.id.cvInactiveTag, 4);
    sViewsWithIds.put(R.id.tvGoodsName, 5);
    sViewsWithIds.put(R.id.tvPrice, 6);
    sViewsWithIds.put(R.id.tvSoldOut, 7);
    sViewsWithIds.put(R.id.rlClickArea, 8);
    sViewsWithIds.put(R.id.tvDebug, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SomeCommonGoodsItem1columnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array size: the root in slot 0 plus the nine ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SomeCommonGoodsItem1columnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are unpacked into the parent's parameter order; for example tvStore sits in slot 3 but
    // is the last argument, and cvInactiveTag sits in slot 4 but is the second.
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[1]
        , (androidx.compose.ui.platform.ComposeView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root ConstraintLayout's tag now that mapBindings has read it, then setRootTag
    // records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers have already run by now, so this lowers mDirtyFlags from all ones to 0x1
    // and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps reads and writes of mDirtyFlags consistent between invalidateAll,
    // hasPendingBindings and executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings runs, since only executeBindings sets the flag
    // back to zero.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and keeps nothing.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
