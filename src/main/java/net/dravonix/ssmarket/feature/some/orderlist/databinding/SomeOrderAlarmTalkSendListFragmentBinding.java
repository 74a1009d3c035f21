/*
 * Declares the binding type for the some_order_alarm_talk_send_list_fragment layout, exposing its
 * RecyclerView, its SwipeRefreshLayout and a bindable view model. Callers inflate it, with or
 * without a parent, or bind an already inflated view. ViewDataBinding returns the subclass for the
 * layout id, and that subclass implements setViewModel.
 */
package net.dravonix.ssmarket.feature.some.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page2.SomeOrderAlarmTalkSendListViewModel;

import net.dravonix.ssmarket.R;
public abstract class SomeOrderAlarmTalkSendListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Held for the subclass; setViewModel is the public way to change it.
   */
  @Bindable
  protected SomeOrderAlarmTalkSendListViewModel mViewModel;

  protected SomeOrderAlarmTalkSendListFragmentBinding(Object _bindingComponent, View _root,
      RecyclerView rvList, SwipeRefreshLayout swipeRefresh) {
    // Reserves one observable local field slot for the subclass.
    super(_bindingComponent, _root, 1);
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable SomeOrderAlarmTalkSendListViewModel viewModel);

  @NonNull
  public static SomeOrderAlarmTalkSendListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<SomeOrderAlarmTalkSendListFragmentBinding>inflateInternal(inflater, R.layout.some_order_alarm_talk_send_list_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SomeOrderAlarmTalkSendListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<SomeOrderAlarmTalkSendListFragmentBinding>inflateInternal(inflater, R.layout.some_order_alarm_talk_send_list_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SomeOrderAlarmTalkSendListFragmentBinding bind(@NonNull View view) {
    return (SomeOrderAlarmTalkSendListFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.some_order_alarm_talk_send_list_fragment);
  }
}
