/*
 * Abstract data-binding class for a top section made of header and content layouts, a title row,
 * title, subtitle, caption and more text views, a looping banner pager, a nested-scroll host and a
 * SpinKit loading view. It has no observed fields. The static inflate and bind methods build or
 * wrap the layout with the default component and cast the result, and a subclass provides all
 * eleven views through the constructor.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager;
import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

import resources.HomePageResources;

public abstract class SomeHomePage1TopFragmentBinding extends ViewDataBinding {
  /**
   * headerLayout, arrow and captionText are private and non-final, so callers outside this class
   * reach only the eight public views.
   */
  @NonNull
  private androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  private ImageView arrow;

  @NonNull
  public final NestedScrollableHost scrollHost;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  private TextView captionText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final LoopingViewPager bannerPager;

  protected SomeHomePage1TopFragmentBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, ImageView arrow, NestedScrollableHost scrollHost,
      RelativeLayout titleLayout, SpinKitView loadingView, TextView titleText,
      TextView subtitleText, TextView captionText, TextView moreText,
      LoopingViewPager bannerPager) {
    // Zero observed fields, so no data change schedules a rebind.
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.arrow = arrow;
    this.scrollHost = scrollHost;
    this.titleLayout = titleLayout;
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.moreText = moreText;
    this.bannerPager = bannerPager;
  }

  @NonNull
  public static SomeHomePage1TopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attach set to false returns the root detached, so the caller must add it
    // to a parent before it is shown.
    return (SomeHomePage1TopFragmentBinding)ViewDataBinding.inflateInternal(
        inflater,
        HomePageResources.Layouts.some_home_page1_top_fragment,
        null,
        false,
        component
    );
  }

  @NonNull
  public static SomeHomePage1TopFragmentBinding bind(@NonNull View view) {
    return (SomeHomePage1TopFragmentBinding)bind(
        DataBindingUtil.getDefaultComponent(),
        view,
        HomePageResources.Layouts.some_home_page1_top_fragment
    );
  }
}
