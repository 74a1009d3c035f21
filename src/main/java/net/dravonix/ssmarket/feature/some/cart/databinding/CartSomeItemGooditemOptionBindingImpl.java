/*
 * Concrete binding for the option row. It finds each view with an id once, passes them to the
 * parent constructor and tracks one dirty flag. The static table sViewsWithIds gives each view id
 * a slot in the array that mapBindings fills, and the private constructor reads those slots in the
 * parent's parameter order. Construction ends with invalidateAll, which marks the binding dirty
 * and requests a rebind. executeBindings later clears the flag, because the layout binds no
 * variables or expressions.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.network.CartResources;

public class CartSomeItemGooditemOptionBindingImpl extends CartSomeItemGooditemOptionBinding {

    /**
     * Slots start at 1 because slot 0 holds the root layout. For example, ctvCheckGoodItemOption
     * is put at 1, so mapBindings stores that view in bindings[1], and it becomes the first view
     * argument to super.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CartResources.id.ctvCheckGoodItemOption, 1);
        sViewsWithIds.put(CartResources.id.vDisabledClickMask, 2);
        sViewsWithIds.put(CartResources.id.tvOptionPrice, 3);
        sViewsWithIds.put(CartResources.id.etCount, 4);
        sViewsWithIds.put(CartResources.id.ivRemove, 5);
        sViewsWithIds.put(CartResources.id.ivMinus, 6);
        sViewsWithIds.put(CartResources.id.ivPlus, 7);
        sViewsWithIds.put(CartResources.id.ivLine, 8);
        sViewsWithIds.put(CartResources.id.tvOptionPriceTotal, 9);
        sViewsWithIds.put(CartResources.id.tvOptionPriceChange, 10);
        sViewsWithIds.put(CartResources.id.flMinus, 11);
        sViewsWithIds.put(CartResources.id.flPlus, 12);
        sViewsWithIds.put(CartResources.id.tvChangeCountNotice, 13);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // state
    private long mDirtyFlags = -1L;

    public CartSomeItemGooditemOptionBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // The 14 is the array size: the root at index 0 plus slots 1 to 13 from sViewsWithIds.
        // Adding a view needs a new slot and a larger size.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private CartSomeItemGooditemOptionBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,
            (android.widget.CheckedTextView) bindings[1],
            (android.widget.EditText) bindings[4],
            (android.widget.FrameLayout) bindings[11],
            (android.widget.FrameLayout) bindings[12],
            (android.widget.ImageView) bindings[8],
            (android.widget.ImageView) bindings[6],
            (android.widget.ImageView) bindings[7],
            (android.widget.ImageView) bindings[5],
            (android.widget.TextView) bindings[13],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[9],
            (android.view.View) bindings[2]
        );
        // holding views
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one flag bit this layout uses. The field starts at -1 (every bit set), so
            // hasPendingBindings already reports true before this runs.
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
            mDirtyFlags = 0;
        }
    }
}
