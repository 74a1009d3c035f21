/*
 * Declares the typed binding for one agency connection list row. It holds the row's image views,
 * text views, info layout and bottom view, plus the bound connection item and page view model.
 * Static factories inflate the row layout or attach to an already inflated one.
 * ViewholderSomeAgencyListItemBindingImpl implements the two abstract setters and copies item and
 * view-model values into these views.
 */
package net.dravonix.ssmarket.feature.some.agency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel;

import app.network.ConnectionList;
import app.network.ResourceIds23;

public abstract class ViewholderSomeAgencyListItemBinding extends ViewDataBinding {
  public final ImageView ivProfile;

  /**
   * Private views like this one are only assigned by the constructor. Subclasses and callers work
   * through the public fields instead.
   */
  private ImageView ivTopLine;

  public final ImageView ivTopLine2;

  private ImageView ivTopLine3;

  private ImageView ivTopLine4;

  private ImageView ivTopLine5;

  private ImageView ivTopLine6;

  private ImageView ivVLine1;

  private ImageView ivVLine2;

  private ImageView ivVLine3;

  private ImageView ivVLine4;

  private ImageView ivVLine5;

  private ImageView ivVLine6;

  private LinearLayout llInfo;

  public final TextView tvActionButton;

  private TextView tvCaption1;

  private TextView tvCaption2;

  private TextView tvCaption3;

  private TextView tvCaption4;

  private TextView tvCaption5;

  private TextView tvCaption6;

  public final TextView btnDetail;

  public final TextView tvDate;

  public final TextView tvSnsInfo;

  public final TextView tvStatus;

  public final TextView tvInfo;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final TextView btnCancel;

  public final TextView tvName;

  public final View vBottom;

  /**
   * Current row data, set only through setItem. The subclass reads it on every rebind and when a
   * button is clicked, so it can be null until a row is bound.
   */
  @Bindable
  protected ConnectionList.ConnectionItem mItem;

  /**
   * Page view model that supplies the page state and receives row clicks. While it is null, the
   * subclass treats the state as 0 and ignores clicks.
   */
  @Bindable
  protected SomeAgencyListPageViewModel mViewModel;

  protected ViewholderSomeAgencyListItemBinding(Object _bindingComponent, View _root,
      ImageView ivProfile, ImageView ivTopLine, ImageView ivTopLine2,
      ImageView ivTopLine3, ImageView ivTopLine4, ImageView ivTopLine5, ImageView ivTopLine6,
      ImageView ivVLine1, ImageView ivVLine2, ImageView ivVLine3, ImageView ivVLine4,
      ImageView ivVLine5, ImageView ivVLine6, LinearLayout llInfo, TextView tvActionButton,
      TextView tvCaption1, TextView tvCaption2, TextView tvCaption3, TextView tvCaption4,
      TextView tvCaption5, TextView tvCaption6, TextView btnDetail, TextView tvDate,
      TextView tvSnsInfo, TextView tvStatus, TextView tvInfo, TextView tvTitle,
      TextView tvSubtitle, TextView btnCancel, TextView tvName, View vBottom) {
    // The zero tells ViewDataBinding that this layout tracks no observable fields, so values reach
    // the views only through setItem and setViewModel.
    super(_bindingComponent, _root, 0);
    this.ivProfile = ivProfile;
    this.ivTopLine = ivTopLine;
    this.ivTopLine2 = ivTopLine2;
    this.ivTopLine3 = ivTopLine3;
    this.ivTopLine4 = ivTopLine4;
    this.ivTopLine5 = ivTopLine5;
    this.ivTopLine6 = ivTopLine6;
    this.ivVLine1 = ivVLine1;
    this.ivVLine2 = ivVLine2;
    this.ivVLine3 = ivVLine3;
    this.ivVLine4 = ivVLine4;
    this.ivVLine5 = ivVLine5;
    this.ivVLine6 = ivVLine6;
    this.llInfo = llInfo;
    this.tvActionButton = tvActionButton;
    this.tvCaption1 = tvCaption1;
    this.tvCaption2 = tvCaption2;
    this.tvCaption3 = tvCaption3;
    this.tvCaption4 = tvCaption4;
    this.tvCaption5 = tvCaption5;
    this.tvCaption6 = tvCaption6;
    this.btnDetail = btnDetail;
    this.tvDate = tvDate;
    this.tvSnsInfo = tvSnsInfo;
    this.tvStatus = tvStatus;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.btnCancel = btnCancel;
    this.tvName = tvName;
    this.vBottom = vBottom;
  }

  public abstract void setItem(ConnectionList.ConnectionItem item);

  public abstract void setViewModel(SomeAgencyListPageViewModel viewModel);

  /**
   * Inflates the row layout with no parent and without attaching it, leaving attachment to the
   * caller, and uses the default binding component.
   */
  public static ViewholderSomeAgencyListItemBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeAgencyListItemBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds23.Layout2.viewholder_some_agency_list_item, null, false, defaultComponent);
  }

  /**
   * Wraps a view already inflated from the same row layout. The cast succeeds only when the
   * binding found for that layout is of this type.
   */
  public static ViewholderSomeAgencyListItemBinding bind(View view) {
    return (ViewholderSomeAgencyListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        ResourceIds23.Layout2.viewholder_some_agency_list_item);
  }
}
