/*
 * Concrete binding for the three-column goods item. mapBindings fills a fifteen-slot array from
 * the inflated tree, the private constructor unpacks it into the parent's fields, and mDirtyFlags
 * is the only state kept afterwards. invalidateAll raises the flag and requests a rebind, and
 * executeBindings lowers it. Because no variables or observed fields exist, that rebind writes
 * nothing to the views.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

public class SomeCommonGoodsItem3columnBindingImpl extends SomeCommonGoodsItem3columnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Assigns array indexes 1 to 14 to the fourteen view ids; index 0 stays reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvGoods, 1);
    sViewsWithIds.put(R.id.ivRect, 2);
    sViewsWithIds.put(R.id.tvStore, 3);
    sViewsWithIds.put(R.id.tvGoodsName, 4);
    sViewsWithIds.put(R.id.tvPrice, 5);
    sViewsWithIds.put(R.id.llZiimAndAd, 6);
    sViewsWithIds.put(R.id.tvGoodCount, 7);
    sViewsWithIds.put(R.id.ivMembershipIcon, 8);
    sViewsWithIds.put(R.id.tvSoldOut, 9);
    sViewsWithIds.put(R.id.rlClickArea, 10);
    sViewsWithIds.put(R.id.ivCheck, 11);
    sViewsWithIds.put(R.id.tvDebug, 12);
    sViewsWithIds.put(R.id.tvDebug2, 13);
    sViewsWithIds.put(R.id.vDebugLogLine, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SomeCommonGoodsItem3columnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 = one root slot plus the fourteen ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private SomeCommonGoodsItem3columnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Unpacks slots in the parent's parameter order; for example ivCheck is slot 11 but the second
    // argument, and vDebugLogLine is slot 14 and the last.
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[14]
        );
    // The root must be a ConstraintLayout; a different root type makes this cast throw.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the tag mapBindings read from the root, then setRootTag records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers ran before this line, so the value mDirtyFlags ends with is 0x1, not all
    // ones.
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
      // Any non-zero flag counts as pending, so this returns true from construction until
      // executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId without keeping the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The whole rebind is resetting the flag to zero; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
