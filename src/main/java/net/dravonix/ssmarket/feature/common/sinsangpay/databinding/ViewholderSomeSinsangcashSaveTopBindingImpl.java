/*
 * Concrete binding for the save-top section. It maps ten view IDs to slots 1 to 10, places the
 * root ConstraintLayout in slot 0, and hands the typed slots to the superclass. The layout has no
 * variables or observed fields. The one dirty flag, guarded by synchronized(this), is set by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import x.AppResources;
public class ViewholderSomeSinsangcashSaveTopBindingImpl extends ViewholderSomeSinsangcashSaveTopBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must be unique and below 11, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.ivIcon, 1);
        sViewsWithIds.put(AppResources.ViewIds.tvTop, 2);
        sViewsWithIds.put(AppResources.ViewIds.tvPrice, 3);
        sViewsWithIds.put(AppResources.ViewIds.ivCashIcon, 4);
        sViewsWithIds.put(AppResources.ViewIds.tvBottom, 5);
        sViewsWithIds.put(AppResources.ViewIds.vLine, 6);
        sViewsWithIds.put(AppResources.ViewIds.llTitleRow, 7);
        sViewsWithIds.put(AppResources.ViewIds.tvOrderNum, 8);
        sViewsWithIds.put(AppResources.ViewIds.tvDate, 9);
        sViewsWithIds.put(AppResources.ViewIds.tvSavePrice, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeSinsangcashSaveTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus ten ID-mapped views. No layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ViewholderSomeSinsangcashSaveTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. For example, ivCashIcon comes from slot 4 and
        // is passed first, and tvTop comes from slot 2 and is passed ninth.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks a full rebind as pending.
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
        // No variables are declared, so any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false and nothing triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step here, and afterward hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
