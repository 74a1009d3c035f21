/*
 * Gives typed access to the views of the viewholder_sinsangtalk_ad_goods layout, referenced
 * through LayoutResources.ChatReservedMessagesManagerItemLayout. A caller gets an instance either
 * by inflating that layout through inflate or by wrapping an already inflated view through bind.
 * The concrete subclass ViewholderSinsangtalkAdGoodsBindingImpl locates each view and passes it
 * into the protected constructor. Callers then fill in the item through the public final fields.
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

public abstract class ViewholderSinsangtalkAdGoodsBinding extends ViewDataBinding {
  public final FrameLayout flAdButton;

  public final FrameLayout flBadge;

  public final ImageView ivAdGoodsImage;

  public final ImageView ivBadge;

  public final ImageView ivChatProfile;

  public final TextView tvAdContent;

  public final TextView tvAdTitle;

  public final TextView tvChatPhoneNum;

  public final TextView tvChatStoreName;

  public final TextView tvChatTime;

  public final View vEmptySpace;

  /**
   * These seven views are private and have no getters, so only this class can reach them; outside
   * code sees only the public final fields above.
   */
  private ConstraintLayout clADTemplateContents;

  private ConstraintLayout clChattingRoom;

  private FrameLayout frameLayout3;

  private LinearLayout linearLayout;

  private TextView tvAdBadge;

  private TextView tvAdButtonText;

  private View vDivider;

  protected ViewholderSinsangtalkAdGoodsBinding(Object _bindingComponent, View _root,
      ConstraintLayout clADTemplateContents, ConstraintLayout clChattingRoom,
      FrameLayout flAdButton, FrameLayout flBadge, FrameLayout frameLayout3, ImageView ivAdGoodsImage,
      ImageView ivBadge, ImageView ivChatProfile, LinearLayout linearLayout, TextView tvAdBadge,
      TextView tvAdButtonText, TextView tvAdContent, TextView tvAdTitle, TextView tvChatPhoneNum,
      TextView tvChatStoreName, TextView tvChatTime, View vDivider, View vEmptySpace) {
    // The 0 is the count of observable local fields for the base class to watch. None are
    // registered, which is why the subclass's onFieldChange has nothing to react to.
    super(_bindingComponent, _root, 0);
    this.clADTemplateContents = clADTemplateContents;
    this.clChattingRoom = clChattingRoom;
    this.flAdButton = flAdButton;
    this.flBadge = flBadge;
    this.frameLayout3 = frameLayout3;
    this.ivAdGoodsImage = ivAdGoodsImage;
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

  public static ViewholderSinsangtalkAdGoodsBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default component, so any adapters set on it apply to this binding
    // too.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Passes no parent and attachToParent false, so the returned root view is detached and the
    // caller must add it to a container itself.
    return (ViewholderSinsangtalkAdGoodsBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.ChatReservedMessagesManagerItemLayout.viewholder_sinsangtalk_ad_goods, null, false, defaultComponent);
  }

  public static ViewholderSinsangtalkAdGoodsBinding bind(View view) {
    // Wraps a view that was already inflated from the same layout id. The cast relies on the data
    // binding mapper returning this type for that id.
    return (ViewholderSinsangtalkAdGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.ChatReservedMessagesManagerItemLayout.viewholder_sinsangtalk_ad_goods);
  }
}
