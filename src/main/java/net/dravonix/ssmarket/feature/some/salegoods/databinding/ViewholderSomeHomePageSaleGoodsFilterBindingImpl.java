/*
 * Fills the filter bar binding: four ids map to slots 1 to 4, and the ConstraintLayout root comes
 * from slot 0 and is kept in its own field. The rest go to the superclass in its parameter order.
 * With no variables or observed data, the dirty flag tracks only the single bit that invalidateAll
 * sets and executeBindings clears, and that bit is all hasPendingBindings reports.
 */
package net.dravonix.ssmarket.feature.some.salegoods.databinding;

import android.view.View;

import app.network.ResourceIds32;

public class ViewholderSomeHomePageSaleGoodsFilterBindingImpl extends ViewholderSomeHomePageSaleGoodsFilterBinding  {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // nshTabs takes slot 1, tabs slot 2, ivLine slot 3 and vClickMask slot 4, so the
        // constructor passes bindings[3] first, for ivLine.
        sViewsWithIds.put(ResourceIds32.ViewResourceIds.nshTabs, 1);
        sViewsWithIds.put(ResourceIds32.ViewResourceIds.tabs, 2);
        sViewsWithIds.put(ResourceIds32.ViewResourceIds.ivLine, 3);
        sViewsWithIds.put(ResourceIds32.ViewResourceIds.vClickMask, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeHomePageSaleGoodsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root plus the four mapped ids; null means no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewholderSomeHomePageSaleGoodsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost) bindings[1]
            , (net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The superclass has no field for the root, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used while mapping; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the one bit this class uses.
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
        // No variables are held, so the id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots exist, so changes are never acted on.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
