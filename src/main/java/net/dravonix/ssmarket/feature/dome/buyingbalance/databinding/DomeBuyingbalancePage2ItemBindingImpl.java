/*
 * Binds the `dome_buyingbalance_page2_item` layout, which has no variables or expressions. The
 * constructor maps the view tree into 8 slots: slot 0 is the root, and slots 1 to 7 are the views
 * listed in `sViewsWithIds`. The mapped slots are cast and passed to the parent's fields.
 * Rebinding only cycles a dirty flag, so `executeBindings` leaves every view unchanged.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.ResourceIds;

public class DomeBuyingbalancePage2ItemBindingImpl extends DomeBuyingbalancePage2ItemBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.IdRes.tvCreateDate, 1);
        sViewsWithIds.put(ResourceIds.IdRes.ivMore, 2);
        sViewsWithIds.put(ResourceIds.IdRes.tvStoreName, 3);
        sViewsWithIds.put(ResourceIds.IdRes.ivLine, 4);
        sViewsWithIds.put(ResourceIds.IdRes.tvTemp1, 5);
        sViewsWithIds.put(ResourceIds.IdRes.tvAmount, 6);
        sViewsWithIds.put(ResourceIds.IdRes.flRipple, 7);
    }

    public DomeBuyingbalancePage2ItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root slot plus the seven ids in `sViewsWithIds`, and null means there are
        // no include layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DomeBuyingbalancePage2ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slots in `sViewsWithIds`. For example, ivLine is at 4 and
        // ivMore is at 2, so changing the table without changing these casts passes the wrong
        // view.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag after `mapBindings` has read it, then `setRootTag` ties the root
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit, then schedules a pass
                // through `executeBindings`.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until `executeBindings` resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
