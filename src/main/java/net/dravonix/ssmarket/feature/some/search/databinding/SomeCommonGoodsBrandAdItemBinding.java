/*
 * Exposes the views of one brand ad card: brand and store names, trade and goods counts, two goods
 * images with prices, a row of static item tags, a store click area and debug text views. It also
 * holds the BrandItem that the card shows. Subclasses implement setBrandItem to store the item and
 * schedule a rebind. The three static factories inflate the card layout with or without a parent,
 * or bind to an existing view, each through the default DataBindingComponent. Some views, such as
 * the dot images, the captions, the tag scroller and the ad badge, are kept private and callers
 * cannot reach them.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.priceview.PriceView;

import x.BrandAdResponse.BrandItem;
import x.ResourceColors;

public abstract class SomeCommonGoodsBrandAdItemBinding extends ViewDataBinding {
  public final FrameLayout flStoreClickArea;

  public final ImageView ivGoodsFirst;

  public final ImageView ivGoodsSecond;

  public final LinearLayout llItems;

  public final PriceView priceFirst;

  public final PriceView priceSecond;

  public final TextView tvTradeCount;

  public final TextView tvDebug1;

  public final TextView tvDebug2;

  public final TextView tvDebugMain;

  public final TextView tvGoodsCount;

  public final TextView tvGotoStore;

  public final TextView tvBrandName;

  public final TextView tvStoreName;

  @Bindable
  protected BrandItem mBrandItem;

  private HorizontalScrollView hscTag;

  private ImageView ivDot1;

  private ImageView ivDot2;

  private TextView tvAdBadge;

  private TextView tvGoodsCountCaption;

  private TextView tvTradeCountCaption;

  /**
   * The subclass passes views positionally, so this parameter order and its slot order must change
   * together. Many parameters of the same type sit next to each other, such as eleven TextViews,
   * so a swap still compiles but wires the wrong view.
   */
  protected SomeCommonGoodsBrandAdItemBinding(Object _bindingComponent, View _root,
      FrameLayout flStoreClickArea, HorizontalScrollView hscTag,
      ImageView ivDot1, ImageView ivDot2, ImageView ivGoodsFirst, ImageView ivGoodsSecond,
      LinearLayout llItems, PriceView priceFirst, PriceView priceSecond, TextView tvAdBadge,
      TextView tvTradeCount, TextView tvDebug1, TextView tvDebug2, TextView tvDebugMain,
      TextView tvGoodsCount, TextView tvGoodsCountCaption, TextView tvGotoStore,
      TextView tvBrandName, TextView tvStoreName, TextView tvTradeCountCaption) {
    super(_bindingComponent, _root, 0);
    this.flStoreClickArea = flStoreClickArea;
    this.hscTag = hscTag;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivGoodsFirst = ivGoodsFirst;
    this.ivGoodsSecond = ivGoodsSecond;
    this.llItems = llItems;
    this.priceFirst = priceFirst;
    this.priceSecond = priceSecond;
    this.tvAdBadge = tvAdBadge;
    this.tvTradeCount = tvTradeCount;
    this.tvDebug1 = tvDebug1;
    this.tvDebug2 = tvDebug2;
    this.tvDebugMain = tvDebugMain;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsCountCaption = tvGoodsCountCaption;
    this.tvGotoStore = tvGotoStore;
    this.tvBrandName = tvBrandName;
    this.tvStoreName = tvStoreName;
    this.tvTradeCountCaption = tvTradeCountCaption;
  }

  /**
   * In the subclass, a null item leaves the four texts empty and both prices at "0", because every
   * read there is null-guarded.
   */
  public abstract void setBrandItem(BrandItem brandItem);

  /**
   * When attachToParent is false, the parent is used only to resolve layout params and the caller
   * adds the root later; when it is true, the root is added to the parent during inflation.
   */
  public static SomeCommonGoodsBrandAdItemBinding inflateWithParent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (SomeCommonGoodsBrandAdItemBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceColors.layout.some_common_goods_brand_ad_item, parent, attachToParent, component);
  }

  /**
   * Uses no parent, so layout params from the root element are not resolved against any container.
   */
  public static SomeCommonGoodsBrandAdItemBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (SomeCommonGoodsBrandAdItemBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceColors.layout.some_common_goods_brand_ad_item, null, false, component);
  }

  public static SomeCommonGoodsBrandAdItemBinding bind(View view) {
    return (SomeCommonGoodsBrandAdItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceColors.layout.some_common_goods_brand_ad_item);
  }
}
