/*
 * Binds a layout whose only mapped view is the root, which also serves as the divider; there are
 * no variables or observed fields, so binding only sets and clears a dirty flag. The constructor
 * maps the view, clears its tag, registers the root and marks the binding dirty. A later
 * executeBindings resets the flag, after which hasPendingBindings reports false.
 */
package net.dravonix.ssmarket.feature.some.storemenu.databinding;

import android.view.View;

public class ViewholderSomeDividerBindingImpl extends ViewholderSomeDividerBinding {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;
static {
sIncludes = null;
sViewsWithIds = null;
}

    public ViewholderSomeDividerBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Passing 1 asks mapBindings for a single slot, and that slot receives the root; both
        // lookup tables are null because nothing else needs mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewholderSomeDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[0]
            );
        // The tag was only needed to locate the view during mapping, so it is cleared afterwards.
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses, so setting it marks everything
                // dirty.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id and any value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
