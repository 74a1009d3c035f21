package net.dravonix.ssmarket.feature.some.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

/**
 * Data binding for the reminder list's top row: its one control, read, is what the row holder
 * binds.
 */
public abstract class SomeOrderAlarmTalkTopRowBinding extends ViewDataBinding {
  @NonNull
  public final View read;

  protected SomeOrderAlarmTalkTopRowBinding(Object _bindingComponent, View _root, View read) {
    super(_bindingComponent, _root, 0);
    this.read = read;
  }

  @NonNull
  public static SomeOrderAlarmTalkTopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SomeOrderAlarmTalkTopRowBinding>inflateInternal(inflater, R.layout.some_order_alarm_talk_top_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SomeOrderAlarmTalkTopRowBinding bind(@NonNull View view) {
    return (SomeOrderAlarmTalkTopRowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.some_order_alarm_talk_top_row);
  }
}
