/*
 * Binds the fragment_comment_recent layout, a FrameLayout root with twelve required child views,
 * to typed fields. Both inflate overloads inflate with attach set to false, add the root to the
 * parent themselves when asked, and hand the root to bind. bind searches the children one at a
 * time in a fixed order. It either builds the binding from all twelve or throws a
 * NullPointerException naming the first absent id.
 */
package net.dravonix.ssmarket.feature.common.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravonix.ssmarket.R;
import x.ViewBinding;
import x.ViewBindings;

public final class FragmentCommentRecentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flChoiceGuide;

  @NonNull
  public final FrameLayout flReplyInner;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final RelativeLayout llShowDeailComment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReplyInner;

  /**
   * The only private child field: bind requires it, but it is not exposed to callers.
   */
  private TextView tvShowDeailComment;

  @NonNull
  public final TextView tvTitle;

  private FragmentCommentRecentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flChoiceGuide, @NonNull FrameLayout flReplyInner,
      @NonNull ImageView ivImg, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContentContainer, @NonNull RelativeLayout llShowDeailComment,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlMessage,
      @NonNull TextView tvMessage, @NonNull TextView tvReplyInner, TextView tvShowDeailComment,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flChoiceGuide = flChoiceGuide;
    this.flReplyInner = flReplyInner;
    this.ivImg = ivImg;
    this.llContainer = llContainer;
    this.llContentContainer = llContentContainer;
    this.llShowDeailComment = llShowDeailComment;
    this.progressBar = progressBar;
    this.rlMessage = rlMessage;
    this.tvMessage = tvMessage;
    this.tvReplyInner = tvReplyInner;
    this.tvShowDeailComment = tvShowDeailComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. Passing true would make inflate
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_comment_recent, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentRecentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so a break leaves id naming the failed lookup.
    // Example: if rlMessage is absent, the first seven views were found, id equals R.id.rlMessage,
    // and the last four are never searched.
    missingId: {
      id = R.id.flChoiceGuide;
      FrameLayout flChoiceGuide = ViewBindings.findChildViewById(rootView, id);
      if (flChoiceGuide == null) {
        break missingId;
      }

      id = R.id.flReplyInner;
      FrameLayout flReplyInner = ViewBindings.findChildViewById(rootView, id);
      if (flReplyInner == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llContentContainer;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.llShowDeailComment;
      // The result is assigned to a RelativeLayout, so a view of another type under this id throws
      // ClassCastException instead of taking the missing-id path.
      RelativeLayout llShowDeailComment = ViewBindings.findChildViewById(rootView, id);
      if (llShowDeailComment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlMessage;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvReplyInner;
      TextView tvReplyInner = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyInner == null) {
        break missingId;
      }

      id = R.id.tvShowDeailComment;
      TextView tvShowDeailComment = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDeailComment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws, even though all twelve children
      // were found.
      return new FragmentCommentRecentBinding((FrameLayout) rootView, flChoiceGuide, flReplyInner,
          ivImg, llContainer, llContentContainer, llShowDeailComment, progressBar, rlMessage,
          tvMessage, tvReplyInner, tvShowDeailComment, tvTitle);
    }
    // Resolves the numeric id to its resource name so the message shows a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
