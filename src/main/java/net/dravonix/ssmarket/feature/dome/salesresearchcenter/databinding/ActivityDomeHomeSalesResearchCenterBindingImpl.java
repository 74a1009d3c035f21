/*
 * Concrete binding for the sales research center layout. It maps the tab strip and pager out of
 * the inflated tree. Its binding pass only clears the dirty flags, because executeBindings
 * evaluates nothing.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.network.DomeSalesResources;

public class ActivityDomeHomeSalesResearchCenterBindingImpl extends ActivityDomeHomeSalesResearchCenterBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills: tabs goes to slot 1 and pager to
     * slot 2, while slot 0 holds the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DomeSalesResources.Id.tabs, 1);
        sViewsWithIds.put(DomeSalesResources.Id.pager, 2);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, and any
     * nonzero value means a binding pass is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityDomeHomeSalesResearchCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityDomeHomeSalesResearchCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout) bindings[1]
            );
        // Clears the root's plain tag after mapping, then records this binding on the root, then
        // schedules the first pass through invalidateAll.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any variable id as accepted without storing anything.
     */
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
