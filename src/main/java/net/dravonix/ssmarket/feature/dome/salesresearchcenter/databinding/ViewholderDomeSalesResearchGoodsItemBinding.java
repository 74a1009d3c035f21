/*
 * Declares the typed views of a ranked goods row and the one bindable ranking item it shows.
 * Subclasses supply setGoodsRankingItem. The static inflate and bind methods build the binding for
 * the row layout through the default binding component.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeSalesResources;
import app.network.GoodsRanking;

public abstract class ViewholderDomeSalesResearchGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flClickArea;
    @NonNull
    public final ImageView ivGoods;
    @NonNull
    public final TextView tvFunctionGoodsUp;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsValue;
    @NonNull
    public final TextView tvRank;
    /**
     * Holds the item last passed to setGoodsRankingItem. It may be null, and the subclass reads it
     * when bindings run.
     */
    @Bindable
    protected GoodsRanking.RankingItem mGoodsRankingItem;

    protected ViewholderDomeSalesResearchGoodsItemBinding(Object _bindingComponent, View _root,
        FrameLayout flClickArea, ImageView ivGoods, TextView tvRank,
        TextView tvFunctionGoodsUp, TextView tvGoodsName, TextView tvGoodsValue) {
        // The 0 means this binding reserves no observed-field slots.
        super(_bindingComponent, _root, 0);
        this.flClickArea = flClickArea;
        this.ivGoods = ivGoods;
        this.tvRank = tvRank;
        this.tvFunctionGoodsUp = tvFunctionGoodsUp;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsValue = tvGoodsValue;
    }

    public abstract void setGoodsRankingItem(@Nullable GoodsRanking.RankingItem goodsRankingItem);

    @NonNull
    public static ViewholderDomeSalesResearchGoodsItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Passes false for attachToParent. The parent only supplies layout params, and the caller
        // adds the view to a container itself.
        return (ViewholderDomeSalesResearchGoodsItemBinding) ViewDataBinding.inflateInternal(inflater, DomeSalesResources.Layout2.viewholder_dome_sales_research_goods_item, root, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewholderDomeSalesResearchGoodsItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied, and the view is
        // returned unattached.
        return (ViewholderDomeSalesResearchGoodsItemBinding) ViewDataBinding.inflateInternal(inflater, DomeSalesResources.Layout2.viewholder_dome_sales_research_goods_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewholderDomeSalesResearchGoodsItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view. The cast assumes the view came from the goods item
        // layout.
        return (ViewholderDomeSalesResearchGoodsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeSalesResources.Layout2.viewholder_dome_sales_research_goods_item);
    }
}
