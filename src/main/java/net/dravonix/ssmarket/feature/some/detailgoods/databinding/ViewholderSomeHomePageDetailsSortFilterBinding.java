/*
 * Binds the sort-filter view holder layout to its two views, llSortFilter and tvSort. inflate
 * creates a detached layout, and bind wraps an existing view; both use the default binding
 * component and the sort-filter layout id. The zero passed to ViewDataBinding means no observable
 * fields are watched.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.HomePageDetailsResources;

public abstract class ViewholderSomeHomePageDetailsSortFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSortFilter;

  @NonNull
  public final TextView tvSort;

  protected ViewholderSomeHomePageDetailsSortFilterBinding(Object _bindingComponent, View _root,
      LinearLayout llSortFilter, TextView tvSort) {
    super(_bindingComponent, _root, 0);
    this.llSortFilter = llSortFilter;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ViewholderSomeHomePageDetailsSortFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attach set to false leaves the root unattached, so the caller must add it
    // to a parent itself.
    return (ViewholderSomeHomePageDetailsSortFilterBinding) ViewDataBinding.inflateInternal(inflater,
        HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_sort_filter, null, false, component);
  }

  @NonNull
  public static ViewholderSomeHomePageDetailsSortFilterBinding bind(@NonNull View view) {
    return (ViewholderSomeHomePageDetailsSortFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_sort_filter);
  }
}
