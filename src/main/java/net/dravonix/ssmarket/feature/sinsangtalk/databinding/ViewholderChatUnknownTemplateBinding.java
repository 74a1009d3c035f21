/*
 * Declares typed handles to the views of the viewholder_chat_unknown_template layout, plus two
 * static factories that return them. inflate builds the view tree from the layout with no parent
 * and without attaching it. bind wraps a view tree that already exists. Both factories use the
 * default DataBindingComponent and cast the ViewDataBinding they get back to this type. A concrete
 * subclass resolves the views and passes them to the protected constructor, which stores each one
 * once.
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

import net.dravonix.ssmarket.R;
public abstract class ViewholderChatUnknownTemplateBinding extends ViewDataBinding {
  @NonNull

  private ConstraintLayout clChattingRoom;

  @NonNull
  public final ConstraintLayout clUnknownTemplateContents;

  @NonNull
  public final ComposeView cvInactiveTag;

  @NonNull
  public final FrameLayout flBadge;

  @NonNull
  public final FrameLayout flGoToUpdate;

  @NonNull

  private FrameLayout flTagContainer;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivChatProfile;

  @NonNull

  private TextView textView;

  @NonNull
  public final TextView tvChatSenderName;

  @NonNull
  public final TextView tvChatStoreName;

  @NonNull
  public final TextView tvChatTime;

  @NonNull

  private TextView tvContent;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vEmptySpace;

  @NonNull
  public final View vReadOpponentMarker;

  /**
   * Each view argument goes into the field of the same name. The 0 given to super is the local
   * field count, so no observable fields are tracked for this layout.
   */
  protected ViewholderChatUnknownTemplateBinding(Object _bindingComponent, View _root,
      ConstraintLayout clChattingRoom, ConstraintLayout clUnknownTemplateContents,
      ComposeView cvInactiveTag, FrameLayout flBadge, FrameLayout flGoToUpdate,
      FrameLayout flTagContainer, ImageView ivBadge, ImageView ivChatProfile, TextView textView,
      TextView tvChatSenderName, TextView tvChatStoreName, TextView tvChatTime, TextView tvContent,
      View vDivider, View vEmptySpace, View vReadOpponentMarker) {
    super(_bindingComponent, _root, 0);
    this.clChattingRoom = clChattingRoom;
    this.clUnknownTemplateContents = clUnknownTemplateContents;
    this.cvInactiveTag = cvInactiveTag;
    this.flBadge = flBadge;
    this.flGoToUpdate = flGoToUpdate;
    this.flTagContainer = flTagContainer;
    this.ivBadge = ivBadge;
    this.ivChatProfile = ivChatProfile;
    this.textView = textView;
    this.tvChatSenderName = tvChatSenderName;
    this.tvChatStoreName = tvChatStoreName;
    this.tvChatTime = tvChatTime;
    this.tvContent = tvContent;
    this.vDivider = vDivider;
    this.vEmptySpace = vEmptySpace;
    this.vReadOpponentMarker = vReadOpponentMarker;
  }

  @NonNull
  public static ViewholderChatUnknownTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag return a detached root. The caller decides where to
    // add it, so layout params from a parent are not applied here.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderChatUnknownTemplateBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.viewholder_chat_unknown_template, null, false, defaultComponent);
  }

  @NonNull
  public static ViewholderChatUnknownTemplateBinding bind(@NonNull View view) {
    // The view must come from viewholder_chat_unknown_template. The cast relies on the binding
    // registered for that layout id being this type or a subclass of it.
    return (ViewholderChatUnknownTemplateBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.viewholder_chat_unknown_template);
  }
}
