/*
 * Declares the views of the reserved-messages screen as a data binding base class. inflate and
 * bind go through the data binding library with the default component, and a concrete subclass
 * supplies the views through the protected constructor. Only the create area, the list and the
 * refresh layout are public; the other two views stay private.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import resources.LayoutResources;

public abstract class ActivityChatReservedMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCreateReservedMessage;

  @NonNull
  private FrameLayout frameLayout2;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  private TextView textView2;

  protected ActivityChatReservedMessagesBinding(Object _bindingComponent, View _root,
      ConstraintLayout clCreateReservedMessage, FrameLayout frameLayout2, RecyclerView rvMain,
      SwipeRefreshLayout swipeRefreshLayout, TextView textView2) {
    // The 0 is the number of observable fields this binding tracks, so the base class registers no
    // change listeners for it.
    super(_bindingComponent, _root, 0);
    this.clCreateReservedMessage = clCreateReservedMessage;
    this.frameLayout2 = frameLayout2;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView2 = textView2;
  }

  @NonNull
  public static ActivityChatReservedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached with no layout params from a parent.
    return ViewDataBinding.<ActivityChatReservedMessagesBinding>inflateInternal(inflater, LayoutResources.layout.activity_chat_reserved_messages, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatReservedMessagesBinding bind(@NonNull View view) {
    // The library chooses the binding object for this layout ID; the cast assumes that layout maps
    // to this type.
    return (ActivityChatReservedMessagesBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.layout.activity_chat_reserved_messages);
  }
}
