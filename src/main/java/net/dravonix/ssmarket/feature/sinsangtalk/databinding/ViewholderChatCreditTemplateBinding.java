/*
 * Holds typed references to the views of the chat credit template row layout, so callers can
 * update the header, credit totals, receipt, detail button and send-status views without looking
 * each one up by id. The abstract class fixes the set of views, and its constructor stores one
 * reference per view. A subclass finds those views in the inflated tree and passes them in.
 * Callers get an instance from inflate, which builds a fresh view tree, or from bind, which wraps
 * a tree already inflated from this layout.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds22;

/**
 * Abstract, so only a subclass that knows how to find each view in the tree can create instances;
 * every field is assigned only in the constructor.
 */
public abstract class ViewholderChatCreditTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChattingRoom;

  @NonNull
  public final ConstraintLayout clDetailButton;

  /**
   * Private, unlike most views here, so clInfo is stored but can't be reached from outside this
   * class. The same holds for flTagContainer, ivDetailButtonIcon, llHeader, tvCreatedCreditLabel,
   * tvDetailButtonText and tvTotalCreditLabel.
   */
  @NonNull
  private ConstraintLayout clInfo;

  @NonNull
  public final ComposeView cvInactiveTag;

  @NonNull
  public final ComposeView cvReceipt;

  @NonNull
  public final FrameLayout flBadge;

  @NonNull
  public final FrameLayout flChatCreditTemplate;

  @NonNull
  private FrameLayout flTagContainer;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivChatProfile;

  @NonNull
  private ImageView ivDetailButtonIcon;

  @NonNull
  public final ImageView ivProgressSendingMessage;

  @NonNull
  public final LinearLayout llDeleteMessage;

  @NonNull
  public final LinearLayout llFailSendMessage;

  @NonNull
  private LinearLayout llHeader;

  @NonNull
  public final LinearLayout llSendingMessage;

  @NonNull
  public final TextView tvChatSenderName;

  @NonNull
  public final TextView tvChatStoreName;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvCreatedCredit;

  @NonNull
  private TextView tvCreatedCreditLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeleteUser;

  @NonNull
  private TextView tvDetailButtonText;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvTotalCredit;

  @NonNull
  private TextView tvTotalCreditLabel;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vEmptySpace;

  @NonNull
  public final View vHorizontalDivider;

  @NonNull
  public final View vReadOpponentMarker;

  /**
   * Takes one view per field in a fixed parameter order, and a subclass must pass each view in its
   * matching slot. Swapping two views of the same type, such as tvCreatedCredit and tvTotalCredit,
   * would still compile but would show each value in the other's place.
   */
  protected ViewholderChatCreditTemplateBinding(Object _bindingComponent, View _root,
      ConstraintLayout clChattingRoom, ConstraintLayout clDetailButton, ConstraintLayout clInfo,
      ComposeView cvInactiveTag, ComposeView cvReceipt, FrameLayout flBadge,
      FrameLayout flChatCreditTemplate, FrameLayout flTagContainer, ImageView ivBadge,
      ImageView ivChatProfile, ImageView ivDetailButtonIcon, ImageView ivProgressSendingMessage,
      LinearLayout llDeleteMessage, LinearLayout llFailSendMessage, LinearLayout llHeader,
      LinearLayout llSendingMessage, TextView tvChatSenderName, TextView tvChatStoreName,
      TextView tvChatTime, TextView tvCreatedCredit, TextView tvCreatedCreditLabel, TextView tvDate,
      TextView tvDeleteUser, TextView tvDetailButtonText, TextView tvMemo, TextView tvTotalCredit,
      TextView tvTotalCreditLabel, View vDivider, View vEmptySpace, View vHorizontalDivider,
      View vReadOpponentMarker) {
    // The 0 tells the base binding that this layout observes no data fields, so no change
    // listeners are registered for it.
    super(_bindingComponent, _root, 0);
    this.clChattingRoom = clChattingRoom;
    this.clDetailButton = clDetailButton;
    this.clInfo = clInfo;
    this.cvInactiveTag = cvInactiveTag;
    this.cvReceipt = cvReceipt;
    this.flBadge = flBadge;
    this.flChatCreditTemplate = flChatCreditTemplate;
    this.flTagContainer = flTagContainer;
    this.ivBadge = ivBadge;
    this.ivChatProfile = ivChatProfile;
    this.ivDetailButtonIcon = ivDetailButtonIcon;
    this.ivProgressSendingMessage = ivProgressSendingMessage;
    this.llDeleteMessage = llDeleteMessage;
    this.llFailSendMessage = llFailSendMessage;
    this.llHeader = llHeader;
    this.llSendingMessage = llSendingMessage;
    this.tvChatSenderName = tvChatSenderName;
    this.tvChatStoreName = tvChatStoreName;
    this.tvChatTime = tvChatTime;
    this.tvCreatedCredit = tvCreatedCredit;
    this.tvCreatedCreditLabel = tvCreatedCreditLabel;
    this.tvDate = tvDate;
    this.tvMemo = tvMemo;
    this.tvTotalCredit = tvTotalCredit;
    this.tvTotalCreditLabel = tvTotalCreditLabel;
    this.tvDeleteUser = tvDeleteUser;
    this.tvDetailButtonText = tvDetailButtonText;
    this.vDivider = vDivider;
    this.vEmptySpace = vEmptySpace;
    this.vHorizontalDivider = vHorizontalDivider;
    this.vReadOpponentMarker = vReadOpponentMarker;
  }

  /**
   * Inflates the layout with no parent and without attaching it, so the caller must add the
   * returned root to a container itself; the default binding component is passed along for any
   * custom adapters.
   */
  @NonNull
  public static ViewholderChatCreditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderChatCreditTemplateBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds22.Layout2.viewholder_chat_credit_template, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than inflating a new one. The
   * layout id tells the base lookup which binding to build for that tree, and the result is cast
   * to this type.
   */
  @NonNull
  public static ViewholderChatCreditTemplateBinding bind(@NonNull View view) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderChatCreditTemplateBinding)bind(bindingComponent, view, ResourceIds22.Layout2.viewholder_chat_credit_template);
  }
}
