/*
 * Concrete binding for the third tab bar, whose root is the ComposeView itself. The constructor
 * maps the tree, hands the root to the base class as composeView, and marks one pending rebind.
 * executeBindings only resets the dirty flag, because the layout has no variables to apply.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SomeCategoryThirdTabBarBindingImpl extends SomeCategoryThirdTabBarBinding  {

    public SomeCategoryThirdTabBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id map and a size of 1 mean the array holds only slot 0, which is the ComposeView
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SomeCategoryThirdTabBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((androidx.compose.ui.platform.ComposeView) bindings[0])
            );
        // The plain tag is cleared on composeView, which is also the root, before setRootTag
        // records this binding there.
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit and asks for a rebind. The layout has no variables, so
                // one bit is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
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
        // No observable fields are tracked, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, because no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
