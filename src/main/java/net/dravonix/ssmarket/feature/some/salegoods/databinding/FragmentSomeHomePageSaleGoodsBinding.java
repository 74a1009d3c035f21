/*
 * Declares the bound views of the sale goods home page layout and a bindable view model. It also
 * gives the entry points that inflate that layout or attach to a view already inflated from it.
 * Only a subclass can construct it, handing in the views it has located. The inflate and bind
 * helpers go through ViewDataBinding, which returns the binding that belongs to the layout
 * resource.
 */
package net.dravonix.ssmarket.feature.some.salegoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import app.network.ResourceIds32;

public abstract class FragmentSomeHomePageSaleGoodsBinding extends ViewDataBinding {
  public final ComposeView cvGoTop;

  public final ComposeView cvSinsangPlus;

  public final FrameLayout flFilter;

  public final RecyclerView rvMain;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass reads this during a rebind. It stays null until a caller sets it through
   * setVariable, and until then the refresh state is bound as false.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected FragmentSomeHomePageSaleGoodsBinding(Object _bindingComponent, View _root,
      ComposeView cvGoTop, ComposeView cvSinsangPlus, FrameLayout flFilter, RecyclerView rvMain,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The 1 reserves one observable slot, which the subclass uses to watch the view model's
    // refreshing LiveData.
    super(_bindingComponent, _root, 1);
    this.cvGoTop = cvGoTop;
    this.cvSinsangPlus = cvSinsangPlus;
    this.flFilter = flFilter;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  public static FragmentSomeHomePageSaleGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSomeHomePageSaleGoodsBinding>inflateInternal(inflater, ResourceIds32.LayoutResourceIds.fragment_some_home_page_sale_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent nothing is attached and no parent layout parameters apply.
   */
  public static FragmentSomeHomePageSaleGoodsBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSomeHomePageSaleGoodsBinding>inflateInternal(inflater, ResourceIds32.LayoutResourceIds.fragment_some_home_page_sale_goods, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this same layout, using the default binding component.
   */
  public static FragmentSomeHomePageSaleGoodsBinding bind(View view) {
    return (FragmentSomeHomePageSaleGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds32.LayoutResourceIds.fragment_some_home_page_sale_goods);
  }
}
