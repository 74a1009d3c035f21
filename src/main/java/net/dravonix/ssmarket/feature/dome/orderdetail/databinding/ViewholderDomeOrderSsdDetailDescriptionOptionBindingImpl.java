/*
 * Concrete binding for the option line and the only class here that writes view content.
 * setVariable routes id 8 to setOptionCount, which stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes a snapshot of the flags and clears them under the
 * lock. It builds the count text as "current/total" and the info text as "color/size", then writes
 * both to their text views. Construction calls invalidateAll, so the first pass runs even if no
 * option count is ever set.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel;

import app.network.DomeOrderDetailResourceIds.ViewIds;
import app.network.FailResponse;

public class ViewholderDomeOrderSsdDetailDescriptionOptionBindingImpl
    extends ViewholderDomeOrderSsdDetailDescriptionOptionBinding {

  /**
   * Only the three views without binding expressions are located by id. The two bound text views
   * are found through their binding tags and fill slots 1 and 2.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.clOptionHeader, 3);
    sViewsWithIds.put(ViewIds.tvPrice, 4);
    sViewsWithIds.put(ViewIds.tvTotalPrice, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // 0x1L: optionCount changed, 0x4L: full rebind requested
  private long dirtyFlags = -1L;

  public ViewholderDomeOrderSsdDetailDescriptionOptionBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots in total: the root at 0, the bound texts at 1 and 2, and the id'd views at 3 to 5.
    // There are no included layouts, hence null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ViewholderDomeOrderSsdDetailDescriptionOptionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots feed the parent constructor in its parameter order: header from slot 3, info from 2,
    // option text from 1, price from 4 and total from 5.
    super(bindingComponent, root, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3])
        , ((android.widget.TextView) bindings[2])
        , ((android.widget.TextView) bindings[1])
        , ((android.widget.TextView) bindings[4])
        , ((android.widget.TextView) bindings[5])
        );

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the binding tags that mapBindings used to place these two views in slots 1 and 2.
    this.tvOptionInfo.setTag(null);
    this.tvOptionText.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      // Routed through the setter so the dirty bit, change notification and rebind request all
      // happen; a wrong type throws at the cast.
      setOptionCount((FailResponse.ReceiveInfo.ReceiveOption.OptionCount) variable);
      
      return true;
    }
    else if (14 == variableId) {
      // The view model is accepted and cast, but executeBindings never reads it.
      DomeOrderDetailSSDViewModel viewModel = (DomeOrderDetailSSDViewModel) variable;
      
      return true;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setOptionCount(@Nullable FailResponse.ReceiveInfo.ReceiveOption.OptionCount optionCount) {
    // Assigned before the dirty bit is set, so any pass that sees the bit also sees the new value.
    this.optionCount = optionCount;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 8 is this binding's property id for optionCount; listeners registered on the binding are
    // told it changed.
    notifyPropertyChanged(8);
    // Schedules executeBindings instead of running it now, so several setter calls in a row
    // collapse into one pass.
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The local copy keeps working with the snapshot taken below, even if a setter changes the
    // field during the pass.
    long dirtyFlags = 0;
    String optionText = null;
    String totalCount = null;
    FailResponse.ReceiveInfo.ReceiveOption.OptionCount optionCount = this.optionCount;
    String tvOptionTextValue = null;

    synchronized(this) {
      // Read and reset together under the lock. A setter that runs after this point sets its bit
      // again and triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0x5 combines the optionCount bit 0x1 and the full-rebind bit 0x4, so either cause recomputes
    // the text.
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null optionCount both parts stay null, and the concatenation below yields
        // "null/null".
        if (optionCount != null) {
          optionText = optionCount.getCurrentCount();
          totalCount = optionCount.getTotalCount();
        }


        // shown as "current/total"
        optionText = (optionText) + ("/");


        // For example, current "2" and total "5" produce "2/5".
        optionText = (optionText) + (totalCount);
        tvOptionTextValue = optionText;
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // For example, color "Red" and size "M" give "Red/M". A null optionCount sets the info text
      // to null instead of building a string.
      TextViewBindingAdapter.setText(this.tvOptionInfo, optionCount == null ? null : optionCount.getColor() + "/" + optionCount.getSize());
      TextViewBindingAdapter.setText(this.tvOptionText, tvOptionTextValue);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
      // No observables are registered, so nothing here ever asks for a rebind.
      return false;
  }
}
