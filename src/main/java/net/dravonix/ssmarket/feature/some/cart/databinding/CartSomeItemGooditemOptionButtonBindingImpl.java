/*
 * Concrete binding for the option button row. mapBindings walks the inflated tree and places each
 * view listed in sViewsWithIds into its slot of an array. The private constructor casts those
 * slots and passes them to the parent in its parameter order, then keeps the root LinearLayout
 * from slot 0. invalidateAll marks the single dirty flag and requests a rebind, and
 * executeBindings only clears it because nothing is bound. All reads and writes of the flag hold
 * the instance lock.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.network.CartResources;

public class CartSomeItemGooditemOptionButtonBindingImpl extends CartSomeItemGooditemOptionButtonBinding {

    /**
     * Slot order and parameter order differ. For example, tvSumPrice is at slot 1, so bindings[1]
     * becomes the last argument to super, while clbutton at slot 3 becomes the first. Changing one
     * order means checking the other.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CartResources.id.tvSumPrice, 1);
        sViewsWithIds.put(CartResources.id.tvGoodItemPriceTotal, 2);
        sViewsWithIds.put(CartResources.id.clbutton, 3);
        sViewsWithIds.put(CartResources.id.flChangeOption, 4);
        sViewsWithIds.put(CartResources.id.tvChangeOption, 5);
        sViewsWithIds.put(CartResources.id.flMoveCartItem, 6);
        sViewsWithIds.put(CartResources.id.tvMoveCartItem, 7);
        sViewsWithIds.put(CartResources.id.ivIndicator, 8);
    }

    // views
    private final android.widget.LinearLayout rootLayout;

    // state
    private long mDirtyFlags = -1L;

    public CartSomeItemGooditemOptionButtonBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // The 9 covers the root at index 0 plus the eight slots 1 to 8.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CartSomeItemGooditemOptionButtonBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
            (android.widget.FrameLayout) bindings[4],
            (android.widget.FrameLayout) bindings[6],
            (android.widget.ImageView) bindings[8],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[1]
        );
        // holding views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole update, because with no variables or expressions
            // there are no view properties to write.
            mDirtyFlags = 0;
        }
    }
}
