/*
 * Concrete binding for a list row layout with no binding expressions and no variables. The
 * constructor gathers thirteen views into slots and hands them to the superclass, and the rest of
 * the class only tracks whether a rebind is pending. invalidateAll sets the single dirty bit,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. Nothing is ever
 * written to the views by this class.
 */
package net.dravonix.ssmarket.feature.some.trade.databinding;

import android.view.View;

import x.AppResourceIds;

public class SomeRecommendTradeListItemBindingImpl extends SomeRecommendTradeListItemBinding  {

    /**
     * All twelve child views are found by resource id, in slots 1 to 12; slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResourceIds.ViewIds.vTopMargin, 1);
        sViewsWithIds.put(AppResourceIds.ViewIds.clItem, 2);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvStoreName, 3);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvLocation, 4);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvContent1, 5);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvTradeCount, 6);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvContent2, 7);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvGoodsCount, 8);
        sViewsWithIds.put(AppResourceIds.ViewIds.ivFirstImg, 9);
        sViewsWithIds.put(AppResourceIds.ViewIds.ivSecondImg, 10);
        sViewsWithIds.put(AppResourceIds.ViewIds.ivThirdImg, 11);
        sViewsWithIds.put(AppResourceIds.ViewIds.ivFourthImg, 12);
    }
    private final android.widget.LinearLayout mboundView0;

    public SomeRecommendTradeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private SomeRecommendTradeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // The root LinearLayout is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x1 over the all-ones start value, then schedules a bind that will clear it.
     */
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

    /**
     * Accepts any id and value, stores nothing, and reports true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bit, so hasPendingBindings returns false afterwards; no view is
     * changed.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
