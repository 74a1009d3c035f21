/*
 * Concrete binding for the button row, with no variables or observable fields. Its constructor
 * maps seven child views plus the LinearLayout root into an array and hands them to the parent's
 * fields. The remaining methods only manage a single dirty flag, which executeBindings clears
 * without touching any view.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ResourceIds2;
public class ViewholderSomeMyGoodsListGoodsItemButtonBindingImpl extends ViewholderSomeMyGoodsListGoodsItemButtonBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds2.Id.flChangeOption, 1);
        sViewsWithIds.put(ResourceIds2.Id.tvChangeOption, 2);
        sViewsWithIds.put(ResourceIds2.Id.flMoveCartItem, 3);
        sViewsWithIds.put(ResourceIds2.Id.tvMoveCartItem, 4);
        sViewsWithIds.put(ResourceIds2.Id.tvGoodItemPriceTotal, 5);
        sViewsWithIds.put(ResourceIds2.Id.ivIndicator, 6);
        sViewsWithIds.put(ResourceIds2.Id.ivIndicatorEnd, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewholderSomeMyGoodsListGoodsItemButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots = root at index 0 plus the seven ids above; no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewholderSomeMyGoodsListGoodsItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in parameter order, not slot order; flMoveCartItem is passed second but
        // comes from slot 3, so the indices here must track sViewsWithIds.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The row's root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag once mapping has read the tree.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the dirty flag and requests the initial binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit meaning that a full rebind is due.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and keeps nothing, because this row declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply to views; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
