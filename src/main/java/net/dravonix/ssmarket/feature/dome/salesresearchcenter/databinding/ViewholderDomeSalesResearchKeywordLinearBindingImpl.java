/*
 * Wires up the keyword list card: it maps seven view slots, one of them an included empty-state
 * layout, and keeps that child binding in step with this one. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each also act on emptyBinding. A change reported by the child sets dirty
 * bit 0x1 through onFieldChange. The card has no expressions of its own, so executeBindings only
 * clears its flags and runs the child's pending bindings.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.network.DomeSalesResources;

public class ViewholderDomeSalesResearchKeywordLinearBindingImpl extends ViewholderDomeSalesResearchKeywordLinearBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots are the root plus six children. setIncludes says that inside slot 0 the
        // dome_sales_research_empty layout fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"dome_sales_research_empty"},
            new int[] {1},
            new int[] {net.dravonix.ssmarket.R.layout.dome_sales_research_empty});
        // The views with ids but no bound expressions are mapped to slots 2 through 6, so
        // mapBindings can place them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DomeSalesResources.Id.tvBarChartTitle, 2);
        sViewsWithIds.put(DomeSalesResources.Id.tvStartEndDate, 3);
        sViewsWithIds.put(DomeSalesResources.Id.rvMain, 4);
        sViewsWithIds.put(DomeSalesResources.Id.vDivider, 5);
        sViewsWithIds.put(DomeSalesResources.Id.rvGroup, 6);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ViewholderDomeSalesResearchKeywordLinearBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes and sViewsWithIds lets mapBindings fill all seven slots, including the
        // child binding in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewholderDomeSalesResearchKeywordLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DomeSalesResearchEmptyBinding) bindings[1]
            , (Group) bindings[6]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        // Registers the child binding so that it is tied to this card.
        setContainedBinding(this.emptyBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are rebound in the same pass.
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
        // A child with pending work makes the whole card report pending bindings.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed on, so the included layout observes data under the
        // card's lifecycle.
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included emptyBinding. Any other id is ignored and returns
                // false.
                return onChangeEmpty((DomeSalesResearchEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(DomeSalesResearchEmptyBinding Empty, int fieldId) {
        // Field id 0 is the catch-all property id. It marks the card dirty and returns true so a
        // rebind is requested.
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
        // With no expressions of its own, the card's pass is just clearing its flags and then
        // binding the child.
        executeBindingsOn(emptyBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
