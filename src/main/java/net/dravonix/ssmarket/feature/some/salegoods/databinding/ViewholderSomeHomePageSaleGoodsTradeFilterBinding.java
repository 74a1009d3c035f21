package net.dravonix.ssmarket.feature.some.salegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds32;

/** Binding of the trade-partners-only row: its check box. */
public abstract class ViewholderSomeHomePageSaleGoodsTradeFilterBinding extends ViewDataBinding {
  public final android.widget.ImageView ivFilterTradeCheckbox;

  protected ViewholderSomeHomePageSaleGoodsTradeFilterBinding(Object _bindingComponent, View _root, android.widget.ImageView ivFilterTradeCheckbox) {
    super(_bindingComponent, _root, 0);
    this.ivFilterTradeCheckbox = ivFilterTradeCheckbox;
  }

  public static ViewholderSomeHomePageSaleGoodsTradeFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewholderSomeHomePageSaleGoodsTradeFilterBinding>inflateInternal(inflater, ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_trade_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeHomePageSaleGoodsTradeFilterBinding bind(View view) {
    return (ViewholderSomeHomePageSaleGoodsTradeFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_trade_filter);
  }
}
