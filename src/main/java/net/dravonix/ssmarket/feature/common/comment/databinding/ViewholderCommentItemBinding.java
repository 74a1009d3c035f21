/*
 * Binds the comment row layout to typed fields for its seven child views: a line image, a button
 * container, content, time and user labels, and reply and delete RippleTextViews. The static
 * factories inflate or wrap that layout through the data binding library and cast the result to
 * this type. The subclass finds the views and passes them to the constructor, which stores them.
 * No binding variables are declared, so callers set view contents directly.
 */
package net.dravonix.ssmarket.feature.common.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.appbase.view.common.RippleTextView;

import shared.CommentResourceIds;

public abstract class ViewholderCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLine;

  @NonNull
  private LinearLayout llButtons;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RippleTextView tvDelete;

  @NonNull
  public final RippleTextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  protected ViewholderCommentItemBinding(Object _bindingComponent, View _root, ImageView ivLine,
      LinearLayout llButtons, TextView tvContent, RippleTextView tvDelete,
      RippleTextView tvReply, TextView tvTime, TextView tvUser) {
    // Zero is the count of observed local fields, so no field-change listeners are ever registered
    // for this row.
    super(_bindingComponent, _root, 0);
    this.ivLine = ivLine;
    this.llButtons = llButtons;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @NonNull
  public static ViewholderCommentItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
      // Attach is false, so parent only supplies layout params for the row root and the row comes
      // back unattached for the container to add.
      return (ViewholderCommentItemBinding)ViewDataBinding.inflateInternal(inflater, CommentResourceIds.layout.viewholder_comment_item, parent, false, bindingComponent);
  }

  @NonNull
  public static ViewholderCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
      // With a null parent the root's layout_ attributes have nothing to resolve against, so
      // prefer inflateWithParent when the target container is known.
      return (ViewholderCommentItemBinding)ViewDataBinding.inflateInternal(inflater, CommentResourceIds.layout.viewholder_comment_item, null, false, bindingComponent);
  }

  @NonNull
  public static ViewholderCommentItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ViewholderCommentItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, CommentResourceIds.layout.viewholder_comment_item);
  }
}
