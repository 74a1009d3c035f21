/*
 * Gives typed access to the sort and filter bottom sheet layout, a recycler view and a title text
 * view. Static factories inflate that layout or bind an existing view. No variables are declared,
 * so the super call asks for zero observer slots.
 * FragmentSomeHomePageDetailsSortFilterBottomSheetBindingImpl fills the fields from its mapped
 * array.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.network.HomePageDetailsResources;

public abstract class FragmentSomeHomePageDetailsSortFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives slot 1 of the mapped array, the view with id tvTitle.
   */
  @NonNull
  private TextView textView;

  protected FragmentSomeHomePageDetailsSortFilterBottomSheetBinding(Object _bindingComponent,
      View _root, RecyclerView recyclerView, TextView textView) {
    // Zero observer slots, since nothing in this layout observes data.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * With attachToRoot true the sheet is added to root at once; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSomeHomePageDetailsSortFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSomeHomePageDetailsSortFilterBottomSheetBinding>inflateInternal(inflater, HomePageDetailsResources.LayoutIds.fragment_some_home_page_details_sort_filter_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSomeHomePageDetailsSortFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSomeHomePageDetailsSortFilterBottomSheetBinding>inflateInternal(inflater, HomePageDetailsResources.LayoutIds.fragment_some_home_page_details_sort_filter_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout; the cast assumes that layout.
   */
  public static FragmentSomeHomePageDetailsSortFilterBottomSheetBinding bind(@NonNull View view) {
    return (FragmentSomeHomePageDetailsSortFilterBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, HomePageDetailsResources.LayoutIds.fragment_some_home_page_details_sort_filter_bottom_sheet);
  }
}
