/*
 * Holds the caption, content and content-info text views of the bench-mark item layout, with
 * static helpers that inflate that layout or bind an already inflated view to it. The superclass
 * constructor gets 0 because this binding observes no fields.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeSalesResources;

public abstract class ViewholderDomeSalesResearchBenchMarkItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView content;
    @NonNull
    public TextView tvContentInfo;

    protected ViewholderDomeSalesResearchBenchMarkItemBinding(Object _bindingComponent, View _root, TextView caption,
        TextView content, TextView tvContentInfo) {
        super(_bindingComponent, _root, 0);
        this.caption = caption;
        this.content = content;
        this.tvContentInfo = tvContentInfo;
    }

    @NonNull
    public static ViewholderDomeSalesResearchBenchMarkItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToParent is false, so root only supplies layout parameters and the caller adds the
        // returned view itself.
        return ViewDataBinding.<ViewholderDomeSalesResearchBenchMarkItemBinding>inflateInternal(inflater, net.dravonix.ssmarket.R.layout.viewholder_dome_sales_research_bench_mark_item, root, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewholderDomeSalesResearchBenchMarkItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, no layout parameters are generated for the root view.
        return ViewDataBinding.<ViewholderDomeSalesResearchBenchMarkItemBinding>inflateInternal(inflater, net.dravonix.ssmarket.R.layout.viewholder_dome_sales_research_bench_mark_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewholderDomeSalesResearchBenchMarkItemBinding bind(@NonNull View view) {
        // The view must have been inflated from this same layout for the lookup and cast to
        // succeed.
        return (ViewholderDomeSalesResearchBenchMarkItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, net.dravonix.ssmarket.R.layout.viewholder_dome_sales_research_bench_mark_item);
    }
}
