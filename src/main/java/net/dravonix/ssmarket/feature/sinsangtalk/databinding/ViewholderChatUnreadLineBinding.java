/*
 * Declares typed handles to the three views of the viewholder_chat_unread_line layout. inflate
 * builds the tree and bind wraps an existing one, both using the default DataBindingComponent. A
 * concrete subclass passes the resolved views into the protected constructor, which stores them
 * once.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderChatUnreadLineBinding extends ViewDataBinding {
  @NonNull

  private FrameLayout flChatLine;

  @NonNull

  private TextView tvChatUnread;

  @NonNull

  private View vChatLine;

  protected ViewholderChatUnreadLineBinding(Object _bindingComponent, View _root,
      FrameLayout flChatLine, TextView tvChatUnread, View vChatLine) {
    super(_bindingComponent, _root, 0);
    this.flChatLine = flChatLine;
    this.tvChatUnread = tvChatUnread;
    this.vChatLine = vChatLine;
  }

  @NonNull
  public static ViewholderChatUnreadLineBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The null parent and false attach flag return a detached root for the caller to place.
    return (ViewholderChatUnreadLineBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.viewholder_chat_unread_line, null, false, defaultComponent);
  }

  @NonNull
  public static ViewholderChatUnreadLineBinding bind(@NonNull View view) {
    // The view must come from viewholder_chat_unread_line, or the cast to this type fails.
    return (ViewholderChatUnreadLineBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.viewholder_chat_unread_line);
  }
}
