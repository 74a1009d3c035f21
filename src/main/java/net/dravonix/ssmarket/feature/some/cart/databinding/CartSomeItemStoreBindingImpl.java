/*
 * Concrete binding for the store header row. The static sViewsWithIds table tells mapBindings
 * which slot each view id fills. The private constructor casts those slots to the parent's
 * parameter types and order, keeps the root LinearLayout from slot 0 and clears its tag.
 * invalidateAll then sets the dirty flag and requests a rebind. executeBindings clears the flag,
 * because the layout has no variables or expressions to apply.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.network.CartResources;

public class CartSomeItemStoreBindingImpl extends CartSomeItemStoreBinding {

    /**
     * Slot numbers are separate from parameter order. For example, ivStroeDivider is at slot 1, so
     * bindings[1] is passed as the fifth argument, and cvInquiryStock at slot 7 is cast to
     * ComposeView as the second.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CartResources.id.ivStroeDivider, 1);
        sViewsWithIds.put(CartResources.id.flStore, 2);
        sViewsWithIds.put(CartResources.id.ctvSelect, 3);
        sViewsWithIds.put(CartResources.id.ivIcon, 4);
        sViewsWithIds.put(CartResources.id.tvStoreName, 5);
        sViewsWithIds.put(CartResources.id.tvStoreCount, 6);
        sViewsWithIds.put(CartResources.id.cvInquiryStock, 7);
        sViewsWithIds.put(CartResources.id.vTemp, 8);
    }

    // views
    private final android.widget.LinearLayout rootLayout;

    // state
    private long mDirtyFlags = -1L;

    public CartSomeItemStoreBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // The 9 is the root at index 0 plus the eight slots 1 to 8 in sViewsWithIds.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CartSomeItemStoreBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,
            (android.widget.CheckedTextView) bindings[3],
            (androidx.compose.ui.platform.ComposeView) bindings[7],
            (android.widget.FrameLayout) bindings[2],
            (android.widget.ImageView) bindings[4],
            (android.widget.ImageView) bindings[1],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[5],
            (android.view.View) bindings[8]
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
        // Returns true for any id and value and keeps nothing, since the layout declares no
        // variables to receive them.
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
