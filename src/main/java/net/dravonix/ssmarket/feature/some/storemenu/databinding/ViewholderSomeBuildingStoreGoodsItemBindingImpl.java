/*
 * Concrete binding for the store goods item layout. The public constructor maps the tree into a
 * four-slot array: slot 0 is the root FrameLayout, and slots 1 to 3 come from sViewsWithIds. The
 * slots go to the parent constructor in its parameter order. With no variables, invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test mDirtyFlags under the instance
 * lock.
 */
package net.dravonix.ssmarket.feature.some.storemenu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.SomeStoreMenuResources;

public class ViewholderSomeBuildingStoreGoodsItemBindingImpl extends ViewholderSomeBuildingStoreGoodsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are 1 for ivGoods, 2 for flClickArea and 3 for tvDebug; the private
        // constructor reads these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(SomeStoreMenuResources.id.ivGoods, 1);
        sViewsWithIds.put(SomeStoreMenuResources.id.flClickArea, 2);
        sViewsWithIds.put(SomeStoreMenuResources.id.tvDebug, 3);
    }
    // dirty flags; all bits set until the first invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ViewholderSomeBuildingStoreGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the root plus three id slots, one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderSomeBuildingStoreGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flClickArea comes first in the parent's parameters, so bindings[2] is passed before
        // bindings[1].
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // This cast requires the layout's root element to be a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings consumed on the root, then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the rebind as pending; any nonzero value has the same effect
                // in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings runs after the most recent invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true, since there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // the layout has no bound variables, so only the dirty flags are cleared
        synchronized(this) {
            // After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
