/*
 * Declares the typed view fields of the data-binding layout viewholder_dome_order_list_item as an
 * abstract ViewDataBinding whose concrete subclass supplies the views. inflate and bind both go
 * through the data-binding library with its default component, and the library picks the binding
 * it has registered for this layout. The super call passes zero observable fields, so nothing on
 * this binding is tracked for change notifications.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so an instance comes only from a subclass; it holds 34 view references, all set once
 * by the protected constructor.
 */
public abstract class ViewholderDomeOrderListItemBinding extends ViewDataBinding {
  /**
   * Barrier and Flow below are ConstraintLayout helpers rather than drawn content: a Barrier takes
   * the position of the outermost of the views it references, and a Flow arranges the views it
   * references in a chain or wrapping rows.
   */
  @NonNull
  public Barrier barrier;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clGlobalCountry;

  @NonNull
  public final ConstraintLayout clTopInfo;

  @NonNull
  public final ComposeView cvSeeOrder;

  @NonNull
  public FrameLayout flBadge;

  @NonNull
  public Flow flowStatus;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public ImageView ivGlobalCountry;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public ImageView ivSinsangTalk;

  @NonNull
  public ImageView ivSinsangTalkArrow;

  @NonNull
  public ImageView ivStroke;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGlobalCountry;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGrayStatus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOrderDateAndOrderNo;

  @NonNull
  public final TextView tvPrepayReceive;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRedStatus;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSecondGrayStatus;

  @NonNull
  public final TextView tvSinsangTalkCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public View vBottom;

  @NonNull
  public View vDivider;

  @NonNull
  public final View vItem;

  @NonNull
  public final View vSinsangTalk;

  /**
   * ConstraintLayout applies this Group's visibility to each view the Group references, so
   * toggling it shows or hides all of them together.
   */
  @NonNull
  public final Group vSinsangTalkGroup;

  /**
   * Protected, so only a subclass builds the binding; arguments are stored into the field of the
   * same name, so a subclass must pass each view in exactly this parameter order.
   */
  protected ViewholderDomeOrderListItemBinding(Object _bindingComponent, View _root,
      Barrier barrier, ConstraintLayout clDate, ConstraintLayout clGlobalCountry,
      ConstraintLayout clTopInfo, ComposeView cvSeeOrder, FrameLayout flBadge, Flow flowStatus,
      ImageView ivCheck, ImageView ivGlobalCountry, ImageView ivImage, ImageView ivPlus,
      ImageView ivSinsangTalk, ImageView ivSinsangTalkArrow, ImageView ivStroke, TextView tvDate,
      TextView tvGlobalCountry, TextView tvGood, TextView tvGrayStatus, TextView tvInfo,
      TextView tvLeft, TextView tvOrderDateAndOrderNo, TextView tvPrepayReceive, TextView tvPrice,
      TextView tvRedStatus, TextView tvRight, TextView tvSecondGrayStatus,
      TextView tvSinsangTalkCount, TextView tvStatus, TextView tvStoreName, View vBottom,
      View vDivider, View vItem, View vSinsangTalk, Group vSinsangTalkGroup) {
    // The 0 is the number of observable local fields; with none registered there is nothing on
    // this binding to watch for changes.
    super(_bindingComponent, _root, 0);
    this.barrier = barrier;
    this.clDate = clDate;
    this.clGlobalCountry = clGlobalCountry;
    this.clTopInfo = clTopInfo;
    this.cvSeeOrder = cvSeeOrder;
    this.flBadge = flBadge;
    this.flowStatus = flowStatus;
    this.ivCheck = ivCheck;
    this.ivGlobalCountry = ivGlobalCountry;
    this.ivImage = ivImage;
    this.ivPlus = ivPlus;
    this.ivSinsangTalk = ivSinsangTalk;
    this.ivSinsangTalkArrow = ivSinsangTalkArrow;
    this.ivStroke = ivStroke;
    this.tvDate = tvDate;
    this.tvGlobalCountry = tvGlobalCountry;
    this.tvGood = tvGood;
    this.tvGrayStatus = tvGrayStatus;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvOrderDateAndOrderNo = tvOrderDateAndOrderNo;
    this.tvPrepayReceive = tvPrepayReceive;
    this.tvPrice = tvPrice;
    this.tvRedStatus = tvRedStatus;
    this.tvRight = tvRight;
    this.tvSecondGrayStatus = tvSecondGrayStatus;
    this.tvSinsangTalkCount = tvSinsangTalkCount;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.vBottom = vBottom;
    this.vDivider = vDivider;
    this.vItem = vItem;
    this.vSinsangTalk = vSinsangTalk;
    this.vSinsangTalkGroup = vSinsangTalkGroup;
  }

  /**
   * Inflates the layout with no parent and without attaching, through the default
   * DataBindingComponent, and returns the binding the library creates for that layout.
   */
  @NonNull
  public static ViewholderDomeOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, net.dravonix.ssmarket.R.layout.viewholder_dome_order_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout; the cast holds only when the library returns
   * this layout's binding type for the given layout id.
   */
  @NonNull
  public static ViewholderDomeOrderListItemBinding bind(@NonNull View view) {
    return (ViewholderDomeOrderListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, net.dravonix.ssmarket.R.layout.viewholder_dome_order_list_item);
  }
}
