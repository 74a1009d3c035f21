/*
 * Concrete binding for cart_some_item_gooditem. The constructor runs mapBindings over the inflated
 * tree into an eleven-slot array, with the RelativeLayout root in slot 0 and the ten id-mapped
 * children in slots 1 to 10. It then passes them to the base class in that class's parameter
 * order. With no variables or observed fields, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a dirty flag under the instance lock.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import app.network.CartResources;

public class CartSomeItemGooditemBindingImpl extends CartSomeItemGooditemBinding {

  /**
   * Slot numbers fix each view's index in the bindings array. Changing one requires changing the
   * matching cast in the private constructor; for example, cvInactiveTag in slot 9 is the base
   * class's second view argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(CartResources.Id.ctvSelect, 1);
    sViewsWithIds.put(CartResources.Id.flGoodItem, 2);
    sViewsWithIds.put(CartResources.Id.ivImage, 3);
    sViewsWithIds.put(CartResources.Id.tvMask, 4);
    sViewsWithIds.put(CartResources.Id.tvGoodName, 5);
    sViewsWithIds.put(CartResources.Id.tvGoodPrice, 6);
    sViewsWithIds.put(CartResources.Id.llTags, 7);
    sViewsWithIds.put(CartResources.Id.cvSaleTag, 8);
    sViewsWithIds.put(CartResources.Id.cvInactiveTag, 9);
    sViewsWithIds.put(CartResources.Id.ivInactiveInfo, 10);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public CartSomeItemGooditemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size, root plus ten mapped views, so it must exceed the highest slot number,
    // 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private CartSomeItemGooditemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.CheckedTextView) bindings[1]
        , (androidx.compose.ui.platform.ComposeView) bindings[9]
        , (androidx.compose.ui.platform.ComposeView) bindings[8]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Setting one bit and calling requestRebind schedules an executeBindings pass that
            // only clears the flag.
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
    // This layout declares no variables, so every id reports as set and the value is ignored.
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
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
