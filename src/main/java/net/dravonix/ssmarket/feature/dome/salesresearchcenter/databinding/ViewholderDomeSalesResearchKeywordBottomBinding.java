/*
 * Holds the six views of the keyword bottom layout as public fields. Static factories either
 * inflate that layout or attach to an already inflated view, both through the default binding
 * component. The base constructor is given zero local fields, so nothing in this layout is
 * observed for changes.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeSalesResources;

public abstract class ViewholderDomeSalesResearchKeywordBottomBinding extends ViewDataBinding {

    public ImageView ivInfo;
    public TextView tvInfo1;
    public TextView tvInfo2;
    public TextView tvInfoDot1;
    public TextView tvInfoDot2;
    public TextView tvTitle;

    /**
     * Subclasses pass in the views they located, and each is stored in its matching field.
     */
    protected ViewholderDomeSalesResearchKeywordBottomBinding(Object _bindingComponent, View _root
        , ImageView ivInfo
        , TextView tvInfo1
        , TextView tvInfo2
        , TextView tvInfoDot1
        , TextView tvInfoDot2
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, 0);
        this.ivInfo = ivInfo;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvInfoDot1 = tvInfoDot1;
        this.tvInfoDot2 = tvInfoDot2;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderDomeSalesResearchKeywordBottomBinding) ViewDataBinding.inflateInternal(inflater,
                net.dravonix.ssmarket.R.layout.viewholder_dome_sales_research_keyword_bottom, null, false, defaultComponent);
    }
    @NonNull
    public static net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchKeywordBottomBinding bind (@NonNull View view) {
        // Attaches to a view already inflated from this layout. The layout id selects which
        // binding class is created.
        return (ViewholderDomeSalesResearchKeywordBottomBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                net.dravonix.ssmarket.R.layout.viewholder_dome_sales_research_keyword_bottom);
    }
}
