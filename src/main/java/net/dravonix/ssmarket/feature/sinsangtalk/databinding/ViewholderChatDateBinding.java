/*
 * Holds references to the views of the chat date row: the date text, the unread text and the line
 * drawn with them. A subclass supplies the views in constructor order. Callers get an instance
 * from inflate, which builds a fresh detached tree, or from bind, which wraps a tree already
 * inflated from this layout.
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

import app.network.ResourceIds22;

public abstract class ViewholderChatDateBinding extends ViewDataBinding {
  /**
   * Private, so the frame around the line is held but can only be reached inside this class.
   */
  @NonNull
  private FrameLayout flChatLine;

  @NonNull
  public final TextView tvChatDate;

  @NonNull
  public final TextView tvChatUnread;

  @NonNull
  public final View vChatLine;

  protected ViewholderChatDateBinding(Object _bindingComponent, View _root, FrameLayout flChatLine,
      TextView tvChatDate, TextView tvChatUnread, View vChatLine) {
    // Zero observed data fields, so the base binding registers no change listeners.
    super(_bindingComponent, _root, 0);
    this.flChatLine = flChatLine;
    this.tvChatDate = tvChatDate;
    this.tvChatUnread = tvChatUnread;
    this.vChatLine = vChatLine;
  }

  /**
   * Inflates with a null parent and without attaching, so the caller adds the returned root to its
   * container.
   */
  @NonNull
  public static ViewholderChatDateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderChatDateBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds22.Layout2.viewholder_chat_date, null, false, bindingComponent);
  }

  /**
   * Wraps an existing tree from this layout instead of inflating; the layout id directs the base
   * lookup and the result is cast to this type.
   */
  @NonNull
  public static ViewholderChatDateBinding bind(@NonNull View view) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderChatDateBinding)bind(bindingComponent, view, ResourceIds22.Layout2.viewholder_chat_date);
  }
}
