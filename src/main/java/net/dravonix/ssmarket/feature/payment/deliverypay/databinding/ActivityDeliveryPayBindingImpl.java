/*
 * Builds the delivery-pay binding from an inflated root view. The constructor collects the tagged
 * views into an array, hands them to the parent, tags the root and schedules a first rebind. The
 * layout has no variables or observed fields, so the dirty-flag cycle only sets and clears a
 * single bit.
 */
package net.dravonix.ssmarket.feature.payment.deliverypay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ResourceIdHolder;

public class ActivityDeliveryPayBindingImpl extends ActivityDeliveryPayBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Sends the web view to slot 1 of the bindings array; slot 0 is filled from the root view,
        // which the constructor casts to SwipeRefreshLayout.
        sViewsWithIds.put(ResourceIdHolder.ViewIds.webView, 1);
    }

    public ActivityDeliveryPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 sets the size of the bindings array: the root plus the one entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityDeliveryPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SwipeRefreshLayout) bindings[0]
            , (WebView) bindings[1]
            );
        // Clears the layout tag that mapBindings used to find the view.
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can retrieve it.
        setRootTag(root);
        // Runs last, once the views are set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses.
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
            // Accepts any variable id and ignores the value, reporting true in every case.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
