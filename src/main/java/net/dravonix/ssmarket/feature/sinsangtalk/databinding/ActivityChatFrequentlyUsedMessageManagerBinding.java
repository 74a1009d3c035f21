/*
 * Declares the typed view fields for the frequently-used-message manager layout on top of the data
 * binding library, leaving rebinding to a concrete subclass. inflate and bind both go through the
 * library with the default binding component and this layout's id. The library then builds the
 * matching implementation, which passes the found views to the protected constructor.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ResourceIds22;

public abstract class ActivityChatFrequentlyUsedMessageManagerBinding extends ViewDataBinding {
  public final ConstraintLayout clCreateFrequentlyUsedMessage;

  private FrameLayout frameLayout2;

  public final RecyclerView rvMain;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private TextView textView2;

  protected ActivityChatFrequentlyUsedMessageManagerBinding(Object _bindingComponent, View _root,
      ConstraintLayout clCreateFrequentlyUsedMessage,
      FrameLayout frameLayout2, RecyclerView rvMain, SwipeRefreshLayout swipeRefreshLayout,
      TextView textView2) {
    // The last argument is the number of observable local fields; zero means no observed data can
    // mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.clCreateFrequentlyUsedMessage = clCreateFrequentlyUsedMessage;
    this.frameLayout2 = frameLayout2;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView2 = textView2;
  }

  public static ActivityChatFrequentlyUsedMessageManagerBinding inflate(
      LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller places the root view itself.
    return ViewDataBinding.<ActivityChatFrequentlyUsedMessageManagerBinding>inflateInternal(inflater, ResourceIds22.Layout2.activity_chat_frequently_used_message_manager, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatFrequentlyUsedMessageManagerBinding bind(View view) {
    // The cast assumes the view was inflated from this layout, since the library is asked to bind
    // it as that layout.
    return (ActivityChatFrequentlyUsedMessageManagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds22.Layout2.activity_chat_frequently_used_message_manager);
  }
}
