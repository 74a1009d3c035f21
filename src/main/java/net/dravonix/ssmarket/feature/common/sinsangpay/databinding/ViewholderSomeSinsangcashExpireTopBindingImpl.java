/*
 * Concrete binding that sizes its view array at nine: slot 0 holds the ConstraintLayout root and
 * slots 1 to 8 follow sViewsWithIds order. It passes the slots to the superclass in that class's
 * parameter order and then marks the binding dirty. Since nothing is bound, each rebind only
 * clears mDirtyFlags, and the variable and field-change callbacks neither store nor observe
 * anything.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import resources.AppResources;

public class ViewholderSomeSinsangcashExpireTopBindingImpl extends ViewholderSomeSinsangcashExpireTopBinding  {

    /**
     * Ids map to slots 1 to 8, for example ivIcon to slot 1 and tvSavePrice to slot 8, so together
     * with the root the array needs nine entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.ivIcon, 1);
        sViewsWithIds.put(AppResources.ViewIds.tvTop, 2);
        sViewsWithIds.put(AppResources.ViewIds.tvPrice, 3);
        sViewsWithIds.put(AppResources.ViewIds.ivCashSymbol, 4);
        sViewsWithIds.put(AppResources.ViewIds.vLine, 5);
        sViewsWithIds.put(AppResources.ViewIds.llTitleRow, 6);
        sViewsWithIds.put(AppResources.ViewIds.tvDate, 7);
        sViewsWithIds.put(AppResources.ViewIds.tvSavePrice, 8);
    }
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewholderSomeSinsangcashExpireTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewholderSomeSinsangcashExpireTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass's alphabetical parameters: ivCashSymbol (slot 4) comes
        // first, ivIcon (slot 1) second, and tvPrice comes from slot 3 in fifth place.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 marks the whole binding dirty; requestRebind then schedules
                // executeBindings to clear it.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
