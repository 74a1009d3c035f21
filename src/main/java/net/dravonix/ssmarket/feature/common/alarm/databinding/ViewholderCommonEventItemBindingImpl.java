/*
 * Fills the five views declared by ViewholderCommonEventItemBinding, taking the root
 * ConstraintLayout from slot 0 of the bindings array and the four ImageViews from the slots that
 * viewIdMap assigns. It keeps no root field of its own and reuses the parent's rootLayout. With no
 * variables, its dirty flag only moves between 0x1 after invalidateAll and 0 after
 * executeBindings.
 */
package net.dravonix.ssmarket.feature.common.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.ResourceIds5;

public class ViewholderCommonEventItemBindingImpl extends ViewholderCommonEventItemBinding  {

    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ResourceIds5.ViewIds.ivBanner, 1);
        viewIdMap.put(ResourceIds5.ViewIds.ivDim, 2);
        viewIdMap.put(ResourceIds5.ViewIds.ivBannerClickArea, 3);
        // Four mapped ids plus the root in slot 0 give the count of 5 passed to mapBindings.
        viewIdMap.put(ResourceIds5.ViewIds.ivDivider, 4);
    }

    public ViewholderCommonEventItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ViewholderCommonEventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2 because the parent takes the click area before the dim
        // image; the casts follow the parent's parameter order.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[4]);
        this.dirtyFlags = -1;
        // rootLayout is the parent's field, set by the super call above, so it is already assigned
        // here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
