/*
 * Wires the line chart card layout to its parent's view fields and keeps the included empty-state
 * binding in step with it. The layout binds no data of its own, so the work is forwarded to the
 * child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to the child binding. A change reported by the child sets dirty bit 0x1, which makes
 * this binding rebind as well.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.DomeSalesResources;

public class ViewholderDomeSalesResearchGoodsLineChartBindingImpl extends ViewholderDomeSalesResearchGoodsLineChartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 matches the slot count given to mapBindings. The include sits under the root (index
        // 0) and takes slot 1, so the mapped ids start at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"dome_sales_research_empty"},
            new int[] {1},
            new int[] {DomeSalesResources.Layout2.dome_sales_research_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(DomeSalesResources.Id.tvBarChartTitle, 2);
        sViewsWithIds.put(DomeSalesResources.Id.ivRefresh, 3);
        sViewsWithIds.put(DomeSalesResources.Id.tvStartEndDate, 4);
        sViewsWithIds.put(DomeSalesResources.Id.lineChart, 5);
        sViewsWithIds.put(DomeSalesResources.Id.tvStartDateInfo, 6);
        sViewsWithIds.put(DomeSalesResources.Id.tvEndDateInfo, 7);
        sViewsWithIds.put(DomeSalesResources.Id.tvMyStore, 8);
        sViewsWithIds.put(DomeSalesResources.Id.tvDomeAverage, 9);
        sViewsWithIds.put(DomeSalesResources.Id.vDivider, 10);
        sViewsWithIds.put(DomeSalesResources.Id.cvGraphToolTip, 11);
        sViewsWithIds.put(DomeSalesResources.Id.chartGroup, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderDomeSalesResearchGoodsLineChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the include at 1, and the eleven mapped ids at 2 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewholderDomeSalesResearchGoodsLineChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.DomeSalesResearchEmptyBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.chart.linechart.SSMLineChart) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Registers the included binding as a contained child of this one before the first
        // invalidateAll reaches it.
        setContainedBinding(this.domeSalesResearchEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also rebinds the empty state and not
        // just this card.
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
        // Pending work in the child counts as pending here, so a caller waiting on this binding
        // also waits for the empty state.
        if (domeSalesResearchEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set while storing nothing, because this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child keeps its own owner, so without this call it would not follow the card's
        // lifecycle owner.
        domeSalesResearchEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, which is the single slot reserved by the parent
        // constructor's count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeDomeSalesResearchEmpty((net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.DomeSalesResearchEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDomeSalesResearchEmpty(net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.DomeSalesResearchEmptyBinding DomeSalesResearchEmpty, int fieldId) {
        // fieldId 0 means the child reported that all its properties changed. The bit is set and
        // true is returned so a rebind follows. Any other field id is ignored.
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
        // Runs the child's pending bindings in the same pass, so the empty state updates together
        // with the card.
        executeBindingsOn(domeSalesResearchEmpty);
    }
    /**
     * Every bit is set at construction. The constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): domeSalesResearchEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
