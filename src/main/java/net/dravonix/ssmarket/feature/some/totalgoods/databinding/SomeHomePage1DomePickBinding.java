/*
 * Abstract data-binding class for a layout made of a title row, an arrow frame, a nested-scroll
 * host and a recycler view under a linear-layout root. The static inflate and bind methods create
 * or wrap the view with the default component and cast the result to this type. The subclass
 * supplies the five views to the constructor.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

import resources.HomePageResources;

public abstract class SomeHomePage1DomePickBinding extends ViewDataBinding {
  /**
   * flArrow and nsHMain are private and non-final, unlike the public views, so code outside this
   * class cannot reach the arrow frame or the scroll host through this binding.
   */
  @NonNull
  private FrameLayout flArrow;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  private NestedScrollableHost nsHMain;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvMain;

  protected SomeHomePage1DomePickBinding(Object _bindingComponent, View _root,
      FrameLayout flArrow, LinearLayout llTitle, NestedScrollableHost nsHMain, LinearLayout root,
      RecyclerView rvMain) {
    // Zero observed fields means nothing here triggers a rebind when data changes.
    super(_bindingComponent, _root, 0);
    this.flArrow = flArrow;
    this.llTitle = llTitle;
    this.nsHMain = nsHMain;
    this.root = root;
    this.rvMain = rvMain;
  }

  @NonNull
  public static SomeHomePage1DomePickBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (SomeHomePage1DomePickBinding)ViewDataBinding.inflateInternal(
        inflater,
        HomePageResources.Layouts.some_home_page1_dome_pick,
        null,
        false,
        component
    );
  }

  @NonNull
  public static SomeHomePage1DomePickBinding bind(@NonNull View view) {
    return (SomeHomePage1DomePickBinding)bind(
        DataBindingUtil.getDefaultComponent(),
        view,
        HomePageResources.Layouts.some_home_page1_dome_pick
    );
  }
}
