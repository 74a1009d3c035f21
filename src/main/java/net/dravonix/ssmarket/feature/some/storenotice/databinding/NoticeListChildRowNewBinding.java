/*
 * Gives typed access to the single text view of the notice_list_child_row_new layout, with static
 * helpers that either inflate that layout or attach to an already inflated view, both through the
 * default binding component.
 */
package net.dravonix.ssmarket.feature.some.storenotice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.NoticeLayoutIds;

public abstract class NoticeListChildRowNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoticeContent;

  protected NoticeListChildRowNewBinding(Object _bindingComponent, View _root,
      TextView tvNoticeContent) {
    // Zero tells the base class that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.tvNoticeContent = tvNoticeContent;
  }

  @NonNull
  public static NoticeListChildRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent is passed and attach is false, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<NoticeListChildRowNewBinding>inflateInternal(inflater, NoticeLayoutIds.LayoutIds.notice_list_child_row_new, null, false, component);
  }

  public static NoticeListChildRowNewBinding bind(@NonNull View view) {
    // The cast succeeds only if the registered mappers return a binding of this type for this
    // layout id.
    return (NoticeListChildRowNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, NoticeLayoutIds.LayoutIds.notice_list_child_row_new);
  }
}
