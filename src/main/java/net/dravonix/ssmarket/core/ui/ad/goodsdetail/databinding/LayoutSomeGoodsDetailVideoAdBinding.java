/*
 * Exposes the views of a goods tile (two images, a price view, name and sold-out texts, two click
 * areas and a debug text) alongside getItem over the protected mItem field. setItem is left
 * abstract for the concrete binding, which stores the item and schedules a rebind; the video-ad
 * fragment binding calls it on each of its two included tiles. The static inflate and bind
 * overloads route through ViewDataBinding, with or without an explicit binding component.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.priceview.PriceView;

import app.network.StoreItem2;

/**
 * Data binding base for one goods tile of layout_some_goods_detail_video_ad, driven by a single
 * StoreItem2 variable.
 */
public abstract class LayoutSomeGoodsDetailVideoAdBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setItem; null until the first call, and getItem returns it as
     * is.
     */
    @Bindable
    protected StoreItem2 mItem;

    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final PriceView pvPrice;

    /**
     * The concrete binding's executeBindings writes nothing to rlClickArea, rlClickBottom or
     * tvDebug; they are only exposed through these fields.
     */
    @NonNull
    public final RelativeLayout rlClickArea;

    @NonNull
    public final RelativeLayout rlClickBottom;

    @NonNull
    public final TextView tvDebug;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvSoldOut;

    /**
     * Views arrive already mapped by the subclass; the base keeps the root and the count of
     * observed local fields.
     */
    protected LayoutSomeGoodsDetailVideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem, ImageView ivGoods, ImageView ivImage, PriceView pvPrice, RelativeLayout rlClickArea, RelativeLayout rlClickBottom, TextView tvDebug, TextView tvGoodsName, TextView tvSoldOut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.ivGoods = ivGoods;
        this.ivImage = ivImage;
        this.pvPrice = pvPrice;
        this.rlClickArea = rlClickArea;
        this.rlClickBottom = rlClickBottom;
        this.tvDebug = tvDebug;
        this.tvGoodsName = tvGoodsName;
        this.tvSoldOut = tvSoldOut;
    }

    public abstract void setItem(@Nullable StoreItem2 item);

    @Nullable
    public StoreItem2 getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutSomeGoodsDetailVideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Falls back to the default binding component from DataBindingUtil.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSomeGoodsDetailVideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSomeGoodsDetailVideoAdBinding>inflateInternal(inflater, net.dravonix.ssmarket.R.layout.layout_some_goods_detail_video_ad, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static LayoutSomeGoodsDetailVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSomeGoodsDetailVideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the inflated root comes back unattached.
        return ViewDataBinding.<LayoutSomeGoodsDetailVideoAdBinding>inflateInternal(inflater, net.dravonix.ssmarket.R.layout.layout_some_goods_detail_video_ad, null, false, component);
    }

    public static LayoutSomeGoodsDetailVideoAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSomeGoodsDetailVideoAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_some_goods_detail_video_ad inflation for the base
        // bind to produce this type.
        return (LayoutSomeGoodsDetailVideoAdBinding)bind(component, view, net.dravonix.ssmarket.R.layout.layout_some_goods_detail_video_ad);
    }
}
