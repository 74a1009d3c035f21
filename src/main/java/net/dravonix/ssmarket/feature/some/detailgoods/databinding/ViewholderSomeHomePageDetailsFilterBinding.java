/*
 * Gives typed access to the filter row of the details list: a TabLayout inside a
 * NestedScrollableHost, which is the row's root. The two inflate factories differ only in whether
 * a parent supplies layout parameters; neither attaches the view.
 * ViewholderSomeHomePageDetailsFilterBindingImpl fills both fields from its mapped array.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

import app.network.HomePageDetailsResources;

public abstract class ViewholderSomeHomePageDetailsFilterBinding extends ViewDataBinding {
  /**
   * Root view of the row, slot 0 of the mapped array.
   */
  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final TabLayout tabs;

  protected ViewholderSomeHomePageDetailsFilterBinding(Object _bindingComponent, View _root,
      NestedScrollableHost nestedScrollableHost, TabLayout tabs) {
    // Zero observer slots, since the row binds no data.
    super(_bindingComponent, _root, 0);
    this.nestedScrollableHost = nestedScrollableHost;
    this.tabs = tabs;
  }

  /**
   * The parent only supplies layout parameters; attachToRoot is fixed to false.
   */
  @NonNull
  public static ViewholderSomeHomePageDetailsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<ViewholderSomeHomePageDetailsFilterBinding>inflateInternal(inflater, HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_filter, root, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSomeHomePageDetailsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewholderSomeHomePageDetailsFilterBinding>inflateInternal(inflater, HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_filter, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout; the cast assumes that layout.
   */
  public static ViewholderSomeHomePageDetailsFilterBinding bind(@NonNull View view) {
    return (ViewholderSomeHomePageDetailsFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_filter);
  }
}
