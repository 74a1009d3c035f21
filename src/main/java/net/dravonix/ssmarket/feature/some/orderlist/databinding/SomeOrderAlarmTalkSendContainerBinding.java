/*
 * Declares the binding type for the some_order_alarm_talk_send_container layout, with no bindable
 * variables. It holds the layout's item container, four text views, and top and bottom margin
 * views. inflate and bind obtain the concrete subclass through the default binding component from
 * the layout id.
 */
package net.dravonix.ssmarket.feature.some.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class SomeOrderAlarmTalkSendContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView tvBuyingListConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSendStatus;

  @NonNull
  public final TextView tvStatusMsg;

  @NonNull
  public final View vBottomMargin;

  @NonNull
  public final View vTopMargin;

  /**
   * Private, so the view with id clContainer is not reachable through this binding from outside
   * the class.
   */
  private LinearLayout clContainer;

  protected SomeOrderAlarmTalkSendContainerBinding(Object _bindingComponent, View _root,
      LinearLayout clContainer, LinearLayout llItemContainer,
      TextView tvBuyingListConfirm, TextView tvDate, TextView tvSendStatus, TextView tvStatusMsg,
      View vBottomMargin, View vTopMargin) {
    // No observable local fields are declared.
    super(_bindingComponent, _root, 0);
    this.clContainer = clContainer;
    this.llItemContainer = llItemContainer;
    this.tvBuyingListConfirm = tvBuyingListConfirm;
    this.tvDate = tvDate;
    this.tvSendStatus = tvSendStatus;
    this.tvStatusMsg = tvStatusMsg;
    this.vBottomMargin = vBottomMargin;
    this.vTopMargin = vTopMargin;
  }

  @NonNull
  public static SomeOrderAlarmTalkSendContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<SomeOrderAlarmTalkSendContainerBinding>inflateInternal(inflater, R.layout.some_order_alarm_talk_send_container, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SomeOrderAlarmTalkSendContainerBinding bind(@NonNull View view) {
    return (SomeOrderAlarmTalkSendContainerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.some_order_alarm_talk_send_container);
  }
}
