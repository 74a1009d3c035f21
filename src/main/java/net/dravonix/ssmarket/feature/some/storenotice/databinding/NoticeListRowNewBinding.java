/*
 * Exposes the notice row's root constraint layout, arrow image, and date, new-marker and title
 * text views as public final fields, with inflate and bind helpers keyed on the
 * notice_list_row_new layout id. The fields are set once in the constructor, which a subclass
 * calls after locating the views.
 */
package net.dravonix.ssmarket.feature.some.storenotice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.NoticeLayoutIds;

public abstract class NoticeListRowNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivNoticeArrow;

  @NonNull
  public final TextView tvNoticeDate;

  @NonNull
  public final TextView tvNoticeNew;

  @NonNull
  public final TextView tvNoticeTitle;

  protected NoticeListRowNewBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView ivNoticeArrow, TextView tvNoticeDate,
      TextView tvNoticeNew, TextView tvNoticeTitle) {
    // Zero means the base class tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivNoticeArrow = ivNoticeArrow;
    this.tvNoticeDate = tvNoticeDate;
    this.tvNoticeNew = tvNoticeNew;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @NonNull
  public static NoticeListRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent is passed and attach is false, so the caller attaches the returned root itself.
    return ViewDataBinding.<NoticeListRowNewBinding>inflateInternal(inflater, NoticeLayoutIds.LayoutIds.notice_list_row_new, null, false, component);
  }

  public static NoticeListRowNewBinding bind(@NonNull View view) {
    // The cast relies on the mappers returning a binding of this type for this layout id.
    return (NoticeListRowNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, NoticeLayoutIds.LayoutIds.notice_list_row_new);
  }
}
