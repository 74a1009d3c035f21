package net.dravonix.ssmarket.feature.some.salegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds32;

/** Binding of the discount-ratio goods row: the goods grid, its loading cover, spinner and error text. */
public abstract class ViewholderSomeHomePageSaleGoodsSaleRatioGoodsBinding extends ViewDataBinding {
  public final android.widget.TextView errorText;

  public final android.widget.FrameLayout loadingLayout;

  public final com.github.ybq.android.spinkit.SpinKitView loadingView;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ViewholderSomeHomePageSaleGoodsSaleRatioGoodsBinding(Object _bindingComponent, View _root, android.widget.TextView errorText, android.widget.FrameLayout loadingLayout, com.github.ybq.android.spinkit.SpinKitView loadingView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.errorText = errorText;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  public static ViewholderSomeHomePageSaleGoodsSaleRatioGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewholderSomeHomePageSaleGoodsSaleRatioGoodsBinding>inflateInternal(inflater, ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_sale_ratio_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeHomePageSaleGoodsSaleRatioGoodsBinding bind(View view) {
    return (ViewholderSomeHomePageSaleGoodsSaleRatioGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_sale_ratio_goods);
  }
}
