/*
 * Implements the keypad item binding as a lookup of three views: the root in slot 0, the label in
 * slot 1 and the arrow in slot 2. It has no variables or observables, so it keeps one dirty bit
 * that invalidateAll sets and executeBindings clears. The concrete code only resolves views and
 * does not set text or images itself.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.network.AppResources7;

public class ViewholderCommonSinsangcashChargeKeypadItemBindingImpl extends ViewholderCommonSinsangcashChargeKeypadItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Label and arrow get slots 1 and 2; the root takes slot 0 without an id entry.
        sViewsWithIds.put(AppResources7.IdRes.tvKeypad, 1);
        sViewsWithIds.put(AppResources7.IdRes.ivArrow, 2);
    }

    public ViewholderCommonSinsangcashChargeKeypadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewholderCommonSinsangcashChargeKeypadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the root, then the arrow, then the label, so slot 2 comes
        // before slot 1.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tag on the root after mapping.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers every change, since there is nothing finer to track.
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
        // Returns true for every id without storing anything; the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all a binding pass does, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
