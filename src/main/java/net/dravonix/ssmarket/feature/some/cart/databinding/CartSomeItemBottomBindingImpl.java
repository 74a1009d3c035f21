/*
 * Concrete binding for cart_some_item_bottom. mapBindings walks the inflated tree into a
 * three-slot array: slot 0 holds the LinearLayout root, and slots 1 and 2 hold the views
 * registered in sViewsWithIds. These are handed to the base class. No variables exist, so
 * setVariable returns true for any id and executeBindings only clears mDirtyFlags.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.network.CartResources;

public class CartSomeItemBottomBindingImpl extends CartSomeItemBottomBinding {

  /**
   * tvTotalPrice goes to slot 1, passed as totalPrice, and tvSelectTotalPrice to slot 2, passed as
   * selectTotalPrice.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(CartResources.Id.tvTotalPrice, 1);
    sViewsWithIds.put(CartResources.Id.tvSelectTotalPrice, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public CartSomeItemBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size, root plus two mapped views, so it must exceed the highest slot number
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private CartSomeItemBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared, then setRootTag attaches this binding to root so it can
    // later be retrieved from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // A single dirty bit is enough because nothing is bound, and requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means executeBindings has not run since the last invalidation.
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
