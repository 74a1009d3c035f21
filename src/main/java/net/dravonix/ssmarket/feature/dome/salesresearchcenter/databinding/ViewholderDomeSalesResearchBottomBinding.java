/*
 * Holds the request and title text views of the bottom layout, with static helpers to inflate that
 * layout or bind an inflated view to it; no fields are observed.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeSalesResources;

public abstract class ViewholderDomeSalesResearchBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView request;
    @NonNull
    public TextView tvTitle;

    protected ViewholderDomeSalesResearchBottomBinding(Object _bindingComponent, View _root, TextView request,
        TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.request = request;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewholderDomeSalesResearchBottomBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<ViewholderDomeSalesResearchBottomBinding>inflateInternal(inflater, net.dravonix.ssmarket.R.layout.viewholder_dome_sales_research_bottom, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewholderDomeSalesResearchBottomBinding bind(@NonNull View view) {
        // Succeeds only for a view inflated from this same layout.
        return (ViewholderDomeSalesResearchBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, net.dravonix.ssmarket.R.layout.viewholder_dome_sales_research_bottom);
    }
}
