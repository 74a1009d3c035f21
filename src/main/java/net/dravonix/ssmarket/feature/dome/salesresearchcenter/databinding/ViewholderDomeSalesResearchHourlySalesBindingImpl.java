/*
 * Binds one statistics summary onto a row of count and rate text views, and hosts an included
 * empty-state layout. The owner sets a StatsState through setStatsState, or through setVariable
 * with id 8. That sets a dirty bit and requests a rebind. executeBindings later takes the bits
 * under a lock and pulls five metrics out of the summary. It pushes each metric's count, change
 * rate and rate-visibility flag to its views through BindingAdapters and RateBindingAdapters.
 * Invalidation, the pending check and the lifecycle owner are forwarded to the included binding,
 * and its own pass runs at the end of each pass here.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.BindingAdapters;
import app.network.DomeSalesResources;
import app.network.RateBindingAdapters;
import app.network.StatsState;
import app.network.StatsState.Metric;

public class ViewholderDomeSalesResearchHourlySalesBindingImpl extends ViewholderDomeSalesResearchHourlySalesBinding  {

    /**
     * Describes the single include: under the root view (binding index 0), the empty-state layout
     * fills slot 11 of the 22-slot array that mapBindings builds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the id-located views fixed slots 12 to 21, so mapBindings can find them by view id
     * instead of by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"dome_sales_research_empty"},
            new int[] {11},
            new int[] {DomeSalesResources.Layout2.dome_sales_research_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(DomeSalesResources.Id.tvBarChartTitle, 12);
        sViewsWithIds.put(DomeSalesResources.Id.tvStartEndDate, 13);
        sViewsWithIds.put(DomeSalesResources.Id.tvExposureCountInfo, 14);
        sViewsWithIds.put(DomeSalesResources.Id.tvClickInfo, 15);
        sViewsWithIds.put(DomeSalesResources.Id.tvLikeInfo, 16);
        sViewsWithIds.put(DomeSalesResources.Id.tvOrderInfo, 17);
        sViewsWithIds.put(DomeSalesResources.Id.tvHomeVisitInfo, 18);
        sViewsWithIds.put(DomeSalesResources.Id.vDivider, 19);
        sViewsWithIds.put(DomeSalesResources.Id.ivRefresh, 20);
        sViewsWithIds.put(DomeSalesResources.Id.group, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills 22 slots: 0 is the root, 1 to 10 are tagged
     * text views, 11 is the include and 12 to 21 are id-located views. The private constructor
     * then unpacks these slots.
     */
    public ViewholderDomeSalesResearchHourlySalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot numbers above, because the super constructor takes the views
     * by position, not by name.
     */
    private ViewholderDomeSalesResearchHourlySalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.DomeSalesResearchEmptyBinding) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[19]
            );
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding.
        this.setContainedBinding(this.domeSalesResearchEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.tvAverageValue.setTag(null);
        this.tvPrevSalesValue.setTag(null);
        this.tvPrevSales.setTag(null);
        this.tvTodaySales.setTag(null);
        this.tvLowTime.setTag(null);
        this.tvPeakTime.setTag(null);
        this.tvSub2.setTag(null);
        this.tvLowValue.setTag(null);
        this.tvHourRange.setTag(null);
        this.tvHourMin.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Until that pass runs, the views
        // keep the values they were inflated with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The invalidate-all bit alone already passes the
                // 0x6 check in executeBindings, so every statsState view is rebound.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        domeSalesResearchEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding's flags or the include still await a pass. The lock
     * covers only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (domeSalesResearchEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic assignment by id. Any id other than 8 leaves all state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the statsState variable
        if (8 == variableId) {
            setStatsState((StatsState) variable);
        }
        else {
            // A false result tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStatsState(@Nullable StatsState StatsState) {
        // The field is written outside the lock and only the flag update is synchronized.
        // executeBindings reads the field after it takes its flag snapshot.
        this.mStatsState = StatsState;
        synchronized(this) {
            // OR-ed so that a pending invalidate-all or include bit is kept.
            mDirtyFlags |= 0x2L;
        }
        // Announces property 8 to observers of this binding, then schedules the pass that reads
        // the new value.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Gives the include the same lifecycle owner, so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        domeSalesResearchEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is handled here; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.DomeSalesResearchEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the include bit and returns true, which asks for a rebind. Other
     * property ids of the include are declined.
     */
    private boolean onChangeEmpty(net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.DomeSalesResearchEmptyBinding Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then works only from the snapshot. A setter
     * called during the pass therefore sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatsState statsState = this.mStatsState;
        // These defaults are used when the state, its summary or a metric is null: zero counts,
        // zero rates and false visibility flags. They are pushed to the views as they are.
        long exposureCount = 0L;
        double exposureRate = 0.0;
        boolean exposureRateVisible = false;
        long clickCount = 0L;
        double clickRate = 0.0;
        boolean clickRateVisible = false;
        long likeCount = 0L;
        double likeRate = 0.0;
        boolean likeRateVisible = false;
        long orderCount = 0L;
        double orderRate = 0.0;
        boolean orderRateVisible = false;
        long homeVisitCount = 0L;
        double homeVisitRate = 0.0;
        boolean homeVisitRateVisible = false;

        // 0x6 combines statsState (0x2) and invalidate all (0x4). After setStatsState alone, the
        // snapshot is 0x2, and 0x2 & 0x6 = 0x2, so the metrics are read. After only an include
        // change, the snapshot is 0x1, and 0x1 & 0x6 = 0, so this block and the view updates below
        // are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                StatsState.StatsSummary statsSummary = null;
                Metric clickMetric = null;
                Metric orderMetric = null;
                Metric homeVisitMetric = null;
                Metric exposureMetric = null;
                Metric likeMetric = null;

                // A null state or summary leaves all five metrics null, so every view group gets
                // the defaults.
                if (statsState != null) {
                    statsSummary = statsState.getSummary();
                }

                if (statsSummary != null) {
                    clickMetric = statsSummary.getClickMetric();
                    orderMetric = statsSummary.getOrderMetric();
                    homeVisitMetric = statsSummary.getHomeVisitMetric();
                    exposureMetric = statsSummary.getExposureMetric();
                    likeMetric = statsSummary.getLikeMetric();
                }

                // a rate is only shown when both the current and the previous count are set
                if (clickMetric != null) {
                    clickCount = clickMetric.getDisplayCount();
                    clickRate = clickMetric.getChangeRate();
                    // For example, a count of 12 with a previousCount of 0 gives false, while
                    // getChangeRate is still read and passed on.
                    clickRateVisible = clickMetric.count != 0L && clickMetric.previousCount != 0L;
                }
                if (orderMetric != null) {
                    orderCount = orderMetric.getDisplayCount();
                    orderRate = orderMetric.getChangeRate();
                    orderRateVisible = orderMetric.count != 0L && orderMetric.previousCount != 0L;
                }
                if (homeVisitMetric != null) {
                    homeVisitCount = homeVisitMetric.getDisplayCount();
                    homeVisitRate = homeVisitMetric.getChangeRate();
                    homeVisitRateVisible = homeVisitMetric.count != 0L && homeVisitMetric.previousCount != 0L;
                }
                if (exposureMetric != null) {
                    exposureCount = exposureMetric.getDisplayCount();
                    exposureRateVisible = exposureMetric.count != 0L && exposureMetric.previousCount != 0L;
                    exposureRate = exposureMetric.getChangeRate();
                }
                if (likeMetric != null) {
                    likeRate = likeMetric.getChangeRate();
                    likeCount = likeMetric.getDisplayCount();
                    likeRateVisible = likeMetric.count != 0L && likeMetric.previousCount != 0L;
                }
        }

        // This uses the same mask as the block above, so views are written only when the values
        // were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each metric feeds a count view and a rate view. Exposure goes to tvAverageValue and
            // tvPrevSalesValue, click to tvPrevSales and tvTodaySales, like to tvLowTime and
            // tvPeakTime, order to tvSub2 and tvLowValue, and homeVisit to tvHourRange and
            // tvHourMin. Each rate view gets the rate first, then the visibility flag.
            BindingAdapters.bindValue(this.tvAverageValue, Long.valueOf(exposureCount));
            RateBindingAdapters.setRate(this.tvPrevSalesValue, exposureRate);
            BindingAdapters.bindValue(this.tvPrevSalesValue, Boolean.valueOf(exposureRateVisible));
            BindingAdapters.bindValue(this.tvPrevSales, Long.valueOf(clickCount));
            RateBindingAdapters.setRate(this.tvTodaySales, clickRate);
            BindingAdapters.bindValue(this.tvTodaySales, Boolean.valueOf(clickRateVisible));
            BindingAdapters.bindValue(this.tvLowTime, Long.valueOf(likeCount));
            RateBindingAdapters.setRate(this.tvPeakTime, likeRate);
            BindingAdapters.bindValue(this.tvPeakTime, Boolean.valueOf(likeRateVisible));
            BindingAdapters.bindValue(this.tvSub2, Long.valueOf(orderCount));
            RateBindingAdapters.setRate(this.tvLowValue, orderRate);
            BindingAdapters.bindValue(this.tvLowValue, Boolean.valueOf(orderRateVisible));
            BindingAdapters.bindValue(this.tvHourRange, Long.valueOf(homeVisitCount));
            RateBindingAdapters.setRate(this.tvHourMin, homeVisitRate);
            BindingAdapters.bindValue(this.tvHourMin, Boolean.valueOf(homeVisitRateVisible));
        }
        // Runs outside the flag check, so the include binds its own pending changes on every pass,
        // including a pass triggered only by bit 0x1.
        executeBindingsOn(domeSalesResearchEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): domeSalesResearchEmpty
        flag 1 (0x2L): statsState
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
