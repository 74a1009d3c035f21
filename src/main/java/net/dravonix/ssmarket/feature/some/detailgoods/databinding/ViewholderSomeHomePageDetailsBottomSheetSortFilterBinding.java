/*
 * Gives typed access to one row of the sort and filter list: a check icon, a text and the row's
 * root layout. Factories inflate the row layout or bind an existing row view. Both inflate
 * variants pass attachToRoot false, leaving the caller, such as a RecyclerView adapter, to add the
 * view.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.HomePageDetailsResources;

public abstract class ViewholderSomeHomePageDetailsBottomSheetSortFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  /**
   * The row's root view, slot 0 of the mapped array.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvText;

  protected ViewholderSomeHomePageDetailsBottomSheetSortFilterBinding(Object _bindingComponent,
      View _root, ImageView ivCheck, LinearLayout rootLayout, TextView tvText) {
    // Zero observer slots, since the row binds no data.
    super(_bindingComponent, _root, 0);
    this.ivCheck = ivCheck;
    this.rootLayout = rootLayout;
    this.tvText = tvText;
  }

  /**
   * The parent only supplies layout parameters; the row is never attached here.
   */
  @NonNull
  public static ViewholderSomeHomePageDetailsBottomSheetSortFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    return ViewDataBinding.<ViewholderSomeHomePageDetailsBottomSheetSortFilterBinding>inflateInternal(inflater, HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_bottom_sheet_sort_filter, root, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSomeHomePageDetailsBottomSheetSortFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewholderSomeHomePageDetailsBottomSheetSortFilterBinding>inflateInternal(inflater, HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_bottom_sheet_sort_filter, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing row view; the cast assumes it was inflated from this layout.
   */
  public static ViewholderSomeHomePageDetailsBottomSheetSortFilterBinding bind(@NonNull View view) {
    return (ViewholderSomeHomePageDetailsBottomSheetSortFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, HomePageDetailsResources.LayoutIds.viewholder_some_home_page_details_bottom_sheet_sort_filter);
  }
}
