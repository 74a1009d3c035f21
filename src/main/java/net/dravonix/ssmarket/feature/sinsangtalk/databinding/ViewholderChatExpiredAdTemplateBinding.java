/*
 * Holds references to the views of the expired ad template row. These are a sender header with
 * profile image, badge and store name, a title and content block, the time and dividers. A
 * subclass finds the views and passes them to the constructor in a fixed order. Callers get an
 * instance through inflate for a new detached tree, or through bind for a tree already inflated
 * from this layout.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds22;

public abstract class ViewholderChatExpiredAdTemplateBinding extends ViewDataBinding {
  /**
   * Private, like clUnknownTemplateContents, flTagContainer, tvContent and tvTitle, so these views
   * are held but can't be reached from outside this class. Other classes therefore can't set the
   * title or content text through this binding.
   */
  @NonNull
  private ConstraintLayout clChattingRoom;

  @NonNull
  private ConstraintLayout clUnknownTemplateContents;

  @NonNull
  public final ComposeView cvInactiveTag;

  @NonNull
  public final FrameLayout flBadge;

  @NonNull
  private FrameLayout flTagContainer;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivChatProfile;

  @NonNull
  public final TextView tvChatSenderName;

  @NonNull
  public final TextView tvChatStoreName;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  private TextView tvContent;

  @NonNull
  private TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vEmptySpace;

  @NonNull
  public final View vReadOpponentMarker;

  /**
   * Views are matched to fields by position only. A subclass that passed tvContent and tvTitle
   * swapped would compile, and each text would land in the other's view.
   */
  protected ViewholderChatExpiredAdTemplateBinding(Object _bindingComponent, View _root,
      ConstraintLayout clChattingRoom, ConstraintLayout clUnknownTemplateContents,
      ComposeView cvInactiveTag, FrameLayout flBadge, FrameLayout flTagContainer, ImageView ivBadge,
      ImageView ivChatProfile, TextView tvChatSenderName, TextView tvChatStoreName,
      TextView tvChatTime, TextView tvContent, TextView tvTitle, View vDivider, View vEmptySpace,
      View vReadOpponentMarker) {
    // No observed data fields, so no change listeners are registered.
    super(_bindingComponent, _root, 0);
    this.clChattingRoom = clChattingRoom;
    this.clUnknownTemplateContents = clUnknownTemplateContents;
    this.cvInactiveTag = cvInactiveTag;
    this.flBadge = flBadge;
    this.flTagContainer = flTagContainer;
    this.ivBadge = ivBadge;
    this.ivChatProfile = ivChatProfile;
    this.tvChatSenderName = tvChatSenderName;
    this.tvChatStoreName = tvChatStoreName;
    this.tvChatTime = tvChatTime;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vEmptySpace = vEmptySpace;
    this.vReadOpponentMarker = vReadOpponentMarker;
  }

  /**
   * Inflates with a null parent and attach set to false, so the caller attaches the returned root
   * itself.
   */
  @NonNull
  public static ViewholderChatExpiredAdTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderChatExpiredAdTemplateBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds22.Layout2.viewholder_chat_expired_ad_template, null, false, bindingComponent);
  }

  /**
   * Wraps an existing tree from this layout instead of inflating; the layout id directs the base
   * lookup and the result is cast to this type.
   */
  @NonNull
  public static ViewholderChatExpiredAdTemplateBinding bind(@NonNull View view) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderChatExpiredAdTemplateBinding)bind(bindingComponent, view, ResourceIds22.Layout2.viewholder_chat_expired_ad_template);
  }
}
