/*
 * Binds the comment_bottom_sheet layout, rooted in a NestedScrollView, to typed views. Both
 * inflate overloads end in bind, which checks seven required children in order and throws naming
 * the first one missing. The one-argument inflate is the no-parent, no-attach case of the
 * three-argument form.
 */
package net.dravonix.ssmarket.feature.common.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import net.dravonix.ssmarket.core.ui.ssmedittext.SsmEditText;

import net.dravonix.ssmarket.R;
import x.ViewBinding;
import x.ViewBindings;

public final class CommentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckedTextView ctvNotice;

  @NonNull
  public final SsmEditText etReply;

  /**
   * Private: bind checks that it is present, but callers can't reach it. tvTitle is handled the
   * same way.
   */
  private FrameLayout flRecentInput;

  @NonNull
  public final ProgressBar pbSubmitReply;

  @NonNull
  public final TextView tvRemainChar;

  @NonNull
  public final TextView tvReplySubmit;

  private TextView tvTitle;

  private CommentBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckedTextView ctvNotice, @NonNull SsmEditText etReply,
      FrameLayout flRecentInput, @NonNull ProgressBar pbSubmitReply,
      @NonNull TextView tvRemainChar, @NonNull TextView tvReplySubmit, TextView tvTitle) {
    this.rootView = rootView;
    this.ctvNotice = ctvNotice;
    this.etReply = etReply;
    this.flRecentInput = flRecentInput;
    this.pbSubmitReply = pbSubmitReply;
    this.tvRemainChar = tvRemainChar;
    this.tvReplySubmit = tvReplySubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, even when attaching is requested. inflate then
    // returns the layout's own root rather than the parent, which is what bind needs, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.comment_bottom_sheet, parent, false);
    // Attaching is done by hand here. attachToParent true with a null parent fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so the error path reports the
    // view that broke the block. Only the first missing view is reported, even if several are
    // absent.
    missingId: {
      id = R.id.ctvNotice;
      CheckedTextView ctvNotice = ViewBindings.findChildViewById(rootView, id);
      if (ctvNotice == null) {
        break missingId;
      }

      id = R.id.etReply;
      SsmEditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.flRecentInput;
      FrameLayout flRecentInput = ViewBindings.findChildViewById(rootView, id);
      if (flRecentInput == null) {
        break missingId;
      }

      id = R.id.pbSubmitReply;
      ProgressBar pbSubmitReply = ViewBindings.findChildViewById(rootView, id);
      if (pbSubmitReply == null) {
        break missingId;
      }

      id = R.id.tvRemainChar;
      TextView tvRemainChar = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainChar == null) {
        break missingId;
      }

      id = R.id.tvReplySubmit;
      TextView tvReplySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvReplySubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView. Any other root type throws
      // ClassCastException after every child was found.
      return new CommentBottomSheetBinding((NestedScrollView) rootView, ctvNotice, etReply,
          flRecentInput, pbSubmitReply, tvRemainChar, tvReplySubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
