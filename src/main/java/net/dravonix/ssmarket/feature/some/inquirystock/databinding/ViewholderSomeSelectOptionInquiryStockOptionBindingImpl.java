/*
 * Binds the option row layout to nine id-tagged views plus its root, with no data variables to
 * apply. The public constructor resolves every view into a ten-slot array by id, then hands them
 * to the superclass in its parameter order and keeps the root here. A single dirty-flag long,
 * guarded by this object's lock, is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports it as pending work.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.SomeInquiryStockResIds;

public class ViewholderSomeSelectOptionInquiryStockOptionBindingImpl extends ViewholderSomeSelectOptionInquiryStockOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared for this row.
        sIncludes = null;
        // Maps each view id to a slot, 1 to 9. Slot 0 is the root, which mapBindings fills without
        // an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.clOptions, 1);
        sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.tvOptions, 2);
        sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.ivMinus, 3);
        sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.flMinus, 4);
        sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.etCount, 5);
        sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.ivPlus, 6);
        sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.flPlus, 7);
        sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.vDivider, 8);
        sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.vEndDivider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeSelectOptionInquiryStockOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root at slot 0 plus the nine mapped ids. A smaller size would leave
        // no room for vEndDivider at slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewholderSomeSelectOptionInquiryStockOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters: etCount comes from slot 5,
        // flMinus from slot 4 and flPlus from slot 7, so the casts must stay paired with these
        // indices.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so pending state is settled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables exist to give their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // There are no expressions to evaluate, so executing only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
