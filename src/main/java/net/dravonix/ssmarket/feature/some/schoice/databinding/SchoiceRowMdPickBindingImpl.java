/*
 * Concrete binding for the md-pick row. The static table assigns each of the six ids a slot from 1
 * to 6. The constructor then fills a seven-slot array with the root at 0 and passes the typed
 * views up to the parent fields. After tagging the root, it marks itself dirty so a binding pass
 * is scheduled. The only mutable state is the dirty flag, which executeBindings clears without
 * setting any view.
 */
package net.dravonix.ssmarket.feature.some.schoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.SaleGoodsR;

public class SchoiceRowMdPickBindingImpl extends SchoiceRowMdPickBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers follow the map, not the order of the parent's fields, so tvTemp is
        // slot 1 and tvMessage is slot 6.
        sViewsWithIds.put(SaleGoodsR.Ids.tvTemp, 1);
        sViewsWithIds.put(SaleGoodsR.Ids.llContainer, 2);
        sViewsWithIds.put(SaleGoodsR.Ids.rvRelateProduct, 3);
        sViewsWithIds.put(SaleGoodsR.Ids.rlMessage, 4);
        sViewsWithIds.put(SaleGoodsR.Ids.spinKit, 5);
        sViewsWithIds.put(SaleGoodsR.Ids.tvMessage, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SchoiceRowMdPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the six mapped ids plus slot 0 for the root; every index in sViewsWithIds
        // must be below this.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SchoiceRowMdPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order rather than the slot order. For
        // example, llContainer comes first but reads slot 2, and tvTemp comes last but reads slot
        // 1.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This stores the binding as the root's tag so that binding the same root again can return
        // this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and setting it makes hasPendingBindings true
                // until the scheduled pass runs.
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
        // The row declares no variables, so the call keeps nothing.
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
            // Nothing is bound, so the pass only resets the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
