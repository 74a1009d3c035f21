/*
 * Abstract data-binding base for a cart bottom section laid out as two groups of price, fee and
 * info views, each group under its own LinearLayout. The concrete Impl passes every view into the
 * protected constructor. Only ivBottomIcon and vBottomDivider are public, and those two have their
 * visibility set by the Impl's executeBindings. inflate and bind both resolve through
 * ViewDataBinding using the default binding component and this layout's id.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.CartItemBottomIds;

public abstract class CartSomeItemBottomForSsdBinding extends ViewDataBinding {
  /**
   * The baseline, dot, info, temp and fee fields are private and have no accessors here, so code
   * outside this class cannot reach them; only the two public fields are visible to callers.
   */
  @NonNull
  private TextView baseline1;

  @NonNull
  private TextView baseline21;

  @NonNull
  private TextView baseline22;

  @NonNull
  private TextView baseline23;

  /**
   * Each container is filled from its own slot of the Impl's bindings array; cl* fields are
   * ConstraintLayouts, ll* fields LinearLayouts.
   */
  @NonNull
  private ConstraintLayout clBottomDeliveryFee;

  @NonNull
  private ConstraintLayout clBottomDeliveryFeeV2;

  @NonNull
  private ConstraintLayout clBottomPurchaseFee;

  @NonNull
  private ConstraintLayout clBottomPurchaseFeeV2;

  @NonNull
  private ConstraintLayout clInfoV2General;

  @NonNull
  private ConstraintLayout clInfoV2Global;

  /**
   * Public and final, so callers can read it directly; the Impl's executeBindings sets its
   * visibility on each rebind.
   */
  @NonNull
  public final ImageView ivBottomIcon;

  @NonNull
  private ImageView ivBottomPurchaseFeeV2Info;

  @NonNull
  private ImageView ivDot1;

  @NonNull
  private ImageView ivDot21;

  @NonNull
  private ImageView ivDot22;

  @NonNull
  private ImageView ivDot23;

  @NonNull
  private LinearLayout llPayV1;

  @NonNull
  private LinearLayout llPayV2;

  @NonNull
  private TextView tvBottomDeliveryFee;

  @NonNull
  private TextView tvBottomDeliveryFeeV2;

  @NonNull
  private TextView tvBottomDeliveryFeeVATV2;

  @NonNull
  private TextView tvBottomProductPrice;

  @NonNull
  private TextView tvBottomProductPriceV2;

  @NonNull
  private TextView tvBottomProductPriceVATV2;

  @NonNull
  private TextView tvBottomPurchaseFee;

  @NonNull
  private TextView tvBottomPurchaseFeeV2;

  @NonNull
  private TextView tvBottomPurchaseFeeVATV2;

  @NonNull
  private TextView tvBottomTotalEstimatedPrice;

  @NonNull
  private TextView tvBottomTotalEstimatedPriceV2;

  @NonNull
  private TextView tvInfo1;

  @NonNull
  private TextView tvInfo21;

  @NonNull
  private TextView tvInfo22;

  @NonNull
  private TextView tvInfo23;

  @NonNull
  private TextView tvTemp1;

  @NonNull
  private TextView tvTemp2;

  @NonNull
  private TextView tvTemp3;

  @NonNull
  private TextView tvTemp4;

  @NonNull
  private TextView tvTemp5;

  @NonNull
  private TextView tvTemp6;

  @NonNull
  private TextView tvTemp7;

  /**
   * Shares its visibility flag with ivBottomIcon, so the icon and this divider always show or hide
   * together.
   */
  @NonNull
  public final View vBottomDivider;

  @NonNull
  private View vBottomPurchaseFeeV2Info;

  /**
   * Parameter order must match the argument order in the Impl's super call; many neighbours share
   * a type, so a swap would still compile but bind the wrong view, as with tvBottomDeliveryFee and
   * tvBottomDeliveryFeeV2.
   */
  protected CartSomeItemBottomForSsdBinding(Object _bindingComponent, View _root,
      TextView baseline1, TextView baseline21, TextView baseline22,
      TextView baseline23, ConstraintLayout clBottomDeliveryFee,
      ConstraintLayout clBottomDeliveryFeeV2, ConstraintLayout clBottomPurchaseFee,
      ConstraintLayout clBottomPurchaseFeeV2, ConstraintLayout clInfoV2General,
      ConstraintLayout clInfoV2Global, ImageView ivBottomIcon, ImageView ivBottomPurchaseFeeV2Info,
      ImageView ivDot1, ImageView ivDot21, ImageView ivDot22, ImageView ivDot23,
      LinearLayout llPayV1, LinearLayout llPayV2, TextView tvBottomDeliveryFee,
      TextView tvBottomDeliveryFeeV2, TextView tvBottomDeliveryFeeVATV2,
      TextView tvBottomProductPrice, TextView tvBottomProductPriceV2,
      TextView tvBottomProductPriceVATV2, TextView tvBottomPurchaseFee,
      TextView tvBottomPurchaseFeeV2, TextView tvBottomPurchaseFeeVATV2,
      TextView tvBottomTotalEstimatedPrice, TextView tvBottomTotalEstimatedPriceV2,
      TextView tvInfo1, TextView tvInfo21, TextView tvInfo22, TextView tvInfo23, TextView tvTemp1,
      TextView tvTemp2, TextView tvTemp3, TextView tvTemp4, TextView tvTemp5, TextView tvTemp6,
      TextView tvTemp7, View vBottomDivider, View vBottomPurchaseFeeV2Info) {
    // The 0 means no local observable fields, so ViewDataBinding registers no field listeners for
    // this layout.
    super(_bindingComponent, _root, 0);
    this.baseline1 = baseline1;
    this.baseline21 = baseline21;
    this.baseline22 = baseline22;
    this.baseline23 = baseline23;
    this.clBottomDeliveryFee = clBottomDeliveryFee;
    this.clBottomDeliveryFeeV2 = clBottomDeliveryFeeV2;
    this.clBottomPurchaseFee = clBottomPurchaseFee;
    this.clBottomPurchaseFeeV2 = clBottomPurchaseFeeV2;
    this.clInfoV2General = clInfoV2General;
    this.clInfoV2Global = clInfoV2Global;
    this.ivBottomIcon = ivBottomIcon;
    this.ivBottomPurchaseFeeV2Info = ivBottomPurchaseFeeV2Info;
    this.ivDot1 = ivDot1;
    this.ivDot21 = ivDot21;
    this.ivDot22 = ivDot22;
    this.ivDot23 = ivDot23;
    this.llPayV1 = llPayV1;
    this.llPayV2 = llPayV2;
    this.tvBottomDeliveryFee = tvBottomDeliveryFee;
    this.tvBottomDeliveryFeeV2 = tvBottomDeliveryFeeV2;
    this.tvBottomDeliveryFeeVATV2 = tvBottomDeliveryFeeVATV2;
    this.tvBottomProductPrice = tvBottomProductPrice;
    this.tvBottomProductPriceV2 = tvBottomProductPriceV2;
    this.tvBottomProductPriceVATV2 = tvBottomProductPriceVATV2;
    this.tvBottomPurchaseFee = tvBottomPurchaseFee;
    this.tvBottomPurchaseFeeV2 = tvBottomPurchaseFeeV2;
    this.tvBottomPurchaseFeeVATV2 = tvBottomPurchaseFeeVATV2;
    this.tvBottomTotalEstimatedPrice = tvBottomTotalEstimatedPrice;
    this.tvBottomTotalEstimatedPriceV2 = tvBottomTotalEstimatedPriceV2;
    this.tvInfo1 = tvInfo1;
    this.tvInfo21 = tvInfo21;
    this.tvInfo22 = tvInfo22;
    this.tvInfo23 = tvInfo23;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
    this.tvTemp3 = tvTemp3;
    this.tvTemp4 = tvTemp4;
    this.tvTemp5 = tvTemp5;
    this.tvTemp6 = tvTemp6;
    this.tvTemp7 = tvTemp7;
    this.vBottomDivider = vBottomDivider;
    this.vBottomPurchaseFeeV2Info = vBottomPurchaseFeeV2Info;
  }

  @NonNull
  public static CartSomeItemBottomForSsdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach false return the root unattached, and the default component is used
    // for any binding adapters.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (CartSomeItemBottomForSsdBinding) ViewDataBinding.inflateInternal(inflater,
        CartItemBottomIds.layout.cart_some_item_bottom_for_ssd, null, false, defaultComponent);
  }

  @NonNull
  public static CartSomeItemBottomForSsdBinding bind(@NonNull View view) {
    // The cast relies on the binding mapper returning this layout's Impl for the given layout id.
    return (CartSomeItemBottomForSsdBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        CartItemBottomIds.layout.cart_some_item_bottom_for_ssd);
  }
}
