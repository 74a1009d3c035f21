/*
 * Declares the views of the filter bar row: a tab layout inside a nested scroll host, a line image
 * and a click mask view, with no bindable variables. Only the tabs and the mask are public; the
 * other two views are stored privately. Inflation and binding go through ViewDataBinding with the
 * default component.
 */
package net.dravonix.ssmarket.feature.some.salegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout;

import app.network.ResourceIds32;

public abstract class ViewholderSomeHomePageSaleGoodsFilterBinding extends ViewDataBinding {
  private ImageView ivLine;

  private NestedScrollableHost nshTabs;

  public final CommonTabLayout tabs;

  public final View vClickMask;

  protected ViewholderSomeHomePageSaleGoodsFilterBinding(Object _bindingComponent, View _root,
      ImageView ivLine, NestedScrollableHost nshTabs, CommonTabLayout tabs, View vClickMask) {
    // Zero observable slots, since this layout watches no data.
    super(_bindingComponent, _root, 0);
    this.ivLine = ivLine;
    this.nshTabs = nshTabs;
    this.tabs = tabs;
    this.vClickMask = vClickMask;
  }

  /**
   * Unlike the option row binding, this overload always attaches, so the inflated view becomes a
   * child of root at once.
   */
  public static ViewholderSomeHomePageSaleGoodsFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    return ViewDataBinding.<ViewholderSomeHomePageSaleGoodsFilterBinding>inflateInternal(inflater, ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_filter, root, true, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, nothing is attached and no parent layout parameters apply.
   */
  public static ViewholderSomeHomePageSaleGoodsFilterBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ViewholderSomeHomePageSaleGoodsFilterBinding>inflateInternal(inflater, ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_filter, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeHomePageSaleGoodsFilterBinding bind(View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return (ViewholderSomeHomePageSaleGoodsFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_filter);
  }
}
