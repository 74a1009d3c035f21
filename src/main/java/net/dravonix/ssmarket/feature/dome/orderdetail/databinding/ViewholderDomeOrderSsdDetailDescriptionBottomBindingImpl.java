/*
 * Concrete binding for the total-sum layout. The constructor collects three views into the slot
 * array: the root at 0, the caption at 1 and the sum at 2. It forwards all three to the parent,
 * marks itself dirty and requests a first pass. setVariable recognises two variable ids, 14 for
 * the view model and 8 for a receive option. executeBindings touches no view and only clears the
 * pending state.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel;

import app.network.DomeOrderDetailResourceIds.ViewIds;
import app.network.FailResponse;

public class ViewholderDomeOrderSsdDetailDescriptionBottomBindingImpl extends ViewholderDomeOrderSsdDetailDescriptionBottomBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tvTotalSumCaption, 1);
    sViewsWithIds.put(ViewIds.tvTotalSum, 2);
  }

  private long dirtyFlags = -1L;

  public ViewholderDomeOrderSsdDetailDescriptionBottomBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots in total: the root plus the two text views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewholderDomeOrderSsdDetailDescriptionBottomBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The root is passed up rather than kept here. The parent's rootLayout field is therefore
    // already set when the next statement clears its tag.
    super(bindingComponent, root, ((android.widget.LinearLayout) bindings[0])
        , ((android.widget.TextView) bindings[2])
        , ((android.widget.TextView) bindings[1])
        );

    // Removes the layout marker tag that mapBindings used to recognise the root.
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A nonzero value keeps hasPendingBindings true until the next executeBindings.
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
    // Id 14 takes a view model, and a wrong type throws ClassCastException at the cast.
    if (14 == variableId) {
      DomeOrderDetailSSDViewModel viewModel = (DomeOrderDetailSSDViewModel) variable;
      
      return true;
    }
    else if (8 == variableId) {
      FailResponse.ReceiveInfo.ReceiveOption option = (FailResponse.ReceiveInfo.ReceiveOption) variable;
      
      return true;
    }
    else {
      // Unknown ids report false so the caller knows the layout lacks that variable.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
