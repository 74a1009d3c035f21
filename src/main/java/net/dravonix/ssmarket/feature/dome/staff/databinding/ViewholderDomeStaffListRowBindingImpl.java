/*
 * Concrete binding for the staff-list row. A static table gives each text view a slot index, and
 * the public constructor has mapBindings walk the view tree into a seven-slot array. The private
 * constructor then passes those slots to the superclass in its parameter order. With no variables,
 * the cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears one
 * flag.
 */
package net.dravonix.ssmarket.feature.dome.staff.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.network.DomeStaffListResources;

public class ViewholderDomeStaffListRowBindingImpl extends ViewholderDomeStaffListRowBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the indexes run
     * 1 to 6 and the size passed to mapBindings is 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(DomeStaffListResources.Ids.tvStaffName, 1);
        sViewsWithIds.put(DomeStaffListResources.Ids.tvStaffPhone, 2);
        sViewsWithIds.put(DomeStaffListResources.Ids.tvState, 3);
        sViewsWithIds.put(DomeStaffListResources.Ids.tvAccept, 4);
        sViewsWithIds.put(DomeStaffListResources.Ids.tvDeny, 5);
        sViewsWithIds.put(DomeStaffListResources.Ids.tvCancel, 6);
    }

    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll sets it to
     * 1; any nonzero value reports pending bindings.
     */
    private long pendingFlags = -1;

    public ViewholderDomeStaffListRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewholderDomeStaffListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must follow the superclass parameters, not the slot numbers: for example,
        // slot 4 (tvAccept) comes second and slot 1 (tvStaffName) fifth.
        super(bindingComponent, root, ((android.widget.FrameLayout) bindings[0])
            ,((android.widget.TextView) bindings[4])
            ,((android.widget.TextView) bindings[6])
            ,((android.widget.TextView) bindings[5])
            ,((android.widget.TextView) bindings[1])
            ,((android.widget.TextView) bindings[2])
            ,((android.widget.TextView) bindings[3])
        );
        // Clears the layout tag from the root once mapBindings has read it; setRootTag then links
        // this binding to the root view.
        this.root.setTag(null);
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
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, this only marks the binding clean, so hasPendingBindings stays
        // false until the next invalidateAll.
        synchronized(this) {
            pendingFlags = 0;
        }
    }
}
