/*
 * Concrete binding for the eleven-view layout. The public constructor gathers the views into a
 * twelve-slot array: slot 0 is the ConstraintLayout root and slots 1 to 11 follow sViewsWithIds.
 * The private constructor casts the slots in the superclass's argument order and then marks the
 * binding dirty. With no variables or expressions in the layout, executeBindings only clears the
 * dirty flag, setVariable stores nothing, and field changes never trigger a rebind.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import resources.AppResources;

public class ViewholderDomeSinsangcashHistoryTopBindingImpl extends ViewholderDomeSinsangcashHistoryTopBinding  {

    /**
     * Slot numbers follow layout order, for example tvText in slot 1 and vLineBottom in slot 11,
     * which is why the array is sized 12.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.tvText, 1);
        sViewsWithIds.put(AppResources.ViewIds.tvTotalPoint, 2);
        sViewsWithIds.put(AppResources.ViewIds.ivCashSymbol, 3);
        sViewsWithIds.put(AppResources.ViewIds.tvNoneRefundablePointInfo, 4);
        sViewsWithIds.put(AppResources.ViewIds.tvNoneRefundablePoint, 5);
        sViewsWithIds.put(AppResources.ViewIds.ivNonRefundablePoint, 6);
        sViewsWithIds.put(AppResources.ViewIds.tvRefundablePointInfo, 7);
        sViewsWithIds.put(AppResources.ViewIds.tvRefundablePoint, 8);
        sViewsWithIds.put(AppResources.ViewIds.ivRefundablePoint, 9);
        sViewsWithIds.put(AppResources.ViewIds.ivCoin, 10);
        sViewsWithIds.put(AppResources.ViewIds.vLineBottom, 11);
    }
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewholderDomeSinsangcashHistoryTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Slots are passed out of numeric order to match the alphabetical parameter list: ivCashSymbol
     * (slot 3) comes first, ivCoin (slot 10) second and tvText (slot 1) ninth.
     */
    private ViewholderDomeSinsangcashHistoryTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit stands for the whole binding; requestRebind then schedules
                // executeBindings, which clears it.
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
