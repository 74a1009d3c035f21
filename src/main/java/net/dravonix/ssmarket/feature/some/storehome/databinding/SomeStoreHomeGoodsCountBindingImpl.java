/*
 * Completes the goods count binding by mapping the FrameLayout root and the ComposeView into two
 * slots and scheduling a first pass from the constructor. No variables or observed fields exist,
 * so the rebind cycle carries no data: invalidateAll sets bit 0x1 and executeBindings just clears
 * it.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.network.AppResources8;

public class SomeStoreHomeGoodsCountBindingImpl extends SomeStoreHomeGoodsCountBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ComposeView is found by id into slot 1. Slot 0 holds the root.
        sViewsWithIds.put(AppResources8.ViewIds.cvTotalGoodsCount, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public SomeStoreHomeGoodsCountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SomeStoreHomeGoodsCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's binding tag once the slots are filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings returns true until executeBindings runs.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
