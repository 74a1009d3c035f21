/*
 * Declares a data-binding class for the some_order_list_search_item layout, with four typed views
 * and static factories. inflate asks ViewDataBinding to inflate the layout with the default
 * binding component and no attaching, and bind wraps an existing view. Both return an object whose
 * concrete type this abstract class leaves to a subclass.
 */
package net.dravonix.ssmarket.feature.common.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class SomeOrderListSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecentItemClickArea;

  @NonNull
  public final FrameLayout flRecentItemDelete;

  @NonNull
  public final TextView tvRecentItemDate;

  @NonNull
  public final TextView tvRecentItemName;

  protected SomeOrderListSearchItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout clRecentItemClickArea,
      FrameLayout flRecentItemDelete, TextView tvRecentItemDate, TextView tvRecentItemName) {
    // The 0 is the count of observed local fields, so this binding watches no observable data.
    super(_bindingComponent, _root, 0);
    this.clRecentItemClickArea = clRecentItemClickArea;
    this.flRecentItemDelete = flRecentItemDelete;
    this.tvRecentItemDate = tvRecentItemDate;
    this.tvRecentItemName = tvRecentItemName;
  }

  @NonNull
  public static SomeOrderListSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToParent is fixed at false; the parent, when given, only supplies layout parameters.
    return ViewDataBinding.<SomeOrderListSearchItemBinding>inflateInternal(inflater, R.layout.some_order_list_search_item, parent, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SomeOrderListSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SomeOrderListSearchItemBinding>inflateInternal(inflater, R.layout.some_order_list_search_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SomeOrderListSearchItemBinding bind(@NonNull View view) {
    // The cast assumes the binding built for this layout id is a SomeOrderListSearchItemBinding.
    return (SomeOrderListSearchItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.some_order_list_search_item);
  }
}
