/*
 * Binds a view holder layout with a plus icon, an add label and an item container, none of which
 * takes data. The constructor collects the views by id, hands the children to the base binding and
 * marks the binding dirty. executeBindings only clears that mark, so a rebind leaves the screen
 * unchanged.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.View;

import app.network.ResourceIds21;

public class ViewholderSomeSinsangpayPayMethodEmptyBindingImpl extends ViewholderSomeSinsangpayPayMethodEmptyBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the children take slots 1 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds21.Id.ivPlus, 1);
        sViewsWithIds.put(ResourceIds21.Id.tvAdd, 2);
        sViewsWithIds.put(ResourceIds21.Id.clItem, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeSinsangpayPayMethodEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 4 covers the root plus the three ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewholderSomeSinsangpayPayMethodEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, not in slot order: clItem (3),
        // ivPlus (1), tvAdd (2).
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit. Setting it keeps hasPendingBindings true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored and true comes back for any id.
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
