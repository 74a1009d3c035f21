/*
 * Binds the cart variant of the order-detail fragment. Construction maps the view tree into a
 * six-slot array, casts five child slots into the superclass fields, clears the root tag and
 * queues a first rebind. Later rebinds only reset mDirtyFlags, because no view values, variables
 * or observable fields are handled here. Every access to that flag holds the lock on this.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.AppResources9;

public class FragmentSomeOrderDetailForSsdBindingImpl extends FragmentSomeOrderDetailForSsdBinding  {

    /**
     * The children take slots 1 through 5, and slot 0 is kept for the root, so the array size
     * passed below is 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources9.ViewIds.swipeRefreshLayout, 1);
        sViewsWithIds.put(AppResources9.ViewIds.rvMain, 2);
        sViewsWithIds.put(AppResources9.ViewIds.flCartArea, 3);
        sViewsWithIds.put(AppResources9.ViewIds.flCart, 4);
        sViewsWithIds.put(AppResources9.ViewIds.tvCart, 5);
    }
    private final FrameLayout mboundView0;

    public FragmentSomeOrderDetailForSsdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentSomeOrderDetailForSsdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in by view, not by number: flCart is slot 4, flCartArea is slot 3, rvMain is 2,
        // swipeRefreshLayout is 1 and tvCart is 5, matching the id map above.
        super(bindingComponent, root
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initializer with 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the request so the scheduled pass, or a hasPendingBindings check,
        // sees pending work.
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
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. hasPendingBindings returns false after this until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
