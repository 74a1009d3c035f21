/*
 * Binds the views of the actionbar_some_main layout to typed fields. Compared with the dome
 * binding, it adds a blank spacer view, a cart group with icon and count, a second guideline and a
 * ComposeView for the top search. inflate creates the layout and hands its root to bind. bind
 * checks eighteen children in field order, wraps icSearchMode in its nested binding, and builds
 * the binding only when every child is present. Otherwise it throws a NullPointerException naming
 * the first id that was not found.
 */
package net.dravonix.ssmarket.core.ui.actionbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.actionbar.R;

/**
 * The fields mirror the layout one for one, so adding, renaming or removing a view in the layout
 * needs the matching field, constructor parameter and lookup here.
 */
public final class ActionbarSomeMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is typed as a plain View because only its presence and position matter to the
   * binding; no widget methods are needed.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final ConstraintLayout clAlarm;

  @NonNull
  public final ConstraintLayout clCart;

  /**
   * This ComposeView hosts Compose content inside the view-based action bar, and its content must
   * be set by the caller before anything shows.
   */
  @NonNull
  public final ComposeView cvTopSearch;

  @NonNull
  public final FrameLayout flMyPageBackground;

  @NonNull
  public final Guideline guidelineAlarmHorizontal;

  @NonNull
  public final Guideline guidelineH;

  /**
   * This nested binding wraps the included search cover layout, and its children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final ActionbarCommonSearchCoverBinding icSearchMode;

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
   * The private constructor takes every checked view in the same order bind finds them, so a
   * mismatch in argument order would silently swap same-typed fields such as the ImageViews.
   */
  private ActionbarSomeMainBinding(@NonNull FrameLayout rootView, @NonNull View blankView,
      @NonNull ConstraintLayout clAlarm, @NonNull ConstraintLayout clCart,
      @NonNull ComposeView cvTopSearch, @NonNull FrameLayout flMyPageBackground,
      @NonNull Guideline guidelineAlarmHorizontal, @NonNull Guideline guidelineH,
      @NonNull ActionbarCommonSearchCoverBinding icSearchMode, @NonNull ImageView ivAlarm,
      @NonNull ImageView ivCart, @NonNull ImageView ivMainTitle, @NonNull ImageView ivRight1st,
      @NonNull ImageView ivRight2nd, @NonNull ImageView ivUnderLine,
      @NonNull TextView tvAlarmNew, @NonNull TextView tvCartCount,
      @NonNull TextView tvEngineerMode, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.clAlarm = clAlarm;
    this.clCart = clCart;
    this.cvTopSearch = cvTopSearch;
    this.flMyPageBackground = flMyPageBackground;
    this.guidelineAlarmHorizontal = guidelineAlarmHorizontal;
    this.guidelineH = guidelineH;
    this.icSearchMode = icSearchMode;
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
  public FrameLayout getRoot() {
    // getRoot returns the top FrameLayout, which is also the view bind was given.
    return rootView;
  }

  @NonNull
  public static ActionbarSomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand inflates with no parent and no attachment; the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarSomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind receives this layout's root,
    // and any parent still supplies layout params.
    View root = inflater.inflate(R.layout.actionbar_some_main, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarSomeMainBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    // Each lookup sets id before searching, so when a lookup fails the break carries that id out
    // to the error path below.
    missingId: {
      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.clAlarm;
      ConstraintLayout clAlarm = ViewBindings.findChildViewById(rootView, id);
      if (clAlarm == null) {
        break missingId;
      }

      id = R.id.clCart;
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.cvTopSearch;
      // A ComposeView must be found under this id; a different view type there would fail the
      // generic cast inside findChildViewById.
      ComposeView cvTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvTopSearch == null) {
        break missingId;
      }

      id = R.id.flMyPageBackground;
      FrameLayout flMyPageBackground = ViewBindings.findChildViewById(rootView, id);
      if (flMyPageBackground == null) {
        break missingId;
      }

      id = R.id.guidelineAlarmHorizontal;
      Guideline guidelineAlarmHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAlarmHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineH;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = R.id.icSearchMode;
      View icSearchMode = ViewBindings.findChildViewById(rootView, id);
      if (icSearchMode == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, and its own missing children throw
      // from inside ActionbarCommonSearchCoverBinding.
      ActionbarCommonSearchCoverBinding binding_icSearchMode = ActionbarCommonSearchCoverBinding.bind(icSearchMode);

      id = R.id.ivAlarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivMainTitle;
      ImageView ivMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTitle == null) {
        break missingId;
      }

      id = R.id.ivRight1st;
      ImageView ivRight1st = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1st == null) {
        break missingId;
      }

      id = R.id.ivRight2nd;
      ImageView ivRight2nd = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2nd == null) {
        break missingId;
      }

      id = R.id.ivUnderLine;
      ImageView ivUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderLine == null) {
        break missingId;
      }

      id = R.id.tvAlarmNew;
      TextView tvAlarmNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNew == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      // This TextView is the one the caller updates to show the cart count; the binding sets no
      // text on it.
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvEngineerMode;
      TextView tvEngineerMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineerMode == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, matching the field type; a layout whose root is another
      // type fails here after all lookups have passed.
      return new ActionbarSomeMainBinding((FrameLayout) rootView, blankView, clAlarm, clCart,
          cvTopSearch, flMyPageBackground, guidelineAlarmHorizontal, guidelineH, binding_icSearchMode,
          ivAlarm, ivCart, ivMainTitle, ivRight1st, ivRight2nd, ivUnderLine, tvAlarmNew, tvCartCount,
          tvEngineerMode, tvSubTitle);
    }
    // Only the first missing id is reported, because the block is left at that point; any later
    // missing views stay unknown until it is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
