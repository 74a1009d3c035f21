/*
 * Concrete binding for the header row. It maps the single icon id to slot 1, lets the library fill
 * the bindings array from the root, and passes the icon to the parent. With no variables to bind,
 * the dirty flag is set on invalidation and cleared on execution.
 */
package net.dravonix.ssmarket.feature.some.ranksetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.network.ResourceIds31;

public class ViewholderSomeRankSettingHeaderBindingImpl extends ViewholderSomeRankSettingHeaderBinding {
    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        // Slot 1 is the icon; slot 0 is the root view.
        sViewIds.put(ResourceIds31.ViewIds.ivIcon, 1);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public ViewholderSomeRankSettingHeaderBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        // 2 slots: the root and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private ViewholderSomeRankSettingHeaderBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1] );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then stores this binding
        // on the root so bind(view) can retrieve it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, because the only dirty state is the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while the flag is non-zero: from construction, since the field starts at -1,
            // and after each invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps nothing, as the header has no variables.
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
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
