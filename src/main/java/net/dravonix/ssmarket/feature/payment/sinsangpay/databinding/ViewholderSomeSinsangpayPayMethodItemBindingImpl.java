/*
 * Binds the pay method item layout, whose views take no data. The constructor collects the root
 * and three child views by id, passes the children to the base binding and flags a rebind.
 * executeBindings only clears that flag.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.View;

import app.network.ResourceIds21;

public class ViewholderSomeSinsangpayPayMethodItemBindingImpl extends ViewholderSomeSinsangpayPayMethodItemBinding {

    /**
     * Pairs each child view id with its slot in the bindings array. Slot 0 holds the root, which
     * is why mapBindings is given a size of 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds21.Id.ivBankLogo, 1);
        sViewsWithIds.put(ResourceIds21.Id.tvText, 2);
        sViewsWithIds.put(ResourceIds21.Id.tvAccountNumber, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeSinsangpayPayMethodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewholderSomeSinsangpayPayMethodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the account number and slot 2 the plain text view, so the casts follow the
        // base constructor's parameter order rather than slot order.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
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
                // Only bit 0 is ever set, and executeBindings resets the whole field to 0.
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
