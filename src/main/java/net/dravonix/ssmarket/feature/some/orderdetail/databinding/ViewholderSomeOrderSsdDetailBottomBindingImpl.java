/*
 * Concrete bottom-section binding that owns one included child binding and keeps it in step. The
 * constructor maps thirteen slots, with slot 1 holding the child binding built from the include,
 * registers the child, and invalidates both. Invalidation, the pending-bindings check, the
 * lifecycle owner and executeBindings each pass on to the child, so driving this binding drives
 * the included layout too. A change the child reports as field 0 sets bit 0x1 here.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.network.AppResources9;

public class ViewholderSomeOrderSsdDetailBottomBindingImpl extends ViewholderSomeOrderSsdDetailBottomBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  // view id -> index in the bindings array
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 13 matches the slot count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Declares one include under the root (index 0): its tag, its slot 1 and its layout id sit at
    // the same position in three parallel arrays.
    sIncludes.setIncludes(0, 
        new String[] {"some_order_detail_info"},
        new int[] {1},
        new int[] {AppResources9.LayoutIds.some_order_detail_info});
    sViewsWithIds = new SparseIntArray();
    // Indices 2 to 12 follow slot 1, which the include takes, and each must stay below 13.
    sViewsWithIds.put(AppResources9.ViewIds.flRecipient, 2);
    sViewsWithIds.put(AppResources9.ViewIds.tvRecipientInfoNameInfo, 3);
    sViewsWithIds.put(AppResources9.ViewIds.tvRecipientInfoName, 4);
    sViewsWithIds.put(AppResources9.ViewIds.tvRecipientInfoAddrInfo, 5);
    sViewsWithIds.put(AppResources9.ViewIds.tvRecipientInfoAddr, 6);
    sViewsWithIds.put(AppResources9.ViewIds.tvChangeAddress, 7);
    sViewsWithIds.put(AppResources9.ViewIds.tvRecipientInfoPhoneInfo, 8);
    sViewsWithIds.put(AppResources9.ViewIds.tvRecipientInfoPhone, 9);
    sViewsWithIds.put(AppResources9.ViewIds.tvRecipientInfoMemoInfo, 10);
    sViewsWithIds.put(AppResources9.ViewIds.tvRecipientInfoMemo, 11);
    sViewsWithIds.put(AppResources9.ViewIds.tvExtraInfo, 12);
  }
  private final LinearLayout mboundView0;

  public ViewholderSomeOrderSsdDetailBottomBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // sIncludes makes mapBindings create the child binding for slot 1 instead of storing a plain
    // view there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ViewholderSomeOrderSsdDetailBottomBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts follow the parent's parameters, not slot order: for example the address-change view
    // comes from slot 7, extra info from 12 and the name view from 4.
    super(bindingComponent, root
        , (FrameLayout) bindings[2]
        , (SomeOrderDetailInfoBinding) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        );
    // Makes the child defer its rebind requests to this binding, so they run in this binding's
    // pass.
    setContainedBinding(orderDetailInfo);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation, and 0x1 marks a change reported by the child, so the two
        // causes use separate bits.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes a full rebind refresh the included layout too.
    orderDetailInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Even when this binding is clean, pending work in the child makes the answer true.
    if (orderDetailInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the same owner down lets the included layout observe LiveData under the same
    // lifecycle.
    orderDetailInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding; every other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeOrderDetailInfo((SomeOrderDetailInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOrderDetailInfo(SomeOrderDetailInfoBinding orderDetailInfo, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Only field id 0 sets the child bit and returns true; any other id leaves the flags
          // unchanged.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the child runs, so a change that arrives during the child's pass
      // sets a bit that stays for the next pass.
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings inside this binding's pass.
    executeBindingsOn(orderDetailInfo);
  }
  /**
   * Starts with all bits set until invalidateAll in the constructor sets it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
