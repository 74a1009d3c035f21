/*
 * Declares the goods tab binding: a SwipeRefreshLayout around a RecyclerView, plus the bindable
 * view model whose refreshing state drives the swipe indicator. Static helpers inflate the layout,
 * optionally into a parent, or bind an existing view.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.goods.DomeSalesResearchGoodsViewModel;

import app.network.DomeSalesResources;

public abstract class FragmentDomeSalesResearchGoodsBinding extends ViewDataBinding {
  /**
   * Assigned through setVariable in the implementation, which also marks it dirty and requests a
   * rebind; read back through getViewModel, which returns null until then.
   */
  @Bindable
  protected DomeSalesResearchGoodsViewModel viewModel;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentDomeSalesResearchGoodsBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    // One local field: the slot the implementation uses to observe the view model's refreshing
    // LiveData.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public final DomeSalesResearchGoodsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * From a fragment's onCreateView, pass the container and false here so the fragment manager
   * attaches the view.
   */
  public static FragmentDomeSalesResearchGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentDomeSalesResearchGoodsBinding>inflateInternal(inflater, DomeSalesResources.Layout2.fragment_dome_sales_research_goods, root, attachToRoot, defaultComponent);
  }

  /**
   * Parentless form, so the root element's layout params are not resolved against any container.
   */
  public static FragmentDomeSalesResearchGoodsBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentDomeSalesResearchGoodsBinding>inflateInternal(inflater, DomeSalesResources.Layout2.fragment_dome_sales_research_goods, null, false, defaultComponent);
  }

  /**
   * Expects a view inflated from the same layout id that the inflate methods use.
   */
  public static FragmentDomeSalesResearchGoodsBinding bind(View view) {
    return (FragmentDomeSalesResearchGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeSalesResources.Layout2.fragment_dome_sales_research_goods);
  }
}
