/*
 * Fills the memo sheet binding by mapping the inflated views into a slot array. The slot array is
 * indexed by sViewsWithIds, and the constructor passes the array entries to the base constructor.
 * The layout has no binding expressions, so the dirty-flag cycle only tracks whether a rebind is
 * pending. invalidateAll sets a flag and requests a rebind, and executeBindings clears it without
 * touching any view. hasPendingBindings reports whether that flag is still set.
 */
package net.dravonix.ssmarket.feature.dome.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.MyTradeResourceIds.MyTradeViewIds;

@SuppressWarnings("unchecked")
public class BottomsheetDomeTradeMemoBindingImpl extends BottomsheetDomeTradeMemoBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * these eight ids fill slots 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MyTradeViewIds.swipeRefreshLayout, 1);
        sViewsWithIds.put(MyTradeViewIds.tvTitle, 2);
        sViewsWithIds.put(MyTradeViewIds.ivClose, 3);
        sViewsWithIds.put(MyTradeViewIds.tvStoreName, 4);
        sViewsWithIds.put(MyTradeViewIds.tvUpdateDate, 5);
        sViewsWithIds.put(MyTradeViewIds.etContents, 6);
        sViewsWithIds.put(MyTradeViewIds.tvRemainChar, 7);
        sViewsWithIds.put(MyTradeViewIds.tvConfirm, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public BottomsheetDomeTradeMemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight mapped views. Any view id not in
        // sViewsWithIds is left out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private BottomsheetDomeTradeMemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // etContents comes first but reads slot 6, and swipeRefreshLayout reads slot 1.
        super(bindingComponent, root
            , (net.dravonix.ssmarket.core.ui.text.edit.SsmEditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root RelativeLayout. If the layout's root is a different type, the cast
        // fails here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // The first invalidateAll replaces the all-ones initial value with 0x1 and schedules the
        // first rebind.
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
            // Any nonzero value means invalidateAll ran after the last executeBindings.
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
        // Nothing in this layout is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings just clears the pending flag.
            // After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
