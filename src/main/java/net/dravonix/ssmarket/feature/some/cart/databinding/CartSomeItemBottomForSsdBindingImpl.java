/*
 * Concrete binding for the cart bottom section. The constructor has mapBindings place the root,
 * two tagged views and forty id-mapped views into a 43-slot array, then passes each slot to the
 * base constructor. On a rebind, executeBindings reads one or two ConfigFlags values and uses the
 * result to set the visibility of the bottom icon and the bottom divider. No variables or
 * observable fields exist, so all rebinds come from invalidateAll.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.core.appbase.util.BindingAdapterCommon;

import x.ConfigFlags;
import x.CartItemBottomIds;

public class CartSomeItemBottomForSsdBindingImpl extends CartSomeItemBottomForSsdBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the bindings array, slots 3 to 42; slots 1 and 2 are absent
    // because mapBindings finds those two views by their binding tags instead of by id.
    sViewsWithIds.put(CartItemBottomIds.id.llPayV1, 3);
    sViewsWithIds.put(CartItemBottomIds.id.tvTemp1, 4);
    sViewsWithIds.put(CartItemBottomIds.id.tvBottomTotalEstimatedPrice, 5);
    sViewsWithIds.put(CartItemBottomIds.id.baseline1, 6);
    sViewsWithIds.put(CartItemBottomIds.id.ivDot1, 7);
    sViewsWithIds.put(CartItemBottomIds.id.tvInfo1, 8);
    sViewsWithIds.put(CartItemBottomIds.id.tvTemp2, 9);
    sViewsWithIds.put(CartItemBottomIds.id.tvBottomProductPrice, 10);
    sViewsWithIds.put(CartItemBottomIds.id.clBottomPurchaseFee, 11);
    sViewsWithIds.put(CartItemBottomIds.id.tvTemp3, 12);
    sViewsWithIds.put(CartItemBottomIds.id.tvBottomPurchaseFee, 13);
    sViewsWithIds.put(CartItemBottomIds.id.clBottomDeliveryFee, 14);
    sViewsWithIds.put(CartItemBottomIds.id.tvTemp4, 15);
    sViewsWithIds.put(CartItemBottomIds.id.tvBottomDeliveryFee, 16);
    sViewsWithIds.put(CartItemBottomIds.id.llPayV2, 17);
    sViewsWithIds.put(CartItemBottomIds.id.tvTemp5, 18);
    sViewsWithIds.put(CartItemBottomIds.id.tvBottomTotalEstimatedPriceV2, 19);
    sViewsWithIds.put(CartItemBottomIds.id.clInfoV2General, 20);
    sViewsWithIds.put(CartItemBottomIds.id.baseline21, 21);
    sViewsWithIds.put(CartItemBottomIds.id.ivDot21, 22);
    sViewsWithIds.put(CartItemBottomIds.id.tvInfo21, 23);
    sViewsWithIds.put(CartItemBottomIds.id.clInfoV2Global, 24);
    sViewsWithIds.put(CartItemBottomIds.id.baseline22, 25);
    sViewsWithIds.put(CartItemBottomIds.id.ivDot22, 26);
    sViewsWithIds.put(CartItemBottomIds.id.tvInfo22, 27);
    sViewsWithIds.put(CartItemBottomIds.id.baseline23, 28);
    sViewsWithIds.put(CartItemBottomIds.id.ivDot23, 29);
    sViewsWithIds.put(CartItemBottomIds.id.tvInfo23, 30);
    sViewsWithIds.put(CartItemBottomIds.id.tvBottomProductPriceV2, 31);
    sViewsWithIds.put(CartItemBottomIds.id.tvBottomProductPriceVATV2, 32);
    sViewsWithIds.put(CartItemBottomIds.id.clBottomPurchaseFeeV2, 33);
    sViewsWithIds.put(CartItemBottomIds.id.tvTemp6, 34);
    sViewsWithIds.put(CartItemBottomIds.id.ivBottomPurchaseFeeV2Info, 35);
    sViewsWithIds.put(CartItemBottomIds.id.vBottomPurchaseFeeV2Info, 36);
    sViewsWithIds.put(CartItemBottomIds.id.tvBottomPurchaseFeeV2, 37);
    sViewsWithIds.put(CartItemBottomIds.id.tvBottomPurchaseFeeVATV2, 38);
    sViewsWithIds.put(CartItemBottomIds.id.clBottomDeliveryFeeV2, 39);
    sViewsWithIds.put(CartItemBottomIds.id.tvTemp7, 40);
    sViewsWithIds.put(CartItemBottomIds.id.tvBottomDeliveryFeeV2, 41);
    sViewsWithIds.put(CartItemBottomIds.id.tvBottomDeliveryFeeVATV2, 42);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public CartSomeItemBottomForSsdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 43 is the array size: slot 0 for the root, 1 and 2 for the tagged views, and 3 to 42 from
    // the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
  }
  private CartSomeItemBottomForSsdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast slot lines up with a base constructor parameter in order; baseline1 takes
    // bindings[6] because the table above maps its id to 6.
    super(bindingComponent, root
        , (TextView) bindings[6]
        , (TextView) bindings[21]
        , (TextView) bindings[25]
        , (TextView) bindings[28]
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[39]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[33]
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[24]
        , (ImageView) bindings[1]
        , (ImageView) bindings[35]
        , (ImageView) bindings[7]
        , (ImageView) bindings[22]
        , (ImageView) bindings[26]
        , (ImageView) bindings[29]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[17]
        , (TextView) bindings[16]
        , (TextView) bindings[41]
        , (TextView) bindings[42]
        , (TextView) bindings[10]
        , (TextView) bindings[31]
        , (TextView) bindings[32]
        , (TextView) bindings[13]
        , (TextView) bindings[37]
        , (TextView) bindings[38]
        , (TextView) bindings[5]
        , (TextView) bindings[19]
        , (TextView) bindings[8]
        , (TextView) bindings[23]
        , (TextView) bindings[27]
        , (TextView) bindings[30]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[18]
        , (TextView) bindings[34]
        , (TextView) bindings[40]
        , (View) bindings[2]
        , (View) bindings[36]
        );
    // The icon, root and divider carry binding tags used by mapBindings; clearing them afterwards
    // returns the views' tags to the app.
    this.ivBottomIcon.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.vBottomDivider.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first executeBindings, which applies the initial
    // visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the scheduled rebind does not run while holding this
    // object's monitor.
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
    boolean variableSet = true;
      // Reports any variable id as accepted, though nothing is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock so a concurrent invalidateAll during this pass
    // schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean flagFront = false;
    boolean flag = false;
    boolean flagBack = false;
    // Bit 0x1 picks a branch: if isEnabled is true, dirtyFlags becomes 0x5 and the dispatch call
    // is skipped; if false, it becomes 0x3 and the next block runs.
    if ((dirtyFlags & 0x1L) != 0) {
        flagFront = ConfigFlags.isEnabled();
        if (flagFront) {
                dirtyFlags |= 0x4L;
        }
        else {
                dirtyFlags |= 0x2L;
        }
    }
    // the second flag is only read when the first one is off
    if ((dirtyFlags & 0x2L) != 0) {
        // The 0x2 bit exists only in this local copy, so the dispatch result is requested on a
        // pass only when isEnabled returned false on that same pass.
        flag = (Boolean) ConfigFlags.dispatch(new Object[0], -280372156, 280372158,
            (int) System.currentTimeMillis());
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Acts as flagFront OR flag: true when the first flag is on, otherwise the dispatch
        // result.
        flagBack = flagFront ? true : flag;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Both views are passed the same computed value through
        // BindingAdapterCommon.bindVisibility.
        BindingAdapterCommon.bindVisibility(this.ivBottomIcon, flagBack);
        BindingAdapterCommon.bindVisibility(this.vBottomDivider, flagBack);
    }
  }

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
