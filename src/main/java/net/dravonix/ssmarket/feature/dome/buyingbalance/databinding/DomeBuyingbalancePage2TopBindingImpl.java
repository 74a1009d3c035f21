/*
 * Binds the `dome_buyingbalance_page2_top` layout, which has no variables or expressions. The view
 * tree is mapped into two slots. Slot 0 is the RelativeLayout root, which this class keeps
 * privately, and slot 1 is tvTemp1, which goes to the parent. The dirty flag moves from all bits
 * set, to 1 on invalidation, to 0 after `executeBindings`, which is what `hasPendingBindings`
 * reports.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.ResourceIds;

public class DomeBuyingbalancePage2TopBindingImpl extends DomeBuyingbalancePage2TopBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places tvTemp1 in slot 1, which leaves slot 0 for the root.
        sViewsWithIds.put(ResourceIds.IdRes.tvTemp1, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DomeBuyingbalancePage2TopBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root plus one id-bearing view, and there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DomeBuyingbalancePage2TopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        // The root is not a parent field, so this subclass casts and holds it itself.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that `mapBindings` read, before `setRootTag` links the root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit and asks for a rebind pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as handled even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only effect; no view properties are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
