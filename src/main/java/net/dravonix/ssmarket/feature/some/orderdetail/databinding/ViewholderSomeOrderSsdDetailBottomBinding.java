/*
 * Exposes the views of the bottom section of the order detail: paired name, address, phone and
 * memo text views, an address-change view, extra info text, and the binding of the included order
 * detail info layout. The frame around the recipient rows and one text of each pair are kept in
 * private fields; the others are public. Instances come from inflate or bind, and orderDetailInfo
 * is ready as soon as either returns.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources9;

public abstract class ViewholderSomeOrderSsdDetailBottomBinding extends ViewDataBinding {
  private FrameLayout recipientLayout;

  /**
   * Binding of the included layout; its views are reached through this object rather than through
   * fields of this class.
   */
  public final SomeOrderDetailInfoBinding orderDetailInfo;

  public final TextView changeAddressView;

  public final TextView extraInfoView;

  public final TextView recipientAddrView;

  private TextView recipientAddrInfoView;

  public final TextView recipientMemoView;

  private TextView recipientMemoInfoView;

  public final TextView recipientNameView;

  private TextView recipientNameInfoView;

  public final TextView recipientPhoneView;

  private TextView recipientPhoneInfoView;

  protected ViewholderSomeOrderSsdDetailBottomBinding(Object _bindingComponent, View _root,
      FrameLayout recipientLayout, SomeOrderDetailInfoBinding orderDetailInfo,
      TextView changeAddressView, TextView extraInfoView, TextView recipientAddrView,
      TextView recipientAddrInfoView, TextView recipientMemoView, TextView recipientMemoInfoView,
      TextView recipientNameView, TextView recipientNameInfoView, TextView recipientPhoneView,
      TextView recipientPhoneInfoView) {
    // The 1 declares one local field, the included binding, which the subclass handles as local
    // field 0 in onFieldChange.
    super(_bindingComponent, _root, 1);
    this.recipientLayout = recipientLayout;
    this.orderDetailInfo = orderDetailInfo;
    this.changeAddressView = changeAddressView;
    this.extraInfoView = extraInfoView;
    this.recipientAddrView = recipientAddrView;
    this.recipientAddrInfoView = recipientAddrInfoView;
    this.recipientMemoView = recipientMemoView;
    this.recipientMemoInfoView = recipientMemoInfoView;
    this.recipientNameView = recipientNameView;
    this.recipientNameInfoView = recipientNameInfoView;
    this.recipientPhoneView = recipientPhoneView;
    this.recipientPhoneInfoView = recipientPhoneInfoView;
  }

  /**
   * Returns a detached tree together with the included layout's binding already created.
   */
  public static ViewholderSomeOrderSsdDetailBottomBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeOrderSsdDetailBottomBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources9.LayoutIds.viewholder_some_order_ssd_detail_bottom, null, false, defaultComponent);
  }

  /**
   * Resolves the binding for an existing view by this layout id through the default component.
   */
  public static ViewholderSomeOrderSsdDetailBottomBinding bind(View view) {
    return (ViewholderSomeOrderSsdDetailBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources9.LayoutIds.viewholder_some_order_ssd_detail_bottom);
  }
}
