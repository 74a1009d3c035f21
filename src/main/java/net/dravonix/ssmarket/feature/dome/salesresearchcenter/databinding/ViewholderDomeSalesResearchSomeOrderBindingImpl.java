/*
 * Binds a view-holder layout that holds seven bar-chart items, several text and divider views, a
 * chart group and an included empty-state layout. The constructor maps the root view into a
 * 13-slot array and passes each slot to the superclass. Slots 1–7 are wrapped in bar-item
 * bindings, and slot 8 is the include. Dirty flags, held under a lock on this object, record what
 * needs rebinding. Invalidation, pending checks, lifecycle owner and binding execution are all
 * forwarded to the included empty-state binding, because this layout binds no variables of its
 * own.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.DomeSalesResources;

public class ViewholderDomeSalesResearchSomeOrderBindingImpl extends ViewholderDomeSalesResearchSomeOrderBinding {

    /**
     * Include table sized to the 13 binding slots; only the root (slot 0) has an include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root includes one layout, and its binding is stored in slot 8 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"dome_sales_research_empty"},
            new int[] {8},
            new int[] {DomeSalesResources.Layout2.dome_sales_research_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 1–7 are bar items and
        // 9–12 are other views; slot 0 is the root and slot 8 comes from the include, so neither
        // is listed here.
        sViewsWithIds.put(DomeSalesResources.Id.itemBar1, 1);
        sViewsWithIds.put(DomeSalesResources.Id.itemBar2, 2);
        sViewsWithIds.put(DomeSalesResources.Id.itemBar3, 3);
        sViewsWithIds.put(DomeSalesResources.Id.itemBar4, 4);
        sViewsWithIds.put(DomeSalesResources.Id.itemBar5, 5);
        sViewsWithIds.put(DomeSalesResources.Id.itemBar6, 6);
        sViewsWithIds.put(DomeSalesResources.Id.itemBar7, 7);
        sViewsWithIds.put(DomeSalesResources.Id.tvBarChartTitle, 9);
        sViewsWithIds.put(DomeSalesResources.Id.tvStartEndDate, 10);
        sViewsWithIds.put(DomeSalesResources.Id.vDivider, 11);
        sViewsWithIds.put(DomeSalesResources.Id.chartGroup, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderDomeSalesResearchSomeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-element array using the include and id
        // tables above. The private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewholderDomeSalesResearchSomeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.DomeSalesResearchEmptyBinding) bindings[8]
            , (bindings[1] != null) ? net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ItemBarChartBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[2] != null) ? net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ItemBarChartBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ItemBarChartBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ItemBarChartBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ItemBarChartBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[6] != null) ? net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ItemBarChartBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[7] != null) ? net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ItemBarChartBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Registers the include as a child, so its changes reach onFieldChange with local field id
        // 0.
        setContainedBinding(this.emptyBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyBinding((net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.DomeSalesResearchEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyBinding(net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.DomeSalesResearchEmptyBinding EmptyBinding, int fieldId) {
        // Only field id 0 marks flag 0x1 and asks for a rebind; other field ids return false and
        // leave the flags unchanged.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
