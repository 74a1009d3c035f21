/*
 * Data-binding implementation for a layout whose only mapped view is its root LinearLayout. No
 * expressions are bound, so its work is the dirty-flag state that the ViewDataBinding base uses to
 * schedule rebinds: the constructor maps the view and marks everything dirty, and executeBindings
 * later just clears the flags.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityEmptyBindingImpl extends ActivityEmptyBinding    {

    /**
     * Starts with every bit set, but the constructor replaces it through invalidateAll;
     * hasPendingBindings reports true until executeBindings resets it to zero.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ActivityEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a one-slot array, where slot 0 holds the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private ActivityEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    /**
     * Ids 17 and 7 return true without storing anything, and any other id returns false, so no
     * variable ever changes this binding's state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) { boolean variableSet = true;
        if (17 != variableId) {
            if (7 != variableId) {
                return false;
            }
        }


        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }
}
