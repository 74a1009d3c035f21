/*
 * Concrete option-row binding that only resolves views: mapBindings fills six slots from the root,
 * and each of the five child ids maps to a fixed slot. With no variables, invalidateAll just sets
 * its single dirty bit. executeBindings clears that bit without touching any view, so a rebind
 * only resets the pending state.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.SomeInquiryStockResIds;

public class ViewholderSomeInquiryStockDetailOptionBindingImpl extends ViewholderSomeInquiryStockDetailOptionBinding  {

  /**
   * Id-to-slot table read by mapBindings. Slot 0 is reserved for the root ConstraintLayout.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.clOption, 1);
    sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.tvOptions, 2);
    sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.tvCount, 3);
    sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.vDivider, 4);
    sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.vEndDivider, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewholderSomeInquiryStockDetailOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ViewholderSomeInquiryStockDetailOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the table, so tvCount comes from slot 3 and tvOptions from slot 2, even
    // though the constructor takes tvCount first.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Reports every id as set while storing nothing.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the dirty bit, so hasPendingBindings returns false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
