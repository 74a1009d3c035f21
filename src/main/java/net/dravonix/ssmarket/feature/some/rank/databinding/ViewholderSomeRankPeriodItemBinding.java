/*
 * Declares the data binding type for a ranking period list item, with twelve non-null view
 * references: three ComposeViews, a RelativeLayout and eight TextViews. Instances come from the
 * static inflate and bind helpers, which pass the item layout id and the default
 * DataBindingComponent to the data binding library to get the implementation for that layout.
 */
package net.dravonix.ssmarket.feature.some.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.RankResources;

public abstract class ViewholderSomeRankPeriodItemBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvBadge;

  @NonNull
  public final ComposeView cvChangeRank;

  @NonNull
  public final ComposeView cvGoods;

  @NonNull
  public final RelativeLayout rlClickArea;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvDebug2;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvStore;

  protected ViewholderSomeRankPeriodItemBinding(Object _bindingComponent, View _root,
      ComposeView cvBadge, ComposeView cvChangeRank, ComposeView cvGoods,
      RelativeLayout rlClickArea, TextView tvAd, TextView tvDebug, TextView tvDebug2,
      TextView tvGoodsName, TextView tvPrice, TextView tvRank, TextView tvSoldOut,
      TextView tvStore) {
    // The 0 passed to the superclass means this binding observes no local fields for changes.
    super(_bindingComponent, _root, 0);
    this.cvBadge = cvBadge;
    this.cvChangeRank = cvChangeRank;
    this.cvGoods = cvGoods;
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
  public static ViewholderSomeRankPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With no parent and attachToRoot false, the returned item view is detached and has no parent
    // layout parameters until a container adds it.
    return ViewDataBinding.<ViewholderSomeRankPeriodItemBinding>inflateInternal(inflater, RankResources.LayoutIds.viewholder_some_rank_period_item, null, false, component);
  }

  @NonNull
  public static ViewholderSomeRankPeriodItemBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from this item layout, because bind looks
    // the binding up by that layout id.
    return (ViewholderSomeRankPeriodItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, RankResources.LayoutIds.viewholder_some_rank_period_item);
  }
}
