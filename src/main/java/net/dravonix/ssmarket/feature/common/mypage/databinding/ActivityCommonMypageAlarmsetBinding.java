/*
 * Abstract data binding for the alarm settings layout that exposes its compose host, setting rows,
 * switches, refresh layout and text views as fields, and carries the bound AlarmSetViewModel.
 * Callers get instances from the static inflate or bind methods. Both go through ViewDataBinding
 * with DataBindingUtil's default component, so the data binding library resolves the concrete
 * class from the layout resource. The constructor only stores the views it is handed; keeping them
 * in step with the view model is left to that concrete class.
 */
package net.dravonix.ssmarket.feature.common.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.AlarmSetViewModel;

import app.network.AppResources4;

public abstract class ActivityCommonMypageAlarmsetBinding extends ViewDataBinding {
  /**
   * Bindable marks the view model as a bindable property so change notifications can refer to it;
   * it stays null until a view model is assigned.
   */
  @Bindable
  protected AlarmSetViewModel mViewModel;

  public final ComposeView composeView;

  private LinearLayout linearLayout;

  public final RelativeLayout rowEmail;

  public final RelativeLayout rowMarketing;

  public final RelativeLayout rowNight;

  public final RelativeLayout rowPush;

  public final SwitchCompat switchEmail;

  public final SwitchCompat switchMarketing;

  public final SwitchCompat switchNight;

  public final SwitchCompat switchPush;

  public final SwitchCompat switchSms;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private TextView tvFirst;

  private TextView tvSecond;

  private TextView tvThird;

  public final TextView tvHint;

  public final TextView tvLabel;

  protected ActivityCommonMypageAlarmsetBinding(Object _bindingComponent, View _root,
      ComposeView composeView, LinearLayout linearLayout, RelativeLayout rowEmail,
      RelativeLayout rowMarketing, RelativeLayout rowNight, RelativeLayout rowPush,
      SwitchCompat switchEmail, SwitchCompat switchMarketing, SwitchCompat switchNight,
      SwitchCompat switchPush, SwitchCompat switchSms, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvHint, TextView tvLabel) {
    // The third argument is the local field count: it reserves eight slots in ViewDataBinding for
    // observable fields whose changes can trigger a rebind.
    super(_bindingComponent, _root, 8);
    this.composeView = composeView;
    this.linearLayout = linearLayout;
    this.rowEmail = rowEmail;
    this.rowMarketing = rowMarketing;
    this.rowNight = rowNight;
    this.rowPush = rowPush;
    this.switchEmail = switchEmail;
    this.switchMarketing = switchMarketing;
    this.switchNight = switchNight;
    this.switchPush = switchPush;
    this.switchSms = switchSms;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
  }

  public final AlarmSetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved until the caller adds the root to a container.
   */
  public static ActivityCommonMypageAlarmsetBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ActivityCommonMypageAlarmsetBinding)ViewDataBinding.inflateInternal(inflater, AppResources4.LayoutRes.activity_common_mypage_alarmset, null, false, component);
  }

  /**
   * Uses the same default component as inflate, so both paths give the same binding type for a
   * view of this layout.
   */
  public static ActivityCommonMypageAlarmsetBinding bind(View view) {
    return (ActivityCommonMypageAlarmsetBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources4.LayoutRes.activity_common_mypage_alarmset);
  }
}
