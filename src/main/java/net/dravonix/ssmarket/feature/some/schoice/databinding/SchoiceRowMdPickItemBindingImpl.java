/*
 * Concrete binding for the md-pick item. A static table places ivImage, flItem and tvDebug in
 * slots 1 to 3 of a four-slot array, with the root in slot 0. The constructor passes the typed
 * views up, tags the root with this binding, and marks itself dirty. Because the item has no
 * variables or observed fields, a binding pass only clears the flag that hasPendingBindings reads.
 */
package net.dravonix.ssmarket.feature.some.schoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.SaleGoodsR;

public class SchoiceRowMdPickItemBindingImpl extends SchoiceRowMdPickItemBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers come from this map: ivImage is 1, flItem is 2 and tvDebug is 3.
        sViewsWithIds.put(SaleGoodsR.Ids.ivImage, 1);
        sViewsWithIds.put(SaleGoodsR.Ids.flItem, 2);
        sViewsWithIds.put(SaleGoodsR.Ids.tvDebug, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SchoiceRowMdPickItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root plus the three mapped ids; adding an id to the map also
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SchoiceRowMdPickItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is frame, image, text, so the slots are read as 2, 1, 3 rather than
        // in ascending order.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This stores the binding on the root, which lets a later bind call for that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This marks bit 0 dirty and then asks for a rebind, so hasPendingBindings is true
                // until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are defined for the item, so the argument is ignored.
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
            // Clearing the flag is all the pass does, because no view values are computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
