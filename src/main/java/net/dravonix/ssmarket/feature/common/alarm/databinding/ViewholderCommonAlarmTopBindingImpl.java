/*
 * Wraps an inflated layout whose root is a ConstraintLayout holding one TextView, finds both
 * through viewIdMap and hands the TextView to the parent binding. The binding has no variables, so
 * invalidateAll only marks it dirty and asks for a rebind, and executeBindings only clears that
 * mark; no view is ever written.
 */
package net.dravonix.ssmarket.feature.common.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.ResourceIds5;

public class ViewholderCommonAlarmTopBindingImpl extends ViewholderCommonAlarmTopBinding  {

    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        // Puts the TextView's id in slot 1 of the bindings array; slot 0 is the root, which is why
        // mapBindings is given a count of 2.
        viewIdMap.put(ResourceIds5.ViewIds.tvTop, 1);
    }

    public ViewholderCommonAlarmTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private ViewholderCommonAlarmTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1]);
        // The -1 lasts only until invalidateAll below sets the single flag bit 0x1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
