/*
 * Implements the keyword grid binding. mapBindings fills nine slots: the root, the included
 * empty-state layout at slot 1, and seven views found by id. The constructor hands these to the
 * base fields. No data variables exist, so each pass clears the flags and then runs the include's
 * own pass. Invalidation, the pending check and the lifecycle owner are all forwarded to the
 * include. Flag 0x1 marks a change in the include and flag 0x2 marks invalidate all.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.DomeSalesResources;

public class ViewholderDomeSalesResearchKeywordGridBindingImpl extends ViewholderDomeSalesResearchKeywordGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under the root (index 0) and takes slot 1 of the 9-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"dome_sales_research_empty"},
            new int[] {1},
            new int[] {net.dravonix.ssmarket.R.layout.dome_sales_research_empty});
        // Slots 2 to 8 are views located by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvBarChartTitle, 2);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.ivRefresh, 3);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.tvStartEndDate, 4);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.rvMain, 5);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.rvMain2, 6);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.vDivider, 7);
        sViewsWithIds.put(net.dravonix.ssmarket.R.id.rvGroup, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderDomeSalesResearchKeywordGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderDomeSalesResearchKeywordGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above; for example, rvMain comes from slot 5 and
        // rvGroup from slot 8.
        super(bindingComponent, root
            , (net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.DomeSalesResearchEmptyBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Routes rebind requests from the include through this binding.
        this.setContainedBinding(this.domeSalesResearchEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carried a lookup tag to clear; every other view was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the invalidate-all bit, and then the include is
                // invalidated in turn.
                mDirtyFlags = 0x2L;
        }
        domeSalesResearchEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can still be pending when this binding's own flags are zero.
        if (domeSalesResearchEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Shares the lifecycle owner with the include, so both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        domeSalesResearchEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.DomeSalesResearchEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.DomeSalesResearchEmptyBinding Empty, int fieldId) {
        // Only fieldId 0 sets the include bit and asks for a rebind. The next pass clears that bit
        // without reading it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression reads the flags, so this step is only a reset. The include still runs on
        // every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(domeSalesResearchEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): domeSalesResearchEmpty
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
