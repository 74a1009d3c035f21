/*
 * View binding for activity_dome_main with no variables or data expressions. inflate builds the
 * layout without a parent and passes the root to bind, which looks up each required child by id in
 * a fixed order and constructs the binding only when every lookup succeeds. The first id that
 * fails ends the search, and its resource name is reported in a NullPointerException. bind casts
 * the root to FrameLayout, so the layout's top view must be one. Some views are stored in public
 * final fields, others only in private fields.
 */
package net.dravonix.ssmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.dravonix.ssmarket.R;
import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;

/**
 * Instances come only from bind, whose lookups ensure every constructor argument is non-null.
 */
public final class ActivityDomeMainBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot and used as the parent for every child lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  private FrameLayout frame1;

  @NonNull
  private FrameLayout frame2;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  private CoordinatorLayout coordinator;

  /**
   * Filled from the view whose id is R.id.fabTop, not an id called fab.
   */
  @NonNull
  public final CommonFloatingActionButton fab;

  @NonNull
  private FrameLayout frame5;

  @NonNull
  private Guideline guideline1;

  @NonNull
  private Guideline guideline2;

  @NonNull
  private Guideline guideline3;

  @NonNull
  private Guideline guideline4;

  @NonNull
  private Guideline guidelineH;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Its id is read from the gallerypick common module's R class, not this module's R.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Private so that callers must go through bind or inflate, which check each view before
   * construction.
   */
  private ActivityDomeMainBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout frame1,
      @NonNull FrameLayout frame2, @NonNull FrameLayout frame3,
      @NonNull CoordinatorLayout coordinator, @NonNull CommonFloatingActionButton fab,
      @NonNull FrameLayout frame5, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guidelineH,
      @NonNull LinearLayout linearLayout, @NonNull Toolbar toolbar, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomNav = bottomNav;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.coordinator = coordinator;
    this.fab = fab;
    this.frame5 = frame5;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guidelineH = guidelineH;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached root without parent layout params;
    // the caller must attach it.
    View root = inflater.inflate(R.layout.activity_dome_main, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityDomeMainBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that after a break it still holds the id that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; the block is left
    // normally only through the return at its end.
    missingId: {
      id = R.id.appBar;
      // Searches the views below rootView for the id and returns null when none matches, which
      // sends control to the error path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.frame1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.frame3;
      FrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The fab field is matched to R.id.fabTop; a layout whose button has another id fails here.
      id = R.id.fabTop;
      CommonFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.frame5;
      FrameLayout frame5 = ViewBindings.findChildViewById(rootView, id);
      if (frame5 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guidelineH;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This id comes from a different module's R class than the other lookups.
      id = net.dravonix.ssmarket.feature.common.gallerypick.common.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root is of another type.
      return new ActivityDomeMainBinding((FrameLayout) rootView, appBar, bottomNav, frame1, frame2,
          frame3, coordinator, fab, frame5, guideline1, guideline2, guideline3, guideline4,
          guidelineH, linearLayout, toolbar, textView1, textView2, textView3, textView4);
    }
    // Example: if frame2 is absent, id still equals R.id.frame2 at the break, so the message
    // carries that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
