/*
 * Concrete binding for the expire item row. sViewsWithIds tells mapBindings which view goes into
 * which array slot, and the constructor hands those slots to the abstract parent. The only state
 * is a dirty flag, and executeBindings writes nothing to the views, so row text is set through the
 * parent's public fields.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import x.efL;

public class ViewholderSomeSinsangcashExpireItemBindingImpl extends ViewholderSomeSinsangcashExpireItemBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so ids start at 1, and mapBindings is asked for 5 slots:
        // one more than the highest index, 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(efL.c.llRow, 1);
        sViewsWithIds.put(efL.c.tvDate, 2);
        sViewsWithIds.put(efL.c.tvExpirePrice, 3);
        sViewsWithIds.put(efL.c.ivCashSymbol, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewholderSomeSinsangcashExpireItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewholderSomeSinsangcashExpireItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; ivCashSymbol is slot 4
        // yet comes first. A wrong index either fails a cast at runtime or silently swaps the two
        // text views.
        super(bindingComponent, root, (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then attaches this binding to the root
        // so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the single dirty bit and schedules a rebind. It replaces the all-ones value
        // that the field initializer set after super returned, leaving 0x1.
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
            // Stays true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and the value is dropped; no code here reads it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observable fields, so no field change ever reaches this
        // method.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending bit and writes to no view, so running it again changes
            // nothing.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
