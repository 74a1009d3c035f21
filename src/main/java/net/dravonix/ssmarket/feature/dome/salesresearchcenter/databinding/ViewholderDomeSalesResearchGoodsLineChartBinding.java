/*
 * Declares the typed views of a line chart card: a title with a refresh icon, date labels, the
 * chart, a Compose tooltip host, a content group, and an included empty-state binding. The static
 * methods inflate or bind the card layout through the default binding component.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.chart.linechart.SSMLineChart;

import app.network.DomeSalesResources;

public abstract class ViewholderDomeSalesResearchGoodsLineChartBinding extends ViewDataBinding {
    @NonNull
    public final Group chartGroup;
    @NonNull
    public final ComposeView cvGraphToolTip;
    /**
     * The included empty-state layout has its own binding object, exposed here so callers can
     * drive it directly.
     */
    @NonNull
    public final DomeSalesResearchEmptyBinding domeSalesResearchEmpty;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final SSMLineChart lineChart;
    @NonNull
    public final TextView tvBarChartTitle;
    /**
     * tvDomeAverage, tvMyStore and vDivider are private, so unlike the other views they are
     * reachable only inside this class.
     */
    private TextView tvDomeAverage;
    @NonNull
    public final TextView tvEndDateInfo;
    private TextView tvMyStore;
    @NonNull
    public final TextView tvStartDateInfo;
    @NonNull
    public final TextView tvStartEndDate;
    private View vDivider;

    protected ViewholderDomeSalesResearchGoodsLineChartBinding(Object _bindingComponent, View _root,
        Group chartGroup, ComposeView cvGraphToolTip,
        DomeSalesResearchEmptyBinding domeSalesResearchEmpty, ImageView ivRefresh,
        SSMLineChart lineChart, TextView tvBarChartTitle, TextView tvDomeAverage,
        TextView tvEndDateInfo, TextView tvMyStore, TextView tvStartDateInfo,
        TextView tvStartEndDate, View vDivider) {
        // The 1 reserves one observed-field slot. The subclass uses slot 0 to watch the included
        // empty-state binding.
        super(_bindingComponent, _root, 1);
        this.chartGroup = chartGroup;
        this.cvGraphToolTip = cvGraphToolTip;
        this.domeSalesResearchEmpty = domeSalesResearchEmpty;
        this.ivRefresh = ivRefresh;
        this.lineChart = lineChart;
        this.tvBarChartTitle = tvBarChartTitle;
        this.tvDomeAverage = tvDomeAverage;
        this.tvEndDateInfo = tvEndDateInfo;
        this.tvMyStore = tvMyStore;
        this.tvStartDateInfo = tvStartDateInfo;
        this.tvStartEndDate = tvStartEndDate;
        this.vDivider = vDivider;
    }

    @NonNull
    public static ViewholderDomeSalesResearchGoodsLineChartBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller places the card, and the
        // root's XML layout params are not applied.
        return (ViewholderDomeSalesResearchGoodsLineChartBinding) ViewDataBinding.inflateInternal(inflater, DomeSalesResources.Layout2.viewholder_dome_sales_research_goods_line_chart, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewholderDomeSalesResearchGoodsLineChartBinding bind(@NonNull View view) {
        // Wraps an existing view. The cast assumes the view was inflated from the line chart
        // layout.
        return (ViewholderDomeSalesResearchGoodsLineChartBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeSalesResources.Layout2.viewholder_dome_sales_research_goods_line_chart);
    }
}
