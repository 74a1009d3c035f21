/*
 * Declares the keyword tab binding: a SwipeRefreshLayout around a RecyclerView, plus a bindable
 * keyword view model. Static helpers inflate or bind the layout. It has the same shape as the
 * goods tab binding, except that the view model field here is named mViewModel.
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

import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.DomeSalesResearchKeywordViewModel;

import app.network.DomeSalesResources;

public abstract class FragmentDomeSalesResearchKeywordBinding extends ViewDataBinding {
  /**
   * Protected and with no setter here, so only a subclass or same-package code can assign it;
   * getViewModel returns it unchanged, and it is null until assigned.
   */
  @Bindable
  protected DomeSalesResearchKeywordViewModel mViewModel;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentDomeSalesResearchKeywordBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    // One local field, so the base class allocates a single observer slot for this layout.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public final DomeSalesResearchKeywordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * From onCreateView, pass the fragment container and false; passing true would add the root to
   * the parent immediately.
   */
  public static FragmentDomeSalesResearchKeywordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentDomeSalesResearchKeywordBinding>inflateInternal(inflater, DomeSalesResources.Layout2.fragment_dome_sales_research_keyword, root, attachToRoot, defaultComponent);
  }

  /**
   * No parent is given, so the caller must attach the returned root itself.
   */
  public static FragmentDomeSalesResearchKeywordBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentDomeSalesResearchKeywordBinding>inflateInternal(inflater, DomeSalesResources.Layout2.fragment_dome_sales_research_keyword, null, false, defaultComponent);
  }

  /**
   * The cast holds only for a view inflated from the same layout id that inflate uses.
   */
  public static FragmentDomeSalesResearchKeywordBinding bind(View view) {
    return (FragmentDomeSalesResearchKeywordBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeSalesResources.Layout2.fragment_dome_sales_research_keyword);
  }
}
