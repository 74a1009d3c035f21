/*
 * Declares the binding for one keyword grid cell. It exposes a root layout and two text views as
 * fields, holds a bindable SearchKeywordItem that subclasses set through setItem, and offers
 * factories that inflate or bind the cell layout. The base constructor gets zero local fields, so
 * nothing here is observed for changes.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeSalesResources;
import app.network.SalesResearchState;

public abstract class ViewholderDomeSalesResearchKeywordGridItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView keywordText;
    @Bindable
    protected SalesResearchState.SearchKeywordItem item;

    protected ViewholderDomeSalesResearchKeywordGridItemBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , TextView textKeyword
        , TextView textCount
    ) {
        // The views are stored by position: rootLayout into layout, textKeyword into keywordText,
        // and textCount into numberText. A subclass must pass them in exactly that order.
        super(_bindingComponent, _root, 0);
        this.layout = rootLayout;
        this.keywordText = textKeyword;
        this.numberText = textCount;
    }

    public abstract void setItem(@Nullable SalesResearchState.SearchKeywordItem SearchKeywordItem);

    @NonNull
    public static net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, like the other row bindings in this
        // package.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderDomeSalesResearchKeywordGridItemBinding) ViewDataBinding.inflateInternal(inflater,
                DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_grid_item, null, false, defaultComponent);
    }
    @NonNull
    public static net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordGridItemBinding bind (@NonNull View view) {
        return (ViewholderDomeSalesResearchKeywordGridItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                DomeSalesResources.Layout2.viewholder_dome_sales_research_keyword_grid_item);
    }
}
