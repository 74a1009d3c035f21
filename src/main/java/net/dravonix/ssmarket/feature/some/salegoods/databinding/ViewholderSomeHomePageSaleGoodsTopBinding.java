package net.dravonix.ssmarket.feature.some.salegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds32;

/** Binding of the sale tab's top row: its picture, the sale banner, the banner animation and the hashtag strip. */
public abstract class ViewholderSomeHomePageSaleGoodsTopBinding extends ViewDataBinding {
  public final androidx.compose.ui.platform.ComposeView composeViewHashTag;

  public final android.widget.ImageView ivSaleBanner;

  public final android.widget.ImageView ivTopImage;

  public final com.airbnb.lottie.LottieAnimationView lottieTopBanner;

  protected ViewholderSomeHomePageSaleGoodsTopBinding(Object _bindingComponent, View _root, androidx.compose.ui.platform.ComposeView composeViewHashTag, android.widget.ImageView ivSaleBanner, android.widget.ImageView ivTopImage, com.airbnb.lottie.LottieAnimationView lottieTopBanner) {
    super(_bindingComponent, _root, 0);
    this.composeViewHashTag = composeViewHashTag;
    this.ivSaleBanner = ivSaleBanner;
    this.ivTopImage = ivTopImage;
    this.lottieTopBanner = lottieTopBanner;
  }

  public static ViewholderSomeHomePageSaleGoodsTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewholderSomeHomePageSaleGoodsTopBinding>inflateInternal(inflater, ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeHomePageSaleGoodsTopBinding bind(View view) {
    return (ViewholderSomeHomePageSaleGoodsTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_top);
  }
}
