/*
 * Declares the views of one sort or filter option row: a check icon, a LinearLayout root and its
 * text. It has no bindable variables. The inflate helpers and bind(View) produce a binding through
 * ViewDataBinding, and a subclass supplies the located views to the protected constructor.
 */
package net.dravonix.ssmarket.feature.some.salegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds32;

public abstract class ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBinding extends ViewDataBinding {
  public final ImageView ivCheck;

  /**
   * This is the layout root itself, as the subclass passes bindings[0] here.
   */
  public final LinearLayout root;

  public final TextView tvText;

  protected ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBinding(Object _bindingComponent,
      View _root, ImageView ivCheck, LinearLayout root, TextView tvText) {
    super(_bindingComponent, _root, 0);
    this.ivCheck = ivCheck;
    this.root = root;
    this.tvText = tvText;
  }

  /**
   * Always passes false, so the row is not added to root; root only lends layout parameters and
   * the caller decides when to attach.
   */
  public static ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBinding inflate(
      LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBinding>inflateInternal(inflater, ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_bottom_sheet_sort_filter, root, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBinding>inflateInternal(inflater, ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_bottom_sheet_sort_filter, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBinding bind(
      View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return (ViewholderSomeHomePageSaleGoodsBottomSheetSortFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_bottom_sheet_sort_filter);
  }
}
