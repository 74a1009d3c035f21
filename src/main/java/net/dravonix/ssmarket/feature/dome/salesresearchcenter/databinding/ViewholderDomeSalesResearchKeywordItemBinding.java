/*
 * Declares the four views and the bindable item of a keyword row that also shows a rate, plus
 * static factories that inflate or bind the keyword_item layout. The constructor assigns the
 * public view fields once. The subclass supplies setItem and the code that writes the item into
 * those views. inflate and bind both use the default binding component.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeSalesResources;
import app.network.SalesResearchState;

public abstract class ViewholderDomeSalesResearchKeywordItemBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final TextView keywordText;
    public final TextView numberText;
    public final TextView rateText;

    @Bindable
    protected SalesResearchState.SearchKeywordItem item;

    protected ViewholderDomeSalesResearchKeywordItemBinding(Object _bindingComponent, View _root
        , ConstraintLayout layout
        , TextView keywordText
        , TextView numberText
        , TextView rateText
    ) {
        // The third argument, 0, is the number of observed local fields. This row observes none,
        // which is why the implementation's onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.keywordText = keywordText;
        this.numberText = numberText;
        this.rateText = rateText;
    }
    public abstract void setItem(SalesResearchState.SearchKeywordItem item);

    public static ViewholderDomeSalesResearchKeywordItemBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The null parent and false attach flag mean the returned root is not added to any view
        // group. The caller must attach it.
        return (ViewholderDomeSalesResearchKeywordItemBinding)ViewDataBinding.inflateInternal(inflater, DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_item, null, false, defaultComponent);
    }
    public static ViewholderDomeSalesResearchKeywordItemBinding bind(View view) {
        // The view must come from the same keyword_item layout, because the layout id selects the
        // binding to build.
        return (ViewholderDomeSalesResearchKeywordItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_item);
    }
}
