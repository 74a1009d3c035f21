/*
 * Binds the store menu screen, a CoordinatorLayout root holding an app bar, two Compose bars and a
 * ViewPager2, to typed fields with no data variables. Each inflate path passes the inflated root
 * to bind. bind checks the app bar, tab bar, top bar and pager by id in that order and throws for
 * the first one missing. The root itself is exposed both through getRoot and through the
 * coordinatorLayout field.
 */
package net.dravonix.ssmarket.feature.some.storemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import app.network.ResourceIds37;

public final class FragmentSomeStoreMenuBinding implements ViewBinding {
  /**
   * bind casts the given view to CoordinatorLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Set from the root view, not from a lookup, so it holds the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ComposeView cvTabBar;

  @NonNull
  public final ComposeView cvTopBar;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Private, so instances exist only once bind has found every required view.
   */
  private FragmentSomeStoreMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ComposeView cvTabBar, @NonNull ComposeView cvTopBar, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.cvTabBar = cvTabBar;
    this.cvTopBar = cvTopBar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomeStoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomeStoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; parent, when given, supplies layout
    // parameters.
    View root = inflater.inflate(ResourceIds37.LayoutIds.fragment_some_store_menu, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSomeStoreMenuBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out here with id naming that view.
    missingId: {
      id = ResourceIds37.ViewIds.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is used as coordinatorLayout without a lookup, so it can never be the missing
      // view.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = ResourceIds37.ViewIds.cvTabBar;
      ComposeView cvTabBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTabBar == null) {
        break missingId;
      }

      id = ResourceIds37.ViewIds.cvTopBar;
      ComposeView cvTopBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTopBar == null) {
        break missingId;
      }

      id = ResourceIds37.ViewIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when the app bar, both Compose bars and the pager were all found.
      return new FragmentSomeStoreMenuBinding((CoordinatorLayout) rootView, appbar,
          coordinatorLayout, cvTabBar, cvTopBar, pager);
    }
    // For example, if cvTopBar is missing after appbar and cvTabBar succeeded, id is cvTopBar's id
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
