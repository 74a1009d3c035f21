/*
 * Base data binding for one item in the reserved-messages manager list, exposing six views: the
 * container, a contents frame and text, a number label, and the move and remove icons. inflate and
 * bind go through the data binding library with the default component, and a concrete subclass
 * fills the fields.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutResources;

public abstract class ViewholderChatReservedMessagesManagerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flContents;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvNumber;

  protected ViewholderChatReservedMessagesManagerItemBinding(Object _bindingComponent,
      View _root, LinearLayout container, FrameLayout flContents, ImageView ivMove,
      ImageView ivRemove, TextView tvContents, TextView tvNumber) {
    // The 0 is the count of observable fields tracked, so no field listeners are set up.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.flContents = flContents;
    this.ivMove = ivMove;
    this.ivRemove = ivRemove;
    this.tvContents = tvContents;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ViewholderChatReservedMessagesManagerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The item is inflated with no parent, so its layout_* attributes are not applied until it is
    // added to one.
    return ViewDataBinding.<ViewholderChatReservedMessagesManagerItemBinding>inflateInternal(inflater, LayoutResources.layout.viewholder_chat_reserved_messages_manager_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderChatReservedMessagesManagerItemBinding bind(@NonNull View view) {
    // The cast depends on the library mapping this layout ID to this binding type.
    return (ViewholderChatReservedMessagesManagerItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.layout.viewholder_chat_reserved_messages_manager_item);
  }
}
