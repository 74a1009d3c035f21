/*
 * Concrete binding for a goods item layout with no binding expressions. The constructor collects
 * sixteen views, the root in slot 0 and fifteen children found by id in slots 1 to 15, and passes
 * them to the superclass in its parameter order. The dirty-flag methods only track whether a bind
 * is pending, and executeBindings writes nothing to the views.
 */
package net.dravonix.ssmarket.feature.some.trade.databinding;

import android.view.View;

import x.AppResourceIds;

public class ViewholderSomeWholesalesBuildingGoodsItemBindingImpl extends ViewholderSomeWholesalesBuildingGoodsItemBinding  {

    /**
     * Slots follow the order below; for example, tvDebug sits in slot 15, so mapBindings needs a
     * size of 16.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResourceIds.ViewIds.vTopMargin, 1);
        sViewsWithIds.put(AppResourceIds.ViewIds.clItem, 2);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvStoreName, 3);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvLocation, 4);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvDot1, 5);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvContent1, 6);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvTradeCount, 7);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvDot2, 8);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvContent2, 9);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvGoodsCount, 10);
        sViewsWithIds.put(AppResourceIds.ViewIds.ivFirstImg, 11);
        sViewsWithIds.put(AppResourceIds.ViewIds.ivSecondImg, 12);
        sViewsWithIds.put(AppResourceIds.ViewIds.ivThirdImg, 13);
        sViewsWithIds.put(AppResourceIds.ViewIds.ivFourthImg, 14);
        sViewsWithIds.put(AppResourceIds.ViewIds.tvDebug, 15);
    }
    private final android.widget.LinearLayout mboundView0;

    public ViewholderSomeWholesalesBuildingGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in its slot and the superclass parameter order; for
     * example, slot 11 holds ivFirstImg and comes second, right after clItem from slot 2.
     */
    private ViewholderSomeWholesalesBuildingGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Only the root's tag is cleared in this constructor.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the all-ones start value with 0x1 and schedules a bind.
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
     * Returns true for every id without storing anything.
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
     * Clearing the bit is its only effect, so hasPendingBindings returns false until invalidateAll
     * runs again.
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
