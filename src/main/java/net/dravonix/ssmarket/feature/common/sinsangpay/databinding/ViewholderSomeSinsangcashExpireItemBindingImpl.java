/*
 * Concrete binding whose public constructor collects five views: the LinearLayout root in slot 0
 * and the four children in slots 1 to 4, as set by sViewsWithIds. The private constructor then
 * casts them, tags the root and marks everything dirty. Because the layout binds nothing,
 * executeBindings only resets mDirtyFlags, and hasPendingBindings turns false after the first
 * pass.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import resources.AppResources;

public class ViewholderSomeSinsangcashExpireItemBindingImpl extends ViewholderSomeSinsangcashExpireItemBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.llRow, 1);
        sViewsWithIds.put(AppResources.ViewIds.tvDate, 2);
        sViewsWithIds.put(AppResources.ViewIds.tvExpirePrice, 3);
        sViewsWithIds.put(AppResources.ViewIds.ivCashSymbol, 4);
    }
    private final LinearLayout mboundView0;

    /**
     * Nonzero from the start, so a binding queried before invalidateAll still reports pending
     * work.
     */
    private long mDirtyFlags = -1L;

    public ViewholderSomeSinsangcashExpireItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewholderSomeSinsangcashExpireItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass's parameter list: ivCashSymbol from slot 4
        // goes first, then llRow from slot 1, tvDate from slot 2 and tvExpirePrice from slot 3.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
