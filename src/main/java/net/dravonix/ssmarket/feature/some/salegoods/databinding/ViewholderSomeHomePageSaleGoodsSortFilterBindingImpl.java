package net.dravonix.ssmarket.feature.some.salegoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.dravonix.ssmarket.R;

/** Slot 0 is the root; the views with ids take the slots after it. Nothing is bound to data. */
public class ViewholderSomeHomePageSaleGoodsSortFilterBindingImpl extends ViewholderSomeHomePageSaleGoodsSortFilterBinding {
  private static final SparseIntArray VIEW_INDICES = new SparseIntArray();

  static {
    VIEW_INDICES.put(R.id.sortButton, 1);
    VIEW_INDICES.put(R.id.sortText, 2);
    VIEW_INDICES.put(R.id.titleText, 3);
  }

  public ViewholderSomeHomePageSaleGoodsSortFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_INDICES));
  }

  private ViewholderSomeHomePageSaleGoodsSortFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private long dirtyFlags = 0xffffffffffffffffL;
}
