/*
 * Concrete binding for the bottom item layout, where the root view is the TextView itself. It
 * keeps one dirty bit guarded by a lock, and because nothing is bound, executing bindings only
 * clears that bit.
 */
package net.dravonix.ssmarket.feature.some.zzim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SomeZzimItemBottomBindingImpl extends SomeZzimItemBottomBinding {

    /**
     * Starts with every bit set, so the binding counts as pending until it first executes.
     */
    private long mDirtyFlags = -1L;

    public SomeZzimItemBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped, index 0 for the root, and no include table or id table is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1
                , null, null));
    }
    private SomeZzimItemBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[0]
            );
        // Clears the layout tag that was read while mapping the views.
        this.textView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports success for any id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into the views, so only the pending flag is reset.
            mDirtyFlags = 0;
        }
    }
}
