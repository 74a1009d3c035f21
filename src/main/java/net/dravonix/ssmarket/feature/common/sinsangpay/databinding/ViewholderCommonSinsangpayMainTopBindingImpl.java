/*
 * Concrete binding for the pay main header. A single scan of the inflated tree fills an 11-slot
 * array: the root ConstraintLayout in slot 0 and ten id-mapped views in slots 1 to 10. The
 * constructor passes those views to the parent in its parameter order. Nothing is bound to
 * variables, so the dirty flag shared by invalidateAll, hasPendingBindings and executeBindings is
 * the only state, and each touches it under the instance lock.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

import resources.AppResources;

public class ViewholderCommonSinsangpayMainTopBindingImpl extends ViewholderCommonSinsangpayMainTopBinding  {

  /**
   * Assigned once in the static block before any instance is built, so it already holds all ten
   * ids when mapBindings reads it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.rvPayMethod, 1);
    sViewsWithIds.put(AppResources.ViewIds.llIndicator, 2);
    sViewsWithIds.put(AppResources.ViewIds.indicator, 3);
    sViewsWithIds.put(AppResources.ViewIds.ivPlus, 4);
    sViewsWithIds.put(AppResources.ViewIds.flArrowLeft, 5);
    sViewsWithIds.put(AppResources.ViewIds.ivArrowLeft, 6);
    sViewsWithIds.put(AppResources.ViewIds.tvBankAlias, 7);
    sViewsWithIds.put(AppResources.ViewIds.flArrowRight, 8);
    sViewsWithIds.put(AppResources.ViewIds.ivArrowRight, 9);
    sViewsWithIds.put(AppResources.ViewIds.tvCount, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // dirty flag: non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public ViewholderCommonSinsangpayMainTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 11, which covers ten mapped ids plus the root in slot 0. The null argument
    // means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ViewholderCommonSinsangpayMainTopBindingImpl(DataBindingComponent bindingComponent,
                                                       View root, Object[] bindings) {
    // Slots are reordered to the parent parameter order. For example, flArrowLeft is slot 5 and
    // flArrowRight is slot 8, and they are passed first and second.
    super(bindingComponent, root
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[8]
        , (PageIndicatorView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the tag the scan read from the root, so setRootTag can put this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty and asks for a rebind, so executeBindings runs once before the first frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1L is used. hasPendingBindings treats any nonzero value as pending.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding registers no observable fields, so no change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, the rebind only resets the flag, and hasPendingBindings
      // returns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
