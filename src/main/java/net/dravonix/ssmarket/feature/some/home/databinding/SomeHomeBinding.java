/*
 * Wraps the home screen's inflated layout and keeps direct references to its app bar, top-bar
 * Compose view, tab container, pager and tab layout. Both inflate overloads end in bind, and
 * callers can also call bind directly on a root they already have. bind looks up each child by
 * resource id and builds the instance only if every child is found. The root must be a
 * CoordinatorLayout, and that same object also fills the coordinatorLayout field.
 */
package net.dravonix.ssmarket.feature.some.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout;

import app.network.SomeHomeScreenResIds;

public final class SomeHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  private LinearLayout llTab;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CommonTabLayout tabs;

  private SomeHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ComposeView composeView,
      @NonNull LinearLayout llTab, @NonNull ViewPager2 pager, @NonNull CommonTabLayout tabs) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.composeView = composeView;
    this.llTab = llTab;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new view is not attached and no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SomeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching makes root the layout's own top view rather than the parent;
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(SomeHomeScreenResIds.SomeHomeLayoutIds.some_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SomeHomeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found,
    // which the error message reports.
    int id;
    missingId: {
      id = SomeHomeScreenResIds.SomeHomeTabViewIds.appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = SomeHomeScreenResIds.SomeHomeTabViewIds.cvTopBar;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = SomeHomeScreenResIds.SomeHomeTabViewIds.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = SomeHomeScreenResIds.SomeHomeTabViewIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = SomeHomeScreenResIds.SomeHomeTabViewIds.tabs;
      CommonTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new SomeHomeBinding((CoordinatorLayout) rootView, appBarLayout, coordinatorLayout,
          composeView, llTab, pager, tabs);
    }
    // Reached only through a break; getResourceName turns the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
