/*
 * Declares the binding for the rank item layout, exposing its twelve child views as public final
 * fields. The static inflate method builds a new view tree from that layout, and the static bind
 * method wraps a view tree that has already been inflated. Both go through the default
 * DataBindingComponent and ViewDataBinding. ViewDataBinding picks the concrete binding for the
 * layout id, which hands the views it found to the protected constructor. The fields are set once
 * there and never reassigned.
 */
package net.dravonix.ssmarket.feature.some.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.AppResources;

public abstract class ViewholderSomeRankItemBinding extends ViewDataBinding {
  @Nullable
  public final androidx.compose.ui.platform.ComposeView cvGoods;
  @Nullable
  public final ImageView ivMembershipIcon;
  @Nullable
  public final ImageView ivVideoIcon;
  @Nullable
  public final RelativeLayout rlClickArea;
  @Nullable
  public final TextView tvAd;
  @Nullable
  public final TextView tvDebug;
  @Nullable
  public final TextView tvDebug2;
  @Nullable
  public final TextView tvGoodsName;
  @Nullable
  public final TextView tvPrice;
  @Nullable
  public final TextView tvRank;
  @Nullable
  public final TextView tvSoldOut;
  @Nullable
  public final TextView tvStore;
  protected ViewholderSomeRankItemBinding(Object _bindingComponent, View _root,
      androidx.compose.ui.platform.ComposeView cvGoods, ImageView ivMembershipIcon,
      ImageView ivVideoIcon, RelativeLayout rlClickArea, TextView tvAd, TextView tvDebug,
      TextView tvDebug2, TextView tvGoodsName, TextView tvPrice, TextView tvRank,
      TextView tvSoldOut, TextView tvStore) {
    // The third argument is the number of observable local fields this binding watches; zero here,
    // since none of the views is tied to an observable value.
    super(_bindingComponent, _root, 0);
    // The views come in as the constructor's parameters and are stored as they are, so a subclass
    // must pass them in this parameter order, not in the layout's id order.
    this.cvGoods = cvGoods;
    this.ivMembershipIcon = ivMembershipIcon;
    this.ivVideoIcon = ivVideoIcon;
    this.rlClickArea = rlClickArea;
    this.tvAd = tvAd;
    this.tvDebug = tvDebug;
    this.tvDebug2 = tvDebug2;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvRank = tvRank;
    this.tvSoldOut = tvSoldOut;
    this.tvStore = tvStore;
  }
  @NonNull
  public static ViewholderSomeRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToParent false returns a root that is not yet in any hierarchy and
    // has no parent layout params, so the caller adds it where it belongs.
    return (ViewholderSomeRankItemBinding)ViewDataBinding.inflateInternal(inflater, net.dravonix.ssmarket.R.layout.viewholder_some_rank_item, null, false, bindingComponent);
  }
  @NonNull
  public static ViewholderSomeRankItemBinding bind(@NonNull View view) {
    // The given view is expected to be the root of a viewholder_some_rank_item tree; the cast
    // assumes the binding found for that layout id is of this type.
    return (ViewholderSomeRankItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, net.dravonix.ssmarket.R.layout.viewholder_some_rank_item);
  }
}
