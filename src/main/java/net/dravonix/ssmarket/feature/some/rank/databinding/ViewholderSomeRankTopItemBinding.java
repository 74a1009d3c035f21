/*
 * Abstract data binding for a ranking top item layout that holds one image view and two text
 * views. inflate builds it from the layout resource with the default binding component, and bind
 * attaches it to a view that is already inflated; the concrete subclass picks the views and tracks
 * dirty state.
 */
package net.dravonix.ssmarket.feature.some.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.ResourceIds;

public abstract class ViewholderSomeRankTopItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  protected ViewholderSomeRankTopItemBinding(Object _bindingComponent, View _root,
      ImageView ivInfo, TextView tvDay, TextView tvWeek) {
    // The zero tells the base class that this layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.ivInfo = ivInfo;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static ViewholderSomeRankTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The layout is inflated with no parent and is not attached, so the caller must add the root
    // to its own container.
    return ViewDataBinding.<ViewholderSomeRankTopItemBinding>inflateInternal(inflater, ResourceIds.layout.viewholder_some_rank_top_item, null, false, component);
  }

  @NonNull
  public static ViewholderSomeRankTopItemBinding bind(@NonNull View view) {
    return (ViewholderSomeRankTopItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds.layout.viewholder_some_rank_top_item);
  }
}
