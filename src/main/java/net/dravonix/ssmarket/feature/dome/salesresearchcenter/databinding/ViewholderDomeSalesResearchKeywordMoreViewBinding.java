/*
 * Declares the single text view and the bindable DisplayOptions of a "show more / show less" row,
 * plus factories that inflate or bind its layout. The subclass implements setDisplayOptions and
 * writes the label and the expanded state from the options.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DisplayOptions;
import app.network.DomeSalesResources;

public abstract class ViewholderDomeSalesResearchKeywordMoreViewBinding extends ViewDataBinding {
    public final TextView showMoreText;

    @Bindable
    protected DisplayOptions displayOptions;

    protected ViewholderDomeSalesResearchKeywordMoreViewBinding(Object _bindingComponent, View _root
        , TextView showMoreText
    ) {
        // Zero observed local fields, so the subclass never gets field-change callbacks.
        super(_bindingComponent, _root, 0);
        this.showMoreText = showMoreText;
    }
    public abstract void setDisplayOptions(DisplayOptions displayOptions);

    public static ViewholderDomeSalesResearchKeywordMoreViewBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Returns a root that is not attached to any parent.
        return (ViewholderDomeSalesResearchKeywordMoreViewBinding)ViewDataBinding.inflateInternal(inflater, DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_more_view, null, false, defaultComponent);
    }
    public static ViewholderDomeSalesResearchKeywordMoreViewBinding bind(View view) {
        return (ViewholderDomeSalesResearchKeywordMoreViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_more_view);
    }
}
