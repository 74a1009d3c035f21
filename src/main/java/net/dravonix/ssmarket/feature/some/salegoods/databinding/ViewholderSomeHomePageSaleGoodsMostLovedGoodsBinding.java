/*
 * Declares the views of the most loved goods row: a ConstraintLayout root, a LinearLayout
 * container, a nested scroll host, a RecyclerView and a SpinKitView. Only the list and the
 * SpinKitView are public; the other three are stored privately. The layout is inflated without a
 * parent, or an existing view is wrapped with bind(View).
 */
package net.dravonix.ssmarket.feature.some.salegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

import app.network.ResourceIds32;

public abstract class ViewholderSomeHomePageSaleGoodsMostLovedGoodsBinding extends ViewDataBinding {
  private ConstraintLayout root;

  private LinearLayout container;

  private NestedScrollableHost nestedScrollableHost;

  public final RecyclerView recyclerView;

  /**
   * SpinKitView is a loading indicator from the spinkit library.
   */
  public final SpinKitView spinKitView;

  protected ViewholderSomeHomePageSaleGoodsMostLovedGoodsBinding(Object _bindingComponent,
      View _root, ConstraintLayout root, LinearLayout container,
      NestedScrollableHost nestedScrollableHost, RecyclerView recyclerView,
      SpinKitView spinKitView) {
    // Zero observable slots, since this layout watches no data.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.container = container;
    this.nestedScrollableHost = nestedScrollableHost;
    this.recyclerView = recyclerView;
    this.spinKitView = spinKitView;
  }

  /**
   * Only this parentless overload is offered, so the view gets no parent layout parameters until
   * the caller adds it somewhere.
   */
  public static ViewholderSomeHomePageSaleGoodsMostLovedGoodsBinding inflate(
      LayoutInflater inflater) {
    return ViewDataBinding.<ViewholderSomeHomePageSaleGoodsMostLovedGoodsBinding>inflateInternal(inflater, ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_most_loved_goods, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeHomePageSaleGoodsMostLovedGoodsBinding bind(View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return (ViewholderSomeHomePageSaleGoodsMostLovedGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds32.LayoutResourceIds.viewholder_some_home_page_sale_goods_most_loved_goods);
  }
}
