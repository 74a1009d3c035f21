/*
 * Binds the empty bottom row layout, which has no variables or expressions, so a binding pass only
 * clears the dirty flags. The constructor maps the single root LinearLayout, clears its tag and
 * schedules the first pass through invalidateAll.
 */
package net.dravonix.ssmarket.feature.some.orderlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SomeListEmptyBottomRowBindingImpl extends SomeListEmptyBottomRowBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SomeListEmptyBottomRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root at index 0, into the array the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SomeListEmptyBottomRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
