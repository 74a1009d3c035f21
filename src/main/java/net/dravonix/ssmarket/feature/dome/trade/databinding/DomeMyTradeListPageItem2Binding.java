/*
 * Declares the typed view fields for the second kind of trade list row, which holds accept, deny
 * and like texts along with store details. Creation goes through the static inflate and bind
 * helpers, which use the default data-binding component. The protected constructor takes views
 * that DomeMyTradeListPageItem2BindingImpl pulls out of its slot array. The root ConstraintLayout
 * is public as rootView, alongside the inner clContent.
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

public abstract class DomeMyTradeListPageItem2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivStoreThumb;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvStoreInfo;

  @NonNull
  public final TextView tvStoreName;

  public ImageView ivBottomLine;

  public ImageView ivThumb;

  protected DomeMyTradeListPageItem2Binding(Object _bindingComponent, View _root,
      ConstraintLayout clContent, ConstraintLayout rootView,
      ImageView ivBottomLine, ImageView ivPlus, ImageView ivStoreThumb, ImageView ivThumb,
      TextView tvAccept, TextView tvDeny, TextView tvLike, TextView tvStoreInfo,
      TextView tvStoreName) {
    // The 0 means the base class tracks no observable local fields for this row.
    super(_bindingComponent, _root, 0);
    this.clContent = clContent;
    this.rootView = rootView;
    this.ivBottomLine = ivBottomLine;
    this.ivPlus = ivPlus;
    this.ivStoreThumb = ivStoreThumb;
    this.ivThumb = ivThumb;
    this.tvAccept = tvAccept;
    this.tvDeny = tvDeny;
    this.tvLike = tvLike;
    this.tvStoreInfo = tvStoreInfo;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static DomeMyTradeListPageItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row unattached, so the caller decides where the view goes.
    return ViewDataBinding.<DomeMyTradeListPageItem2Binding>inflateInternal(inflater, MyTradeLayoutIds.dome_my_trade_list_page_item2, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind matches the view against this layout id and returns its binding. The result is
   * cast to this type.
   */
  public static DomeMyTradeListPageItem2Binding bind(@NonNull View view) {
    return (DomeMyTradeListPageItem2Binding)bind(DataBindingUtil.getDefaultComponent(), view, MyTradeLayoutIds.dome_my_trade_list_page_item2);
  }
}
