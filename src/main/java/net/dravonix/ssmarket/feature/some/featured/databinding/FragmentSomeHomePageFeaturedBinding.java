/*
 * Abstract binding for the featured home-page fragment layout that exposes its three views with
 * ids and offers factories to inflate or bind it. Each factory passes the layout id and the
 * default component to the data binding runtime, which asks the mapper to pick the concrete
 * binding by the root view's tag.
 */
package net.dravonix.ssmarket.feature.some.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ResourceIds20.LayoutIds;

public abstract class FragmentSomeHomePageFeaturedBinding extends ViewDataBinding {

  public final ComposeView cvGoTop;

  public final RecyclerView rvMain;

  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentSomeHomePageFeaturedBinding(Object _bindingComponent, View _root, ComposeView cvGoTop,
      RecyclerView rvMain, SwipeRefreshLayout swipeRefreshLayout) {
    // The 0 tells `ViewDataBinding` that this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.cvGoTop = cvGoTop;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static FragmentSomeHomePageFeaturedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSomeHomePageFeaturedBinding>inflateInternal(inflater, LayoutIds.fragment_some_home_page_featured, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSomeHomePageFeaturedBinding inflate(LayoutInflater inflater) {
    // With no parent and `attachToRoot` false, the root's layout parameters from the XML are not
    // applied to a parent.
    return ViewDataBinding.<FragmentSomeHomePageFeaturedBinding>inflateInternal(inflater, LayoutIds.fragment_some_home_page_featured, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSomeHomePageFeaturedBinding bind(View view) {
    // Binds an already-inflated view; a root tag that does not match this layout makes the mapper
    // throw `IllegalArgumentException`.
    return (FragmentSomeHomePageFeaturedBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_some_home_page_featured);
  }
}
