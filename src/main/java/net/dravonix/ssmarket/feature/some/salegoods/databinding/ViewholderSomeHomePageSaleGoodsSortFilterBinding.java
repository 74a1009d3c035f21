package net.dravonix.ssmarket.feature.some.salegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds32;

/** Binding of the sort row: the category title, the sort label and its button. */
public abstract class ViewholderSomeHomePageSaleGoodsSortFilterBinding extends ViewDataBinding {
  public final android.widget.LinearLayout sortButton;

  public final android.widget.TextView sortText;

  public final android.widget.TextView titleText;

  protected ViewholderSomeHomePageSaleGoodsSortFilterBinding(Object _bindingComponent, View _root, android.widget.LinearLayout sortButton, android.widget.TextView sortText, android.widget.TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.sortButton = sortButton;
    this.sortText = sortText;
    this.titleText = titleText;
  }

  public static ViewholderSomeHomePageSaleGoodsSortFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewholderSomeHomePageSaleGoodsSortFilterBinding>inflateInternal(inflater, ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_sort_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeHomePageSaleGoodsSortFilterBinding bind(View view) {
    return (ViewholderSomeHomePageSaleGoodsSortFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_sort_filter);
  }
}
