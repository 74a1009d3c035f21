/*
 * Holds one ImageView and thirteen TextViews of the goods bottom layout, supplied by a subclass,
 * with static helpers to inflate the layout or bind an inflated view to it. No fields are
 * observed, so the superclass constructor gets 0.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeSalesResources;

public abstract class ViewholderDomeSalesResearchGoodsBottomBinding extends ViewDataBinding {
    @NonNull
    public ImageView icon;
    @NonNull
    public TextView textView1;
    @NonNull
    public TextView textView10;
    @NonNull
    public TextView textView11;
    @NonNull
    public TextView textView12;
    @NonNull
    public TextView textView13;
    @NonNull
    public TextView textView2;
    @NonNull
    public TextView textView3;
    @NonNull
    public TextView textView4;
    @NonNull
    public TextView textView5;
    @NonNull
    public TextView textView6;
    @NonNull
    public TextView textView7;
    @NonNull
    public TextView textView8;
    @NonNull
    public TextView textView9;

    /**
     * After icon, the parameters come in name-sorted order: textView1, textView10 to textView13,
     * then textView2 to textView9. A subclass must pass them in this order rather than numeric
     * order.
     */
    protected ViewholderDomeSalesResearchGoodsBottomBinding(Object _bindingComponent, View _root,
        ImageView icon, TextView textView1, TextView textView10, TextView textView11, TextView textView12,
        TextView textView13, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
        TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    @NonNull
    public static ViewholderDomeSalesResearchGoodsBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller adds the returned root to a
        // container; the layout id comes from R rather than DomeSalesResources.
        return ViewDataBinding.<ViewholderDomeSalesResearchGoodsBottomBinding>inflateInternal(inflater, net.dravonix.ssmarket.R.layout.viewholder_dome_sales_research_goods_bottom, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewholderDomeSalesResearchGoodsBottomBinding bind(@NonNull View view) {
        // Succeeds only for a view inflated from this same layout, and the result is cast to this
        // type.
        return (ViewholderDomeSalesResearchGoodsBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, net.dravonix.ssmarket.R.layout.viewholder_dome_sales_research_goods_bottom);
    }
}
