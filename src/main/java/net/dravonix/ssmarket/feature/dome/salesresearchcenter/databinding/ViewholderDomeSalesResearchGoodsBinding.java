/*
 * Holds the views of the goods layout, with static helpers to inflate the layout or bind an
 * inflated view to it. These are an included empty-state binding, a Group, a RecyclerView, title,
 * date-range, day, week and month text views, and a divider.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.network.DomeSalesResources;

public abstract class ViewholderDomeSalesResearchGoodsBinding extends ViewDataBinding {
    @NonNull
    public final DomeSalesResearchEmptyBinding emptyBinding;
    @NonNull
    public final Group group;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView barChartTitle;
    @NonNull
    public final TextView day;
    @NonNull
    public final TextView month;
    @NonNull
    public final TextView startEndDate;
    @NonNull
    public final TextView week;
    @NonNull
    public View vDivider;

    protected ViewholderDomeSalesResearchGoodsBinding(Object _bindingComponent, View _root,
        DomeSalesResearchEmptyBinding emptyBinding, Group group, RecyclerView recyclerView, TextView barChartTitle,
        TextView day, TextView month, TextView startEndDate, TextView week, View vDivider) {
        // One local field is reserved; the subclass treats local field 0 as the included empty
        // binding in onFieldChange.
        super(_bindingComponent, _root, 1);
        this.emptyBinding = emptyBinding;
        this.group = group;
        this.recyclerView = recyclerView;
        this.barChartTitle = barChartTitle;
        this.day = day;
        this.month = month;
        this.startEndDate = startEndDate;
        this.week = week;
        this.vDivider = vDivider;
    }

    @NonNull
    public static ViewholderDomeSalesResearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<ViewholderDomeSalesResearchGoodsBinding>inflateInternal(inflater, DomeSalesResources.Layout2.viewholder_dome_sales_research_goods, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewholderDomeSalesResearchGoodsBinding bind(@NonNull View view) {
        // The view must come from the same layout for the lookup and cast to succeed.
        return (ViewholderDomeSalesResearchGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeSalesResources.Layout2.viewholder_dome_sales_research_goods);
    }
}
