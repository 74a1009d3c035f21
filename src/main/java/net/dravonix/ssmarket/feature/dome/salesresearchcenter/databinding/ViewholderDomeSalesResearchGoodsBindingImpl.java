/*
 * Concrete binding for the goods layout: the constructor maps the root ConstraintLayout, one
 * included empty-state layout and eight views by id into ten slots and passes them to the
 * superclass. With no variables, binding work only concerns the included emptyBinding.
 * Invalidation, pending checks, the lifecycle owner and executeBindings are all passed on to it,
 * and its whole-binding changes raise flag 0x1 here.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.network.DomeSalesResources;

public class ViewholderDomeSalesResearchGoodsBindingImpl extends ViewholderDomeSalesResearchGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root, slot 1 holds the included empty layout's binding, and
        // slots 2 to 9 hold the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                    new String[] {"dome_sales_research_empty"},
                    new int[] {1},
                    new int[] {net.dravonix.ssmarket.R.layout.dome_sales_research_empty});
        sViewsWithIds = new SparseIntArray();
        // For example, rvMain lands in slot 7 and is cast to RecyclerView as recyclerView, while
        // rvGroup in slot 9 becomes group.
        sViewsWithIds.put(DomeSalesResources.Id.tvBarChartTitle, 2);
        sViewsWithIds.put(DomeSalesResources.Id.tvStartEndDate, 3);
        sViewsWithIds.put(DomeSalesResources.Id.tvDay, 4);
        sViewsWithIds.put(DomeSalesResources.Id.tvWeek, 5);
        sViewsWithIds.put(DomeSalesResources.Id.tvMonth, 6);
        sViewsWithIds.put(DomeSalesResources.Id.rvMain, 7);
        sViewsWithIds.put(DomeSalesResources.Id.vDivider, 8);
        sViewsWithIds.put(DomeSalesResources.Id.rvGroup, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewholderDomeSalesResearchGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewholderDomeSalesResearchGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot 1 comes first and slot 9 second.
        super(bindingComponent, root
            , (DomeSalesResearchEmptyBinding) bindings[1]
            , (Group) bindings[9]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[8]
            );
        // Makes this binding the container of emptyBinding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.emptyBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so construction ends with mDirtyFlags at 0x2 and both
        // bindings invalidated.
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
        // A pending change in the included layout counts as pending here too.
        if (emptyBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyBindingChanged((DomeSalesResearchEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyBindingChanged(DomeSalesResearchEmptyBinding EmptyBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 raises flag 0x1 and asks for a rebind; any other id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child pass, so a change arriving during it raises
            // the flags again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
