/*
 * Base data binding for the reserved-messages bottom sheet, holding ten views from its layout.
 * Five are public: the close icon, the list container, the empty-message text, and the manager
 * button with its label. The other five are private. The inflate overloads and bind go through the
 * data binding library with the default component, and a concrete subclass fills the fields
 * through the protected constructor.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutResources;

public abstract class BottomsheetChatReservedMessagesBinding extends ViewDataBinding {
  @NonNull
  private ConstraintLayout clContainer;

  @NonNull
  private ConstraintLayout clCustomButtonArea;

  @NonNull
  public final FrameLayout flReservedMessagesManager;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  private NestedScrollView nsvContainer;

  @NonNull
  private RelativeLayout rlTitleContainer;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvReservedMessagesManager;

  @NonNull
  private TextView tvTitle;

  protected BottomsheetChatReservedMessagesBinding(Object _bindingComponent, View _root,
      ConstraintLayout clContainer, ConstraintLayout clCustomButtonArea,
      FrameLayout flReservedMessagesManager, ImageView ivClose, LinearLayout llContainer,
      NestedScrollView nsvContainer, RelativeLayout rlTitleContainer, TextView tvEmptyMessage,
      TextView tvReservedMessagesManager, TextView tvTitle) {
    // The 0 is the number of observable fields this binding tracks, so no field change listeners
    // are registered.
    super(_bindingComponent, _root, 0);
    this.clContainer = clContainer;
    this.clCustomButtonArea = clCustomButtonArea;
    this.flReservedMessagesManager = flReservedMessagesManager;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.nsvContainer = nsvContainer;
    this.rlTitleContainer = rlTitleContainer;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvReservedMessagesManager = tvReservedMessagesManager;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomsheetChatReservedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the future parent lets the root's layout_* attributes become layout params. With
    // attachToRoot true, the view is also added to that parent straight away.
    return ViewDataBinding.<BottomsheetChatReservedMessagesBinding>inflateInternal(inflater, LayoutResources.layout.bottomsheet_chat_reserved_messages, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetChatReservedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied until the caller adds the
    // view somewhere.
    return ViewDataBinding.<BottomsheetChatReservedMessagesBinding>inflateInternal(inflater, LayoutResources.layout.bottomsheet_chat_reserved_messages, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetChatReservedMessagesBinding bind(@NonNull View view) {
    // The library picks the binding object registered for this layout ID; the cast assumes it is
    // this type.
    return (BottomsheetChatReservedMessagesBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.layout.bottomsheet_chat_reserved_messages);
  }
}
