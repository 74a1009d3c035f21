/*
 * Gives typed access to the home page details fragment layout: four views, a bindable view model
 * slot, and static factories that inflate the layout or bind an existing view through the data
 * binding library. FragmentSomeHomePageDetailsBindingImpl fills these fields from its mapped view
 * array. It also uses the view model to drive the swipe refresh spinner.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

import app.network.HomePageDetailsResources;

public abstract class FragmentSomeHomePageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Changed only through setVariable in the implementation, which also marks the binding dirty so
   * the refreshing state is read again from the new model.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected FragmentSomeHomePageDetailsBinding(Object _bindingComponent, View _root,
      ComposeView composeView, FrameLayout frameLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // The 1 sizes the observer slots for one observed field; the implementation uses slot 0 for
    // the view model's refreshing LiveData.
    super(_bindingComponent, _root, 1);
    this.composeView = composeView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSomeHomePageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSomeHomePageDetailsBinding>inflateInternal(inflater, HomePageDetailsResources.LayoutIds.fragment_some_home_page_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSomeHomePageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSomeHomePageDetailsBinding>inflateInternal(inflater, HomePageDetailsResources.LayoutIds.fragment_some_home_page_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout; the cast assumes the view came from that
   * layout.
   */
  public static FragmentSomeHomePageDetailsBinding bind(@NonNull View view) {
    return (FragmentSomeHomePageDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, HomePageDetailsResources.LayoutIds.fragment_some_home_page_details);
  }
}
