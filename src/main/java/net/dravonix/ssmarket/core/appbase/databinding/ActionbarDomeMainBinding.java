/*
 * Binds the views of the actionbar_dome_main layout to typed fields so callers can reach them
 * without repeated lookups. inflate builds the layout with no parent and hands the new tree to
 * bind. bind looks up thirteen required IDs in a fixed order, wraps the included search cover in
 * its own binding, and only then calls the private constructor. If any lookup returns null, the
 * first missing ID in that order is turned into its resource name and reported in a
 * NullPointerException, so a half-filled binding is never returned.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.ResourceIds;

/**
 * Holds the outer FrameLayout together with each required child; getRoot returns that FrameLayout,
 * which the caller uses as a content view or adds to another layout.
 */
public final class ActionbarDomeMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAlarm;

  private Guideline guidelineH;

  @NonNull
  public final ActionbarCommonSearchCoverBinding searchCover;

  private ImageView ivAlarm;

  @NonNull
  public final ImageView ivMainTitle;

  @NonNull
  public final ImageView ivRight1st;

  @NonNull
  public final ImageView ivRight2nd;

  @NonNull
  public final ImageView ivUnderLine;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvAlarmNew;

  @NonNull
  public final TextView tvEngineerMode;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvUseInformation;

  /**
   * Private, so every instance comes out of bind, which has already checked each argument for
   * null; the arguments follow the same order as the lookups there.
   */
  private ActionbarDomeMainBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAlarm, @NonNull Guideline guidelineH,
      @NonNull ActionbarCommonSearchCoverBinding searchCover, @NonNull ImageView ivAlarm,
      @NonNull ImageView ivMainTitle, @NonNull ImageView ivRight1st, @NonNull ImageView ivRight2nd,
      @NonNull ImageView ivUnderLine, @NonNull LinearLayout llBackground,
      @NonNull TextView tvAlarmNew, @NonNull TextView tvEngineerMode, @NonNull TextView tvSubTitle,
      @NonNull TextView tvUseInformation) {
    this.rootView = rootView;
    this.clAlarm = clAlarm;
    this.guidelineH = guidelineH;
    this.searchCover = searchCover;
    this.ivAlarm = ivAlarm;
    this.ivMainTitle = ivMainTitle;
    this.ivRight1st = ivRight1st;
    this.ivRight2nd = ivRight2nd;
    this.ivUnderLine = ivUnderLine;
    this.llBackground = llBackground;
    this.tvAlarmNew = tvAlarmNew;
    this.tvEngineerMode = tvEngineerMode;
    this.tvSubTitle = tvSubTitle;
    this.tvUseInformation = tvUseInformation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarDomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, layout_ attributes on the root are not resolved
    // against any parent until the caller adds the view somewhere.
    return bind(inflater.inflate(ResourceIds.layout.actionbar_dome_main, null, false));
  }

  @NonNull
  public static ActionbarDomeMainBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed; each step assigns it before searching.
    int id;
    missingId: {
      id = ResourceIds.id.clAlarm;
      // findChildViewById searches the subtree under rootView; the cast expects a ConstraintLayout
      // at this ID and throws ClassCastException if the layout declares another type.
      ConstraintLayout clAlarm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAlarm == null) {
        break missingId;
      }

      id = ResourceIds.id.guidelineH;
      Guideline guidelineH = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      // The included search cover is first found as a plain View so that its absence is reported
      // under icSearchMode; its inner views are then bound by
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

      id = ResourceIds.id.llBackground;
      LinearLayout llBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAlarmNew;
      TextView tvAlarmNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNew == null) {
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

      id = ResourceIds.id.tvUseInformation;
      TextView tvUseInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseInformation == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast requires the layout's
      // outer element to be a FrameLayout.
      return new ActionbarDomeMainBinding((FrameLayout) rootView, clAlarm, guidelineH, searchCover,
          ivAlarm, ivMainTitle, ivRight1st, ivRight2nd, ivUnderLine, llBackground, tvAlarmNew,
          tvEngineerMode, tvSubTitle, tvUseInformation);
    }
    // Example: if ivRight1st is absent, id still holds ResourceIds.id.ivRight1st after the break,
    // and getResourceName yields its full name in package:type/entry form, so the message names
    // exactly that view. Checks after the first miss never run, so each call reports only one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
