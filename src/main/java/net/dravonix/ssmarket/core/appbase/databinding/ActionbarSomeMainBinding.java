/*
 * Binds the actionbar_some_main layout to typed fields. Next to the alarm, title and search-cover
 * views, this layout has a cart icon with its count, a second alarm guideline and a background
 * frame. inflate builds the tree with no parent and hands it to bind. bind walks sixteen required
 * IDs in a fixed order, wraps the included search cover in its own binding, and calls the private
 * constructor only when every ID was found. Otherwise it throws a NullPointerException whose
 * message names the first missing view.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.ResourceIds;

/**
 * The root is a FrameLayout, so the constructor's first parameter and the cast in bind both depend
 * on the layout's outer element staying a FrameLayout.
 */
public final class ActionbarSomeMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAlarm;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final FrameLayout flMyPageBackground;

  private Guideline guidelineAlarmHorizontal;

  private Guideline guidelineH;

  @NonNull
  public final ActionbarCommonSearchCoverBinding searchCover;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivMainTitle;

  @NonNull
  public final ImageView ivRight1st;

  @NonNull
  public final ImageView ivRight2nd;

  @NonNull
  public final ImageView ivUnderLine;

  @NonNull
  public final TextView tvAlarmNew;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvEngineerMode;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Only bind calls this constructor, after every argument has been checked for null; the
   * parameters follow the same order as the lookups there.
   */
  private ActionbarSomeMainBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAlarm, @NonNull ConstraintLayout clCart,
      @NonNull FrameLayout flMyPageBackground, @NonNull Guideline guidelineAlarmHorizontal,
      @NonNull Guideline guidelineH,
      @NonNull ActionbarCommonSearchCoverBinding searchCover, @NonNull ImageView ivAlarm,
      @NonNull ImageView ivCart, @NonNull ImageView ivMainTitle, @NonNull ImageView ivRight1st,
      @NonNull ImageView ivRight2nd, @NonNull ImageView ivUnderLine, @NonNull TextView tvAlarmNew,
      @NonNull TextView tvCartCount, @NonNull TextView tvEngineerMode, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.clAlarm = clAlarm;
    this.clCart = clCart;
    this.flMyPageBackground = flMyPageBackground;
    this.guidelineAlarmHorizontal = guidelineAlarmHorizontal;
    this.guidelineH = guidelineH;
    this.searchCover = searchCover;
    this.ivAlarm = ivAlarm;
    this.ivCart = ivCart;
    this.ivMainTitle = ivMainTitle;
    this.ivRight1st = ivRight1st;
    this.ivRight2nd = ivRight2nd;
    this.ivUnderLine = ivUnderLine;
    this.tvAlarmNew = tvAlarmNew;
    this.tvCartCount = tvCartCount;
    this.tvEngineerMode = tvEngineerMode;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarSomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is not attached to any parent; the caller must add getRoot() to a container, and
    // until then layout_ attributes on the root are not applied against a parent.
    return bind(inflater.inflate(ResourceIds.layout.actionbar_some_main, null, false));
  }

  @NonNull
  public static ActionbarSomeMainBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the ID of the lookup
    // that failed; each step assigns it before searching.
    int id;
    missingId: {
      id = ResourceIds.id.clAlarm;
      ConstraintLayout clAlarm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAlarm == null) {
        break missingId;
      }

      id = ResourceIds.id.clCart;
      ConstraintLayout clCart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      id = ResourceIds.id.flMyPageBackground;
      FrameLayout flMyPageBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMyPageBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.guidelineAlarmHorizontal;
      Guideline guidelineAlarmHorizontal = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineAlarmHorizontal == null) {
        break missingId;
      }

      id = ResourceIds.id.guidelineH;
      Guideline guidelineH = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      // The included search cover is first located as a plain View so that its absence is reported
      // under icSearchMode; its own children are then resolved by
      // ActionbarCommonSearchCoverBinding.bind.
      id = ResourceIds.id.icSearchMode;
      View icSearchMode = ViewBindings.findChildViewById(rootView, id);
      if (icSearchMode == null) {
        break missingId;
      }
      ActionbarCommonSearchCoverBinding searchCover = ActionbarCommonSearchCoverBinding.bind(icSearchMode);

      id = ResourceIds.id.ivAlarm;
      ImageView ivAlarm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = ResourceIds.id.ivCart;
      ImageView ivCart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = ResourceIds.id.ivMainTitle;
      ImageView ivMainTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMainTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.ivRight1st;
      ImageView ivRight1st = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight1st == null) {
        break missingId;
      }

      id = ResourceIds.id.ivRight2nd;
      ImageView ivRight2nd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight2nd == null) {
        break missingId;
      }

      id = ResourceIds.id.ivUnderLine;
      ImageView ivUnderLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnderLine == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAlarmNew;
      TextView tvAlarmNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNew == null) {
        break missingId;
      }

      // tvCartCount comes after the alarm views in the check order, so when an alarm view and the
      // cart count are both absent, the alarm view is the one reported.
      id = ResourceIds.id.tvCartCount;
      TextView tvCartCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEngineerMode;
      TextView tvEngineerMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEngineerMode == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null, so every public field of the new
      // binding refers to a view inside rootView.
      return new ActionbarSomeMainBinding((FrameLayout) rootView, clAlarm, clCart,
          flMyPageBackground, guidelineAlarmHorizontal, guidelineH, searchCover, ivAlarm, ivCart,
          ivMainTitle, ivRight1st, ivRight2nd, ivUnderLine, tvAlarmNew, tvCartCount,
          tvEngineerMode, tvSubTitle);
    }
    // Example: if clCart is absent, id still equals ResourceIds.id.clCart after the break, and
    // getResourceName turns it into its package:type/entry name for the message. The remaining
    // fourteen checks are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
