/*
 * Concrete binding for a staff list row. The static table gives each of the seven child ids a slot
 * from 1 to 7. mapBindings fills an eight-slot array with the root in slot 0, and the private
 * constructor casts each slot into its parent parameter. No expressions are bound, so the dirty
 * flag only records that a rebind was requested.
 */
package net.dravonix.ssmarket.feature.some.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;
public class ViewholderSomeStaffListRowBindingImpl extends ViewholderSomeStaffListRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings[...] casts in the constructor; for example,
        // the vDivider id takes slot 3 and becomes the divider argument.
        sViewsWithIds.put(R.id.tvStaffName, 1);
        sViewsWithIds.put(R.id.tvStaffPhone, 2);
        sViewsWithIds.put(R.id.vDivider, 3);
        sViewsWithIds.put(R.id.tvState, 4);
        sViewsWithIds.put(R.id.tvAccept, 5);
        sViewsWithIds.put(R.id.tvDeny, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
    }

    public ViewholderSomeStaffListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderSomeStaffListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, tvCancel sits in
        // slot 7 but is the third view argument, after tvAccept from slot 5 and before tvDeny from
        // slot 6.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // rootLayout is bindings[0], the root itself, so this clears the root's tag before
        // setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flag is 0x1, not the all-ones initial value, because
                // field initialisers run before the constructor body calls invalidateAll.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only clears the flag, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
