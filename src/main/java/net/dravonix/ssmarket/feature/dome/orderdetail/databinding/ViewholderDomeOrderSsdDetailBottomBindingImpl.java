/*
 * Binds the SSD detail bottom layout by passing the view model to tvPaymentInfo, the one view with
 * a binding. Every other view is only located and handed to the base class. setViewModel and
 * invalidateAll set dirty bits and request a rebind; executeBindings takes and clears those bits
 * under the lock before calling BindingAdapters.bindValue. No field is observed, so later changes
 * inside the view model reach the view only through another setViewModel or invalidateAll.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel;

import app.network.BindingAdapters;
import app.network.DomeOrderDetailResourceIds;

public class ViewholderDomeOrderSsdDetailBottomBindingImpl extends ViewholderDomeOrderSsdDetailBottomBinding  {

  /**
   * Maps view ids to binding slots for views found by id rather than by binding tag. It is shared
   * by all instances and filled once in the static block.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit 0x1 means the view model changed and bit 0x2 means a full rebind. The constructor's
   * invalidateAll replaces this starting value with 0x2.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    // Slots 2 to 23 go to views found only by id. Slot 0 is the root and slot 1 is tvPaymentInfo,
    // which carries a binding tag.
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.vDividerTop, 2);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.vDivider, 3);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.clTotal, 4);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvTotalPayPrice, 5);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvTotalPrice, 6);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.vDivider2, 7);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvTitle, 8);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.vFirstCircle, 9);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvFirstContent, 10);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.vSecondCircle, 11);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvSecondContent, 12);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.vThirdCircle, 13);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvThirdContent, 14);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.vFourthCircle, 15);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvFourthContent, 16);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.vFifthCircle, 17);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvFifthContent, 18);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvSecondTitle, 19);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.vSixthCircle, 20);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvSixthContent, 21);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.vSeventhCircle, 22);
    sViewsWithIds.put(DomeOrderDetailResourceIds.ViewIds.tvSeventhContent, 23);
  }

  public ViewholderDomeOrderSsdDetailBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-four slots, numbered 0 to 23, match the highest slot filled by the map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }
  private ViewholderDomeOrderSsdDetailBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not numeric order. For example,
    // clTotal is slot 4 and tvPaymentInfo is slot 1.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[18]
        , (TextView) bindings[10]
        , (TextView) bindings[16]
        , (TextView) bindings[1]
        , (TextView) bindings[12]
        , (TextView) bindings[19]
        , (TextView) bindings[23]
        , (TextView) bindings[21]
        , (TextView) bindings[14]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (View) bindings[3]
        , (View) bindings[7]
        , (View) bindings[2]
        , (View) bindings[17]
        , (View) bindings[9]
        , (View) bindings[15]
        , (View) bindings[11]
        , (View) bindings[22]
        , (View) bindings[20]
        , (View) bindings[13]
        );
    // The root layout is slot 0 and is kept here, because the base class takes no parameter for
    // it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and tvPaymentInfo had binding tags to clear; the other views were found by id.
    this.tvPaymentInfo.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first bind calls bindValue even while the view model is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits; 0x2 alone still passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 14 is the only variable id this binding accepts, and setViewModel reports changes with the
    // same id.
    if (14 == variableId) {
      setViewModel((DomeOrderDetailSSDViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable DomeOrderDetailSSDViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x1 under the lock so it cannot race the take-and-clear in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the base constructor registered no fields to observe.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Takes and clears the flags together, so a setViewModel call during this bind schedules a
      // new rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DomeOrderDetailSSDViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
      // bindValue receives the view model itself, which may be null. What appears in tvPaymentInfo
      // is decided inside BindingAdapters.
      BindingAdapters.bindValue(this.tvPaymentInfo, viewModel);
    }
  }
}
