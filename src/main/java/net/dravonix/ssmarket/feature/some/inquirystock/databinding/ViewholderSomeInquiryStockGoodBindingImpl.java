/*
 * Binds the goods row layout to a fixed set of view references, with no data variables to apply.
 * The public constructor resolves the root and seven id-tagged views into an eight-slot array. The
 * superclass holds the views it takes. The root view is kept here. A single long of dirty flags
 * tracks pending work: it is set by invalidateAll and cleared by executeBindings, and every access
 * shown runs under this object's lock.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.SomeInquiryStockResIds;

public class ViewholderSomeInquiryStockGoodBindingImpl extends ViewholderSomeInquiryStockGoodBinding  {

    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, 1 to 7. Slot 0 is left for the root
        // view, which mapBindings fills itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.clContents, 1);
        sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.ivGoodsImage, 2);
        sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.tvMask, 3);
        sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.tvGoodsName, 4);
        sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.tvPrice, 5);
        sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.tvSinsangDelivery, 6);
        sViewsWithIds.put(SomeInquiryStockResIds.InquiryStockViewIds.vDivider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeInquiryStockGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root at slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderSomeInquiryStockGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: tvGoodsName at slot 4
        // is passed before tvMask at slot 3.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so later bind lookups on that view can
        // find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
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
            // With no variables or expressions to apply, executing the bindings only clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
