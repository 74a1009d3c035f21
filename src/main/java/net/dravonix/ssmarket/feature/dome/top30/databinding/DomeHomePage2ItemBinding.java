/*
 * Declares the binding for layout dome_home_page2_item, which holds its image, text and button
 * views. An instance is made either by inflating that layout or by binding an existing view, and
 * the subclass passes the views in the fixed constructor order.
 */
package net.dravonix.ssmarket.feature.dome.top30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.Top30ResourceIds;

public abstract class DomeHomePage2ItemBinding extends ViewDataBinding {
  public LinearLayout llButtons;

  @NonNull
  public final LinearLayout rlClickArea;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivImage;

  public ImageView ivLine;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvDuplicatedGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldOut;

  protected DomeHomePage2ItemBinding(Object _bindingComponent, View _root, LinearLayout rootLayout,
      ImageView ivImage, ImageView ivLine, ImageView ivMove, ImageView ivRemove, ImageView ivTop,
      LinearLayout llButtons, LinearLayout rlClickArea, TextView tvDuplicatedGoods,
      TextView tvGoodsName, TextView tvNo, TextView tvPrice, TextView tvSoldOut) {
    // Passes 0 observable local fields, so no field listeners are set up.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.ivLine = ivLine;
    this.ivMove = ivMove;
    this.ivRemove = ivRemove;
    this.ivTop = ivTop;
    this.llButtons = llButtons;
    this.rlClickArea = rlClickArea;
    this.tvDuplicatedGoods = tvDuplicatedGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
  }

  @NonNull
  public static DomeHomePage2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToParent false returns a root that is not yet attached.
    return (DomeHomePage2ItemBinding) ViewDataBinding.inflateInternal(inflater,
        Top30ResourceIds.layout.dome_home_page2_item, null, false, defaultComponent);
  }

  @NonNull
  public static DomeHomePage2ItemBinding bind(@NonNull View view) {
    // The layout id lets the mapper chain pick the binding class for this view.
    return (DomeHomePage2ItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        Top30ResourceIds.layout.dome_home_page2_item);
  }
}
