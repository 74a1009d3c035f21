/*
 * Declares the views of a keyword list card and two static factories that inflate or bind its
 * layout. The card holds an included empty-state binding, a Group for the list, the RecyclerView,
 * a title, a date-range text and a divider. No bindable variable is declared, so the card is
 * populated by working on these views directly. The empty-state child is reached through its own
 * binding object rather than through plain views.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.network.DomeSalesResources;

public abstract class ViewholderDomeSalesResearchKeywordLinearBinding extends ViewDataBinding {
    /**
     * The included layout comes as a whole binding, so its inner views are reached through
     * emptyBinding.
     */
    public final DomeSalesResearchEmptyBinding emptyBinding;
    public final Group rvGroup;
    public final RecyclerView rvMain;
    public final TextView tvBarChartTitle;
    public final TextView tvStartEndDate;
    /**
     * Unlike the other fields, vDivider is not final and can be reassigned after construction.
     */
    public View vDivider;

    protected ViewholderDomeSalesResearchKeywordLinearBinding(Object _bindingComponent, View _root
        , DomeSalesResearchEmptyBinding emptyBinding
        , Group rvGroup
        , RecyclerView rvMain
        , TextView tvBarChartTitle
        , TextView tvStartEndDate
        , View vDivider
    ) {
        // The 1 reserves one observed local field. The implementation uses slot 0 for emptyBinding
        // and handles it in onFieldChange.
        super(_bindingComponent, _root, 1);
        this.emptyBinding = emptyBinding;
        this.rvGroup = rvGroup;
        this.rvMain = rvMain;
        this.tvBarChartTitle = tvBarChartTitle;
        this.tvStartEndDate = tvStartEndDate;
        this.vDivider = vDivider;
    }
    public static ViewholderDomeSalesResearchKeywordLinearBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching, so the caller adds the root itself.
        return (ViewholderDomeSalesResearchKeywordLinearBinding)ViewDataBinding.inflateInternal(inflater, DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_linear, null, false, defaultComponent);
    }
    public static ViewholderDomeSalesResearchKeywordLinearBinding bind(View view) {
        // The view must have been inflated from the keyword_linear layout for the matching binding
        // to be built.
        return (ViewholderDomeSalesResearchKeywordLinearBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_linear);
    }
}
