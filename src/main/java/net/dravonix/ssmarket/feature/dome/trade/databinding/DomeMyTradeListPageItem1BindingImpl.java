/*
 * Builds the first list-row binding from a view tree. mapBindings first gathers the ten id-bearing
 * views plus the root into an 11-slot array. The constructor passes those slots to the base
 * constructor and registers the binding on the root. The dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * checks it. No view is changed during binding, since the row has no binding expressions.
 */
package net.dravonix.ssmarket.feature.dome.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.MyTradeResourceIds.MyTradeViewIds;

@SuppressWarnings("unchecked")
public class DomeMyTradeListPageItem1BindingImpl extends DomeMyTradeListPageItem1Binding {

    /**
     * Maps each view id to its slot. Slot 0 is the root, so ivBottomLine lands in the last slot,
     * 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MyTradeViewIds.clContent, 1);
        sViewsWithIds.put(MyTradeViewIds.ivStoreThumb, 2);
        sViewsWithIds.put(MyTradeViewIds.ivFavorite, 3);
        sViewsWithIds.put(MyTradeViewIds.tvStoreName, 4);
        sViewsWithIds.put(MyTradeViewIds.ivPlus, 5);
        sViewsWithIds.put(MyTradeViewIds.tvTradeAmount, 6);
        sViewsWithIds.put(MyTradeViewIds.tvTradeCount, 7);
        sViewsWithIds.put(MyTradeViewIds.tvTradeMemo, 8);
        sViewsWithIds.put(MyTradeViewIds.tvTradeStop, 9);
        sViewsWithIds.put(MyTradeViewIds.ivBottomLine, 10);
    }

    public DomeMyTradeListPageItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are needed: 10 ids from sViewsWithIds plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DomeMyTradeListPageItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters. For example, the third argument,
        // ivBottomLine, reads slot 10, and ivFavorite reads slot 3.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // rootView here is the base class field filled from slot 0, so the root's tag is cleared
        // before setRootTag stores the binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag with 0x1, so the first frame runs
        // executeBindings once.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist in this row, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
