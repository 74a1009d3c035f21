/*
 * Abstract data-binding base for the category top-ad layout. It holds the container, a looping
 * pager, info and caption text, and a message area with a loading spinner. inflate and bind
 * delegate to ViewDataBinding with the default component. The concrete subclass fills the fields
 * from its mapped views in the order this constructor declares.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager;

import app.network.LayoutResources;

public abstract class SomeCategoryTopAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  private TextView caption;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView message;

  @NonNull
  public final LoopingViewPager viewPager;

  /**
   * Arguments follow the field order, not the slot numbers. The implementation passes slot 1 as
   * container, 5 as messageLayout, 6 as spinKit, 2 as caption, 3 as info, 7 as message and 4 as
   * viewPager.
   */
  protected SomeCategoryTopAdBinding(Object _bindingComponent, View _root, LinearLayout container,
      RelativeLayout messageLayout, SpinKitView spinKit, TextView caption, TextView info,
      TextView message, LoopingViewPager viewPager) {
    // No local observable fields are tracked, hence the 0.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.messageLayout = messageLayout;
    this.spinKit = spinKit;
    this.caption = caption;
    this.info = info;
    this.message = message;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SomeCategoryTopAdBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The layout is inflated unattached with no parent, so its root's layout attributes wait until
    // the caller adds it.
    return ViewDataBinding.<SomeCategoryTopAdBinding>inflateInternal(inflater, LayoutResources.LayoutIds.some_category_top_ad, null, false, defaultComponent);
  }

  @NonNull
  public static SomeCategoryTopAdBinding bind(@NonNull View view) {
    // The view must be a root inflated from some_category_top_ad for the cast to succeed.
    return (SomeCategoryTopAdBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.LayoutIds.some_category_top_ad);
  }
}
