/*
 * Implements the menu binding purely as a view lookup: mapBindings fills nine slots, and the
 * constructor passes them to the base class in the order that it expects. There are no variables
 * or observables, so setVariable and onFieldChange do no work, and executeBindings only clears the
 * dirty flag. Because the activity binding registers it as a contained binding, its invalidateAll
 * and pending state are driven from the parent.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.network.AppResources7;

public class ViewSomeSinsangcashHistoryMenuBindingImpl extends ViewSomeSinsangcashHistoryMenuBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The row is slot 1 and the seven labels are slots 2 to 8, in the order listed here, not
        // in the order of the constructor's parameters.
        sViewsWithIds.put(AppResources7.IdRes.llOptions, 1);
        sViewsWithIds.put(AppResources7.IdRes.tvAll, 2);
        sViewsWithIds.put(AppResources7.IdRes.tvSave, 3);
        sViewsWithIds.put(AppResources7.IdRes.tvDischarge, 4);
        sViewsWithIds.put(AppResources7.IdRes.tvCharge, 5);
        sViewsWithIds.put(AppResources7.IdRes.tvWithdraw, 6);
        sViewsWithIds.put(AppResources7.IdRes.tvRefund, 7);
        sViewsWithIds.put(AppResources7.IdRes.tvExpire, 8);
    }

    public ViewSomeSinsangcashHistoryMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the scroll view root at 0 plus the eight id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewSomeSinsangcashHistoryMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered to fit the base constructor; for example, tvCharge takes
        // slot 5 and tvSave slot 3.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root is cleared of its lookup tag here.
        this.optionsScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for every change, since the layout has nothing else to
                // track.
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
        // Reports every id as accepted and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because no observables are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag, so hasPendingBindings turns false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
