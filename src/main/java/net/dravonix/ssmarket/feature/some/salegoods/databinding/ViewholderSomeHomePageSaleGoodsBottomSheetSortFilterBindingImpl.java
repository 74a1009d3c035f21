/*
 * Fills the option row binding: it maps the text and check icon by id, takes the LinearLayout root
 * from slot 0 and passes all three to the superclass. With no variables or observed data, the bind
 * pass only clears the single dirty bit that invalidateAll sets.
 */
package net.dravonix.ssmarket.feature.some.salegoods.databinding;

import android.view.View;

import app.network.ResourceIds32;

public class ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBindingImpl extends ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBinding  {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so tvText is slot 1 and ivCheck slot 2. The constructor casts them
        // in the superclass's parameter order, not in slot order.
        sViewsWithIds.put(ResourceIds32.ViewResourceIds.tvText, 1);
        sViewsWithIds.put(ResourceIds32.ViewResourceIds.ivCheck, 2);
    }

    public ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // this.root is the field holding bindings[0]. The bare root in setRootTag below is the
        // constructor's View parameter, which the explicit this keeps apart from the field.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the initial pass, which only clears the flag.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Holds no variables, so any id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
