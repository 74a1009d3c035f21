/*
 * Concrete binding for the save-item row. A static table maps six view IDs to slots 1 to 6, and
 * mapBindings fills a 7-element array with the root in slot 0. The constructor passes those slots
 * to the superclass in its parameter order. The layout has no variables or observed fields, so
 * mDirtyFlags only records whether invalidateAll requested a rebind, and executeBindings just
 * clears it.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import x.AppResources;
public class ViewholderSomeSinsangcashSaveItemBindingImpl extends ViewholderSomeSinsangcashSaveItemBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each ID maps to a distinct slot. Every slot must stay below the array size of 7 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.llRow, 1);
        sViewsWithIds.put(AppResources.ViewIds.tvOrderNum, 2);
        sViewsWithIds.put(AppResources.ViewIds.tvDate, 3);
        sViewsWithIds.put(AppResources.ViewIds.llSavePrice, 4);
        sViewsWithIds.put(AppResources.ViewIds.tvSavePrice, 5);
        sViewsWithIds.put(AppResources.ViewIds.ivCashSymbol, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeSinsangcashSaveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six ID-mapped views. There are no included layouts, so null is
        // passed for includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewholderSomeSinsangcashSaveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // ivCashSymbol is slot 6 but is passed first.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 means that a full rebind is pending.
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
        // No variables exist in this layout, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are written. Clearing the flags makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
