/*
 * Concrete binding for the empty-state layout. The constructor pulls the icon, text and spinner
 * out of the inflated tree by id. The binding pass only resets the dirty flags, because
 * executeBindings applies no values.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.network.DomeSalesResources;

public class DomeSalesResearchEmptyBindingImpl extends DomeSalesResearchEmptyBinding {

    /**
     * Slot numbers for mapBindings are ivNotice 1, tvNotice 2 and spinKit 3, with the root in slot
     * 0, which is why 4 slots are requested below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DomeSalesResources.Id.ivNotice, 1);
        sViewsWithIds.put(DomeSalesResources.Id.tvNotice, 2);
        sViewsWithIds.put(DomeSalesResources.Id.spinKit, 3);
    }
    private long mDirtyFlags = -1L;

    public DomeSalesResearchEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DomeSalesResearchEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order: spinKit comes
        // from slot 3 before tvNotice from slot 2. Swapping them would make the casts fail at
        // runtime.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's plain tag, then records this binding on the root; invalidateAll then
        // sets bit 0x1 and requests the first pass.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings zeroes the flags.
     */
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
                return true;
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
}
