/*
 * Concrete binding for the dummy layout: it keeps the root FrameLayout and tracks pending work in
 * a dirty-flag word that invalidateAll sets and executeBindings clears. It binds no expressions
 * and observes no fields, so executing bindings only resets the flags.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class DummyLayoutDoNotRemoveBindingImpl extends DummyLayoutDoNotRemoveBinding  {

    private final FrameLayout frameLayout;

    public DummyLayoutDoNotRemoveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the one bound view of this layout, returned at index 0 as the root
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private DummyLayoutDoNotRemoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.frameLayout = (FrameLayout) bindings[0];
        // The layout tag is cleared once mapping is done, and setRootTag then links this binding
        // to the root view.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings report true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
            // Ids 14 and 8 are accepted but change nothing; every other id returns false.
            if (14 == variableId) {
            } else if (8 == variableId) {
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
