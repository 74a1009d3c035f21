/*
 * Declares the typed views of an hourly sales card: a title and info icon, labels and values for
 * today's, previous and average sales, hour range and peak and low time entries, three sub labels,
 * and a content group. It also holds an included empty-state binding and one bindable StatsState.
 * Subclasses implement setStatsState, and the static inflate and bind methods create the binding
 * for this layout.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeSalesResources;
import app.network.StatsState;

public abstract class ViewholderDomeSalesResearchHourlySalesBinding extends ViewDataBinding {
    @NonNull
    public final Group groupContent;
    /**
     * The included empty-state layout has its own binding object, exposed so callers can show or
     * fill it directly.
     */
    @NonNull
    public final DomeSalesResearchEmptyBinding domeSalesResearchEmpty;
    @NonNull
    public final ImageView ivInfo;
    /**
     * tvAverage, tvPeakValue, tvTodaySalesValue and vDivider are private fields. The constructor
     * receives them, but only this class can reach them.
     */
    private TextView tvAverage;
    @NonNull
    public final TextView tvAverageValue;
    @NonNull
    public final TextView tvHourMax;
    @NonNull
    public final TextView tvHourMin;
    @NonNull
    public final TextView tvHourRange;
    @NonNull
    public final TextView tvLowTime;
    @NonNull
    public final TextView tvLowValue;
    @NonNull
    public final TextView tvPeakTime;
    private TextView tvPeakValue;
    @NonNull
    public final TextView tvPrevSales;
    @NonNull
    public final TextView tvPrevSalesValue;
    @NonNull
    public final TextView tvSub1;
    @NonNull
    public final TextView tvSub2;
    @NonNull
    public final TextView tvSub3;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTodaySales;
    private TextView tvTodaySalesValue;
    private View vDivider;
    /**
     * Holds the state last given to setStatsState. It may be null, and it is read when bindings
     * run.
     */
    @Bindable
    protected StatsState mStatsState;

    protected ViewholderDomeSalesResearchHourlySalesBinding(Object _bindingComponent, View _root,
        Group groupContent, DomeSalesResearchEmptyBinding domeSalesResearchEmpty,
        ImageView ivInfo, TextView tvTitle, TextView tvTodaySales, TextView tvTodaySalesValue,
        TextView tvPrevSales, TextView tvPrevSalesValue, TextView tvAverage,
        TextView tvAverageValue, TextView tvHourMin, TextView tvHourMax, TextView tvHourRange,
        TextView tvPeakTime, TextView tvPeakValue, TextView tvLowTime, TextView tvLowValue,
        TextView tvSub1, TextView tvSub2, TextView tvSub3, View vDivider) {
        // Reserves one observed-field slot for the subclass to register a watched object in.
        super(_bindingComponent, _root, 1);
        this.groupContent = groupContent;
        this.domeSalesResearchEmpty = domeSalesResearchEmpty;
        this.ivInfo = ivInfo;
        this.tvTitle = tvTitle;
        this.tvTodaySales = tvTodaySales;
        this.tvTodaySalesValue = tvTodaySalesValue;
        this.tvPrevSales = tvPrevSales;
        this.tvPrevSalesValue = tvPrevSalesValue;
        this.tvAverage = tvAverage;
        this.tvAverageValue = tvAverageValue;
        this.tvHourMin = tvHourMin;
        this.tvHourMax = tvHourMax;
        this.tvHourRange = tvHourRange;
        this.tvPeakTime = tvPeakTime;
        this.tvPeakValue = tvPeakValue;
        this.tvLowTime = tvLowTime;
        this.tvLowValue = tvLowValue;
        this.tvSub1 = tvSub1;
        this.tvSub2 = tvSub2;
        this.tvSub3 = tvSub3;
        this.vDivider = vDivider;
    }

    public abstract void setStatsState(@Nullable StatsState statsState);

    @NonNull
    public static ViewholderDomeSalesResearchHourlySalesBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Only a parentless inflate exists here. The root is neither attached nor given a parent's
        // layout params, so the caller must add it to a container.
        return (ViewholderDomeSalesResearchHourlySalesBinding) ViewDataBinding.inflateInternal(inflater, DomeSalesResources.Layout2.viewholder_dome_sales_research_hourly_sales, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewholderDomeSalesResearchHourlySalesBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the hourly sales layout. The cast assumes the view
        // came from that layout.
        return (ViewholderDomeSalesResearchHourlySalesBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeSalesResources.Layout2.viewholder_dome_sales_research_hourly_sales);
    }
}
