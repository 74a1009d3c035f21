/*
 * Declares the typed view fields for the first kind of trade list row and gives static inflate and
 * bind helpers. Both helpers use the default data-binding component. The protected constructor
 * receives views that DomeMyTradeListPageItem1BindingImpl pulls out of its slot array. Unlike the
 * view-binding classes, the root ConstraintLayout is exposed here as the public rootView field.
 * clContent is a separate inner ConstraintLayout.
 */
package net.dravonix.ssmarket.feature.dome.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.MyTradeResourceIds.MyTradeLayoutIds;

public abstract class DomeMyTradeListPageItem1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivStoreThumb;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTradeAmount;

  @NonNull
  public final TextView tvTradeCount;

  @NonNull
  public final TextView tvTradeMemo;

  @NonNull
  public final TextView tvTradeStop;

  public ImageView ivBottomLine;

  protected DomeMyTradeListPageItem1Binding(Object _bindingComponent, View _root,
      ConstraintLayout clContent, ConstraintLayout rootView,
      ImageView ivBottomLine, ImageView ivFavorite, ImageView ivPlus, ImageView ivStoreThumb,
      TextView tvStoreName, TextView tvTradeAmount, TextView tvTradeCount, TextView tvTradeMemo,
      TextView tvTradeStop) {
    // The 0 registers no observable fields with the base class, matching an onFieldChange that
    // always returns false.
    super(_bindingComponent, _root, 0);
    this.clContent = clContent;
    this.rootView = rootView;
    this.ivBottomLine = ivBottomLine;
    this.ivFavorite = ivFavorite;
    this.ivPlus = ivPlus;
    this.ivStoreThumb = ivStoreThumb;
    this.tvStoreName = tvStoreName;
    this.tvTradeAmount = tvTradeAmount;
    this.tvTradeCount = tvTradeCount;
    this.tvTradeMemo = tvTradeMemo;
    this.tvTradeStop = tvTradeStop;
  }

  @NonNull
  public static DomeMyTradeListPageItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. A list adapter can then place the row view
    // itself.
    return ViewDataBinding.<DomeMyTradeListPageItem1Binding>inflateInternal(inflater, MyTradeLayoutIds.dome_my_trade_list_page_item1, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to the base bind, which returns the binding for a view already
   * inflated from that layout.
   */
  public static DomeMyTradeListPageItem1Binding bind(@NonNull View view) {
    return (DomeMyTradeListPageItem1Binding)bind(DataBindingUtil.getDefaultComponent(), view, MyTradeLayoutIds.dome_my_trade_list_page_item1);
  }
}
