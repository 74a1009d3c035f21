/*
 * Concrete binding for the layout above. The public constructor collects the layout's views into
 * an array whose slots are set by sViewsWithIds. The private constructor casts each slot to its
 * type, hands it to the base class and then marks the binding dirty. The layout binds no variables
 * or expressions, so a rebind only clears mDirtyFlags, and the variable and field-change callbacks
 * do no work.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import resources.AppResources;

public class ViewholderCommonSinsangpayPayManageTopBindingImpl extends ViewholderCommonSinsangpayPayManageTopBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so tvCount lands in
     * slot 4 and becomes the last constructor argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.clItem, 1);
        sViewsWithIds.put(AppResources.ViewIds.ivAdd, 2);
        sViewsWithIds.put(AppResources.ViewIds.tvAdd, 3);
        sViewsWithIds.put(AppResources.ViewIds.tvCount, 4);
    }
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1L so the binding counts as pending even before invalidateAll narrows it to the
     * single bit 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ViewholderCommonSinsangpayPayManageTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewholderCommonSinsangpayPayManageTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
            // There is nothing to write to the views; clearing the flag is what makes
            // hasPendingBindings return false afterwards.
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
