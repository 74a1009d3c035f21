/*
 * Concrete binding for the store item layout. The public constructor maps the tree into a
 * fifteen-slot array: slot 0 is the root LinearLayout, and slots 1 to 14 come from the ids in
 * sViewsWithIds. It then passes all fifteen views to the parent constructor in the parent's
 * parameter order. With no bound variables, the binding cycle is reduced to mDirtyFlags.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it under the instance lock.
 */
package net.dravonix.ssmarket.feature.some.storemenu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.SomeStoreMenuResources;

public class ViewholderSomeBuildingStoreItemBindingImpl extends ViewholderSomeBuildingStoreItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout's id order. The barrier's id is bImageEndBarrier at slot
        // 3, although its field is named barrier. Renumbering a slot means updating the matching
        // bindings index below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(SomeStoreMenuResources.id.flStore, 1);
        sViewsWithIds.put(SomeStoreMenuResources.id.cvMembershipStoreImage, 2);
        sViewsWithIds.put(SomeStoreMenuResources.id.bImageEndBarrier, 3);
        sViewsWithIds.put(SomeStoreMenuResources.id.llStoreTitle, 4);
        sViewsWithIds.put(SomeStoreMenuResources.id.cvStoreTag, 5);
        sViewsWithIds.put(SomeStoreMenuResources.id.tvStoreName, 6);
        sViewsWithIds.put(SomeStoreMenuResources.id.llStoreCount, 7);
        sViewsWithIds.put(SomeStoreMenuResources.id.tvTradeCount, 8);
        sViewsWithIds.put(SomeStoreMenuResources.id.tvGoodsCount, 9);
        sViewsWithIds.put(SomeStoreMenuResources.id.ivStoreAdd, 10);
        sViewsWithIds.put(SomeStoreMenuResources.id.llStoreLocation, 11);
        sViewsWithIds.put(SomeStoreMenuResources.id.tvStoreLocation, 12);
        sViewsWithIds.put(SomeStoreMenuResources.id.tvDebug, 13);
        sViewsWithIds.put(SomeStoreMenuResources.id.rvHMain, 14);
    }
    // dirty flags; all bits set until the first invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderSomeBuildingStoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the root plus fourteen id slots; it must stay above the highest slot number,
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewholderSomeBuildingStoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not index order. For example, barrier takes
        // bindings[3], the root LinearLayout takes bindings[0] for rootLayout, and rvHMain takes
        // bindings[14].
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // rootLayout was set from slot 0 by the parent constructor, so it is usable here. Its
        // layout tag is cleared before setRootTag tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; one bit suffices with no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Holds the lock that invalidateAll and executeBindings use when they write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // the layout has no bound variables, so only the dirty flags are cleared
        synchronized(this) {
            // Zeroing the flags ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
