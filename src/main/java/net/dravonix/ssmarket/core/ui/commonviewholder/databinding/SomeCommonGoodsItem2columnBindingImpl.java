/*
 * Concrete binding for the two-column goods item. mapBindings walks the inflated tree and collects
 * the root plus twelve id-bearing views into one array, which the private constructor unpacks into
 * the parent's fields. Its only state is mDirtyFlags: invalidateAll sets it to 0x1 and requests a
 * rebind, and executeBindings clears it. No view content is written, because the layout has no
 * variables; callers fill the views directly.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

public class SomeCommonGoodsItem2columnBindingImpl extends SomeCommonGoodsItem2columnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to an array index for mapBindings; index 0 is kept for the root, so the twelve
    // ids fill 1 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvGoods, 1);
    sViewsWithIds.put(R.id.ivMembershipIcon, 2);
    sViewsWithIds.put(R.id.tvStore, 3);
    sViewsWithIds.put(R.id.tvGoodsName, 4);
    sViewsWithIds.put(R.id.tvPrice, 5);
    sViewsWithIds.put(R.id.llZiimAndAd, 6);
    sViewsWithIds.put(R.id.tvGoodCount, 7);
    sViewsWithIds.put(R.id.tvSoldOut, 8);
    sViewsWithIds.put(R.id.rlClickArea, 9);
    sViewsWithIds.put(R.id.zzim, 10);
    sViewsWithIds.put(R.id.tvDebug, 11);
    sViewsWithIds.put(R.id.tvDebug2, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SomeCommonGoodsItem2columnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root plus the twelve ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private SomeCommonGoodsItem2columnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders slots into the parent's parameter order; for example zzim comes from slot 10 but is
    // the last argument, and tvDebug comes from slot 11 but is the fifth.
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (net.dravonix.ssmarket.core.ui.some.zzim.view.ZzimView) bindings[10]
        );
    // Slot 0 is the root; it must be a ConstraintLayout or this cast throws.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so data binding can look it up from that view later.
    setRootTag(root);
    // Runs after the field initializer, so mDirtyFlags becomes 0x1 and hasPendingBindings reports
    // true until the scheduled pass calls executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Requested outside the lock, so the flag write is finished before the rebind is scheduled.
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
    // Nothing is stored for any variableId, since this layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The localFieldCount passed to the parent is 0, so no observed field exists that could report
    // a change.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole rebind; no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
