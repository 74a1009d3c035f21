/*
 * Declares the binding type for the some_order_alarm_talk_fragment layout, exposing its
 * RecyclerView, its SwipeRefreshLayout and one bindable view model. Callers inflate it, into a
 * parent or not, or bind an already inflated view. ViewDataBinding supplies the concrete subclass
 * for the layout id, and that subclass implements setViewModel.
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

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.SomeOrderAlarmTalkFragmentViewModel;

import net.dravonix.ssmarket.R;
public abstract class SomeOrderAlarmTalkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Read during the subclass's binding pass and set through setViewModel, which requests a rebind.
   */
  @Bindable
  protected SomeOrderAlarmTalkFragmentViewModel mViewModel;

  protected SomeOrderAlarmTalkFragmentBinding(Object _bindingComponent, View _root,
      RecyclerView rvMain, SwipeRefreshLayout swipeRefresh) {
    // Reserves one observable local field slot, which the subclass uses for the view model's
    // refreshing LiveData.
    super(_bindingComponent, _root, 1);
    this.rvMain = rvMain;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(
      @Nullable net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.SomeOrderAlarmTalkFragmentViewModel viewModel);

  @NonNull
  public static SomeOrderAlarmTalkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<SomeOrderAlarmTalkFragmentBinding>inflateInternal(inflater, R.layout.some_order_alarm_talk_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SomeOrderAlarmTalkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<SomeOrderAlarmTalkFragmentBinding>inflateInternal(inflater, R.layout.some_order_alarm_talk_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SomeOrderAlarmTalkFragmentBinding bind(@NonNull View view) {
    return (SomeOrderAlarmTalkFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.some_order_alarm_talk_fragment);
  }
}
