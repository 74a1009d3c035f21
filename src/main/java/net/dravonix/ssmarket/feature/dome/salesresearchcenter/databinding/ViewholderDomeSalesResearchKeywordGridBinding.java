/*
 * Declares the keyword grid binding, which exposes an included empty-state binding, a refresh
 * icon, a group, two lists, two title texts and a divider as fields. Static factories inflate the
 * grid layout or attach to a view already inflated from it. The base constructor is told there is
 * one local field, which the implementation uses for the included binding.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.network.DomeSalesResources;

public abstract class ViewholderDomeSalesResearchKeywordGridBinding extends ViewDataBinding {

    @NonNull
    public final DomeSalesResearchEmptyBinding domeSalesResearchEmpty;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final Group rvGroup;
    @NonNull
    public final RecyclerView rvMain;
    @NonNull
    public final RecyclerView rvMain2;
    @NonNull
    public final TextView tvBarChartTitle;
    @NonNull
    public final TextView tvStartEndDate;
    public View vDivider;

    protected ViewholderDomeSalesResearchKeywordGridBinding(Object _bindingComponent, View _root
        , DomeSalesResearchEmptyBinding domeSalesResearchEmpty
        , ImageView ivRefresh
        , Group rvGroup
        , RecyclerView rvMain
        , RecyclerView rvMain2
        , TextView tvBarChartTitle
        , TextView tvStartEndDate
        , View vDivider
        ) {
        // One local field slot, index 0, is reserved so that changes in the include can be
        // observed.
        super(_bindingComponent, _root, 1);
        this.domeSalesResearchEmpty = domeSalesResearchEmpty;
        this.ivRefresh = ivRefresh;
        this.rvGroup = rvGroup;
        this.rvMain = rvMain;
        this.rvMain2 = rvMain2;
        this.tvBarChartTitle = tvBarChartTitle;
        this.tvStartEndDate = tvStartEndDate;
        this.vDivider = vDivider;
    }

    @NonNull
    public static net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, which leaves attaching the root to the caller.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderDomeSalesResearchKeywordGridBinding) ViewDataBinding.inflateInternal(inflater,
                DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_grid, null, false, defaultComponent);
    }
    @NonNull
    public static net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordGridBinding bind (@NonNull View view) {
        // The layout id selects which binding class is created for the given view.
        return (ViewholderDomeSalesResearchKeywordGridBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_grid);
    }
}
