/*
 * Gives typed access to the views of the viewholder_sinsangtalk_ad_text layout. A caller obtains
 * an instance by inflating that layout or by wrapping an inflated view. Its view set matches the
 * goods variant but has no goods image or frameLayout3. tvAdButtonText and tvChatTime are public
 * here, so callers can set the button text and time directly.
 * ViewholderSinsangtalkAdTextBindingImpl finds the views and passes them to the protected
 * constructor.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutResources;

public abstract class ViewholderSinsangtalkAdTextBinding extends ViewDataBinding {
  public final FrameLayout flAdButton;

  public final FrameLayout flBadge;

  public final ImageView ivBadge;

  public final ImageView ivChatProfile;

  public final TextView tvAdButtonText;

  public final TextView tvAdContent;

  public final TextView tvAdTitle;

  public final TextView tvChatPhoneNum;

  public final TextView tvChatStoreName;

  public final View vEmptySpace;

  /**
   * These five views are private with no getters; code outside this class cannot reach them.
   */
  private ConstraintLayout clADTemplateContents;

  private ConstraintLayout clChattingRoom;

  private LinearLayout linearLayout;

  private TextView tvAdBadge;

  public final TextView tvChatTime;

  private View vDivider;

  protected ViewholderSinsangtalkAdTextBinding(Object _bindingComponent, View _root,
      ConstraintLayout clADTemplateContents, ConstraintLayout clChattingRoom,
      FrameLayout flAdButton, FrameLayout flBadge, ImageView ivBadge, ImageView ivChatProfile,
      LinearLayout linearLayout, TextView tvAdBadge, TextView tvAdButtonText, TextView tvAdContent,
      TextView tvAdTitle, TextView tvChatPhoneNum, TextView tvChatStoreName, TextView tvChatTime,
      View vDivider, View vEmptySpace) {
    // The 0 is the number of observable local fields the base class tracks; none are registered.
    super(_bindingComponent, _root, 0);
    this.clADTemplateContents = clADTemplateContents;
    this.clChattingRoom = clChattingRoom;
    this.flAdButton = flAdButton;
    this.flBadge = flBadge;
    this.ivBadge = ivBadge;
    this.ivChatProfile = ivChatProfile;
    this.linearLayout = linearLayout;
    this.tvAdBadge = tvAdBadge;
    this.tvAdButtonText = tvAdButtonText;
    this.tvAdContent = tvAdContent;
    this.tvAdTitle = tvAdTitle;
    this.tvChatPhoneNum = tvChatPhoneNum;
    this.tvChatStoreName = tvChatStoreName;
    this.tvChatTime = tvChatTime;
    this.vDivider = vDivider;
    this.vEmptySpace = vEmptySpace;
  }

  public static ViewholderSinsangtalkAdTextBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default component for this binding.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Passes no parent and attachToParent false, so the caller must attach the returned root view
    // to a container.
    return (ViewholderSinsangtalkAdTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.ChatReservedMessagesManagerItemLayout.viewholder_sinsangtalk_ad_text, null, false, defaultComponent);
  }

  public static ViewholderSinsangtalkAdTextBinding bind(View view) {
    // Wraps a view already inflated from the ad text layout. The cast depends on the mapper
    // producing this type for that layout id.
    return (ViewholderSinsangtalkAdTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.ChatReservedMessagesManagerItemLayout.viewholder_sinsangtalk_ad_text);
  }
}
