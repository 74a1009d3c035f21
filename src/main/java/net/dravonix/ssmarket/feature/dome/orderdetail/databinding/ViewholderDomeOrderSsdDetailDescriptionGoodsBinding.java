/*
 * Typed handle for a goods row. The row holds an image in a frame, a second frame for options, and
 * text views for name, price, quantity, delivery date, status, another price and an order number.
 * Besides the views it carries two bindable inputs, the screen's view model and a receive option,
 * which callers supply through the abstract setters that the concrete subclass implements. inflate
 * and bind obtain that subclass through the library's default component, keyed by this layout's
 * id.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel;

import app.network.DomeOrderDetailResourceIds.LayoutIds;
import app.network.FailResponse;

public abstract class ViewholderDomeOrderSsdDetailDescriptionGoodsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGoods;

  @NonNull
  public final FrameLayout flOption;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  private TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  private TextView tvStatus;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvOrderNumber;

  @Bindable
  protected DomeOrderDetailSSDViewModel viewModel;

  /**
   * The receive option whose data this row presents; null is allowed by the setter.
   */
  @Bindable
  protected FailResponse.ReceiveInfo.ReceiveOption option;

  @NonNull
  private ConstraintLayout rootLayout;

  @NonNull
  private TextView tvPrice;

  /**
   * Parameter order, not field order, decides which view lands in which field. tvStatus and
   * tvPrice come between tvDeliveryDate and tvOrderNumber here, so callers must pass views in
   * exactly this sequence.
   */
  protected ViewholderDomeOrderSsdDetailDescriptionGoodsBinding(Object _bindingComponent,
      View _root, ConstraintLayout rootLayout, FrameLayout flGoods, FrameLayout flOption,
      ImageView ivGoods, TextView tvGoodsName, TextView tvGoodsPrice, TextView tvQuantity,
      TextView tvDeliveryDate, TextView tvStatus, TextView tvPrice, TextView tvOrderNumber) {
    // Zero locally observed fields, so no observable inside either variable triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.flGoods = flGoods;
    this.flOption = flOption;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvQuantity = tvQuantity;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvStatus = tvStatus;
    this.tvPrice = tvPrice;
    this.tvOrderNumber = tvOrderNumber;
  }

  /**
   * Implemented by the subclass to store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DomeOrderDetailSSDViewModel viewModel);

  /**
   * Implemented by the subclass to store the option; null is accepted.
   */
  public abstract void setOption(@Nullable FailResponse.ReceiveInfo.ReceiveOption option);

  @NonNull
  public static ViewholderDomeOrderSsdDetailDescriptionGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with false means the caller must attach the returned root itself.
    return (ViewholderDomeOrderSsdDetailDescriptionGoodsBinding) inflateInternal(inflater, LayoutIds.viewholder_dome_order_ssd_detail_description_goods, null, false, component);
  }

  @NonNull
  public static ViewholderDomeOrderSsdDetailDescriptionGoodsBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderDomeOrderSsdDetailDescriptionGoodsBinding)bind(component, view, LayoutIds.viewholder_dome_order_ssd_detail_description_goods);
  }
}
