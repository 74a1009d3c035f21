/*
 * Builds the binding for the history top layout. The constructor fetches six views from a slot
 * table, hands them to the parent constructor in its parameter order, and marks the binding dirty.
 * The other overrides only manage one dirty flag, because the layout binds no variables or
 * observed fields.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;
public class ViewholderCommonSinsangcashHistoryTopBindingImpl extends ViewholderCommonSinsangcashHistoryTopBinding {

    /**
     * There are no included layouts, so only the id table below is used.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots index the array that mapBindings returns. Slot 0 is the root, so the ids take
        // slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvText, 1);
        sViewsWithIds.put(R.id.tvCash, 2);
        sViewsWithIds.put(R.id.ivCashSymbol, 3);
        sViewsWithIds.put(R.id.tvCashGlobal, 4);
        sViewsWithIds.put(R.id.ivCoin, 5);
        sViewsWithIds.put(R.id.vLineBottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewholderCommonSinsangcashHistoryTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 is the root slot plus six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewholderCommonSinsangcashHistoryTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: ivCashSymbol from slot 3, then ivCoin from 5,
        // tvCash from 2, tvCashGlobal from 4, tvText from 1 and vLineBottom from 6.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Drops the all-ones starting value to the single dirty bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the dirty bit under the lock shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports that nothing changed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
