/*
 * Binds the chatting list screen: an app bar, two Compose hosts for the top and tab bars, and a
 * ViewPager2 under a CoordinatorLayout root. Besides the single-argument form, inflate can take a
 * parent so the root's layout params resolve against it, then attach only on request. bind checks
 * each child in a fixed order and reports the first missing id by resource name.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import app.network.ResourceIds22;

public final class ActivityChattingListBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinatorLayout;

  public final ComposeView cvTabBar;

  public final ComposeView cvTopBar;

  public final ViewPager2 pager;

  private ActivityChattingListBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
      ComposeView cvTabBar, ComposeView cvTopBar, ViewPager2 pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.cvTabBar = cvTabBar;
    this.cvTopBar = cvTopBar;
    this.pager = pager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityChattingListBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false keeps the addView branch from running.
    return inflate(inflater, null, false);
  }

  public static ActivityChattingListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches there, so the returned view
    // is the inflated root and not the parent; attaching is done explicitly below.
    View root = inflater.inflate(ResourceIds22.Layout2.activity_chatting_list, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a parent; a null one fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChattingListBinding bind(View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the error path with id still holding the id of that view.
    missingId: {
      id = ResourceIds22.Id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is used directly as the coordinator layout, so no lookup happens and a wrong root
      // type fails with ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = ResourceIds22.Id.cvTabBar;
      ComposeView cvTabBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTabBar == null) {
        break missingId;
      }

      id = ResourceIds22.Id.cvTopBar;
      ComposeView cvTopBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTopBar == null) {
        break missingId;
      }

      id = ResourceIds22.Id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityChattingListBinding((CoordinatorLayout) rootView, appBar,
          coordinatorLayout, cvTabBar, cvTopBar, pager);
    }
    // Example: a layout lacking the pager leaves id at the pager's id, and the message ends with
    // its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
