/*
 * Binds the bench-mark view holder layout: the constructor has mapBindings find the root
 * ConstraintLayout, one included empty-state layout and sixteen views by id, then casts them into
 * the superclass's view fields. No variables are declared, so each binding pass only keeps the
 * included emptyLayout binding in step, and invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings all pass through to it. mDirtyFlags holds the pending state and is read and
 * written while synchronized on this binding.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.chart.circleradarchart.SSMCircleRadarChart;

import app.network.DomeSalesResources;

public class ViewholderDomeSalesResearchBenchMarkBindingImpl extends ViewholderDomeSalesResearchBenchMarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: slot 0 is the root, slot 1 holds the included empty layout's binding,
        // and slots 2 to 17 hold the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
                    new String[] {"dome_sales_research_empty"},
                    new int[] {1},
                    new int[] {DomeSalesResources.Layout2.dome_sales_research_empty});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot. For example, the view with id chart lands in bindings[9] and is
        // cast to SSMCircleRadarChart, so a slot or view type that no longer matches fails with a
        // ClassCastException in the constructor.
        sViewsWithIds.put(DomeSalesResources.Id.tvBarChartTitle, 2);
        sViewsWithIds.put(DomeSalesResources.Id.tvDate, 3);
        sViewsWithIds.put(DomeSalesResources.Id.ivLeftArrow, 4);
        sViewsWithIds.put(DomeSalesResources.Id.rvRadar, 5);
        sViewsWithIds.put(DomeSalesResources.Id.ivRightArrow, 6);
        sViewsWithIds.put(DomeSalesResources.Id.vLine, 7);
        sViewsWithIds.put(DomeSalesResources.Id.vChartCenter, 8);
        sViewsWithIds.put(DomeSalesResources.Id.chart, 9);
        sViewsWithIds.put(DomeSalesResources.Id.tvExposure, 10);
        sViewsWithIds.put(DomeSalesResources.Id.tvOrder, 11);
        sViewsWithIds.put(DomeSalesResources.Id.tvLike, 12);
        sViewsWithIds.put(DomeSalesResources.Id.tvTradeRequest, 13);
        sViewsWithIds.put(DomeSalesResources.Id.tvVisit, 14);
        sViewsWithIds.put(DomeSalesResources.Id.tvClick, 15);
        sViewsWithIds.put(DomeSalesResources.Id.vDivider, 16);
        sViewsWithIds.put(DomeSalesResources.Id.chartGroup, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewholderDomeSalesResearchBenchMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewholderDomeSalesResearchBenchMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order, which is why
        // the slots run 9, 17, 1, 4, 6 and so on.
        super(bindingComponent, root
            , (SSMCircleRadarChart) bindings[9]
            , (Group) bindings[17]
            , (DomeSalesResearchEmptyBinding) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[8]
            , (View) bindings[16]
            , (View) bindings[7]
            );
        // Makes this binding the container of emptyLayout, so rebind requests from the included
        // layout are routed through this one.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so construction ends with mDirtyFlags at 0x2 rather
        // than all ones, with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding's own flags are
        // clear.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true comes back
        // for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 stands for the included empty binding; any other id returns false
                // and requests no rebind.
                return onEmptyBindingChanged((DomeSalesResearchEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyBindingChanged(DomeSalesResearchEmptyBinding EmptyBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 raises flag 0x1 and returns true so a rebind follows; any other
            // field id is ignored.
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
            // Flags are cleared before the child runs, so a change during the child's pass sets
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
