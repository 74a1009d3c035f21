/*
 * Holds references to one row of the frequently used message manager list. The row has a root
 * LinearLayout, a frame container and two image-and-text pairs named primary and secondary. A
 * subclass supplies the views in constructor order. Callers get an instance with inflate for a new
 * detached tree, or with bind for a tree already inflated from this layout.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds22;

public abstract class ViewholderChatFrequentlyUsedMessageManagerItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivPrimary;

  @NonNull
  public final ImageView ivSecondary;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  /**
   * The parameter order differs from the field order, with rootLayout first, and a subclass must
   * follow this parameter order. ivPrimary and ivSecondary share a type, as do tvPrimary and
   * tvSecondary, so passing either pair swapped would still compile.
   */
  protected ViewholderChatFrequentlyUsedMessageManagerItemBinding(Object _bindingComponent,
      View _root, LinearLayout rootLayout, FrameLayout flContainer, ImageView ivPrimary,
      ImageView ivSecondary, TextView tvPrimary, TextView tvSecondary) {
    // Zero observed data fields, so the base binding registers no change listeners.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.flContainer = flContainer;
    this.ivPrimary = ivPrimary;
    this.ivSecondary = ivSecondary;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to its
   * container; the default binding component is passed along.
   */
  @NonNull
  public static ViewholderChatFrequentlyUsedMessageManagerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderChatFrequentlyUsedMessageManagerItemBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds22.Layout2.viewholder_chat_frequently_used_message_manager_item, null, false, bindingComponent);
  }

  /**
   * Wraps an existing tree from this layout rather than inflating one; the layout id directs the
   * base lookup and the result is cast to this type.
   */
  @NonNull
  public static ViewholderChatFrequentlyUsedMessageManagerItemBinding bind(@NonNull View view) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderChatFrequentlyUsedMessageManagerItemBinding)bind(bindingComponent, view, ResourceIds22.Layout2.viewholder_chat_frequently_used_message_manager_item);
  }
}
