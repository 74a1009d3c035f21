/*
 * Binds the top error row layout, which carries no variables. Construction maps the root and three
 * children by id, passes the children on and sets the single dirty bit. executeBindings just
 * resets that bit, so hasPendingBindings turns false after the first pass.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.View;

import app.network.ResourceIds21;

public class ViewholderSomeSinsangpayTopErrorBindingImpl extends ViewholderSomeSinsangpayTopErrorBinding {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds21.Id.ivWifi, 1);
        sViewsWithIds.put(ResourceIds21.Id.tvMessage, 2);
        sViewsWithIds.put(ResourceIds21.Id.tvRefresh, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderSomeSinsangpayTopErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array: index 0 holds the root, and indexes 1 to 3 hold
        // ivWifi, tvMessage and tvRefresh as put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewholderSomeSinsangpayTopErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the rebind it requests sees a fully built
        // binding.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed field is registered, so no field change can trigger a
        // rebind.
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
