/*
 * Concrete binding for the "more" goods item layout, whose root is itself the ComposeView.
 * mapBindings fills a single slot with the root, and that slot becomes composeView. No id table is
 * needed. The dirty flag cycle is the same as in the other bindings: invalidateAll sets a bit and
 * requests a rebind, and executeBindings clears it.
 */
package net.dravonix.ssmarket.feature.some.storemenu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderSomeBuildingStoreGoodsMoreItemBindingImpl extends ViewholderSomeBuildingStoreGoodsMoreItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the only bound view is the root, which mapBindings places in slot 0 without
        // an id lookup.
        sViewsWithIds = null;
    }
    // dirty flags; all bits set until the first invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderSomeBuildingStoreGoodsMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1: slot 0 for the root and nothing else.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewholderSomeBuildingStoreGoodsMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.compose.ui.platform.ComposeView) bindings[0]
            );
        // composeView is the root, so its tag is cleared here rather than through a separate root
        // field.
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit signals a pending rebind until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // the layout has no bound variables, so only the dirty flags are cleared
        synchronized(this) {
            // Resets to zero so that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
