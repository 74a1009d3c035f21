/*
 * Declares the views of the sort and filter bottom sheet layout, a list and a title, with no
 * bindable variables. It also gives entry points that inflate that layout or attach to an existing
 * view. A subclass locates the views and hands them to the protected constructor.
 */
package net.dravonix.ssmarket.feature.some.salegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ResourceIds32;

public abstract class FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBinding extends ViewDataBinding {
  public final RecyclerView rvMain;

  private TextView tvTitle;

  protected FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBinding(Object _bindingComponent,
      View _root, RecyclerView rvMain, TextView tvTitle) {
    // Zero observable slots, since nothing in this layout watches data.
    super(_bindingComponent, _root, 0);
    this.rvMain = rvMain;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view
   * itself.
   */
  public static FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBinding>inflateInternal(inflater, ResourceIds32.LayoutResourceIds.fragment_some_home_page_sale_goods_sort_filter_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply.
   */
  public static FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBinding inflate(
      LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBinding>inflateInternal(inflater, ResourceIds32.LayoutResourceIds.fragment_some_home_page_sale_goods_sort_filter_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBinding bind(View view) {
    return (FragmentSomeHomePageSaleGoodsSortFilterBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds32.LayoutResourceIds.fragment_some_home_page_sale_goods_sort_filter_bottom_sheet);
  }
}
