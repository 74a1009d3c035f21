/*
 * Concrete binding for the top view holder, where mapBindings is asked for a single slot, the
 * root, kept as a ConstraintLayout. With no variables, invalidateAll only sets the pending flag
 * and executeBindings only clears it.
 */
package net.dravonix.ssmarket.feature.dome.staff.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewholderDomeStaffTopBindingImpl extends ViewholderDomeStaffTopBinding {

    private long pendingFlags = -1;
    /**
     * Holds slot 0 of the mapped bindings; the cast requires the layout root to be a
     * ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewholderDomeStaffTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ViewholderDomeStaffTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag once it has been read, before setRootTag ties this binding to the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing it.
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
            pendingFlags = 0;
        }
    }
}
