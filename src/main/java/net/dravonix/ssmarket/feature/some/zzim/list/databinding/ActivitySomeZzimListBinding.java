/*
 * Binds the activity_some_zzim_list layout to typed fields. inflate inflates the layout and passes
 * its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that id's resource. When
 * every view is found, bind wraps them in one immutable instance and casts the root to
 * LinearLayout. getRoot returns that root, which stays private to the binding.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.R;

public final class ActivitySomeZzimListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ComposeView cvBottomBar;

  @NonNull
  public final ComposeView cvFilterBar;

  @NonNull
  public final ComposeView cvFolderBar;

  @NonNull
  public final ComposeView cvGoTop;

  @NonNull
  public final ComposeView cvSearchBar;

  @NonNull
  public final ComposeView cvTopBar;

  @NonNull
  public final ComposeView cvTopInfoBar;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View vStatusBarBackground;

  /**
   * The constructor is private, so bind is the only way to create an instance and every field is
   * guaranteed non-null.
   */
  private ActivitySomeZzimListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ComposeView cvBottomBar,
      @NonNull ComposeView cvFilterBar, @NonNull ComposeView cvFolderBar,
      @NonNull ComposeView cvGoTop, @NonNull ComposeView cvSearchBar, @NonNull ComposeView cvTopBar,
      @NonNull ComposeView cvTopInfoBar, @NonNull RecyclerView rvMain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View vStatusBarBackground) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvBottomBar = cvBottomBar;
    this.cvFilterBar = cvFilterBar;
    this.cvFolderBar = cvFolderBar;
    this.cvGoTop = cvGoTop;
    this.cvSearchBar = cvSearchBar;
    this.cvTopBar = cvTopBar;
    this.cvTopInfoBar = cvTopInfoBar;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vStatusBarBackground = vStatusBarBackground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySomeZzimListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a
    // container, for example through setContentView.
    return bind(inflater.inflate(R.layout.activity_some_zzim_list, null, false));
  }

  @NonNull
  public static ActivitySomeZzimListBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the error path can report which view was missing.
    int id;
    // Any break out of this labeled block skips construction and jumps to the error reporting
    // below it.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches rootView's descendants, not rootView itself.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvBottomBar;
      ComposeView cvBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomBar == null) {
        break missingId;
      }

      id = R.id.cvFilterBar;
      ComposeView cvFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterBar == null) {
        break missingId;
      }

      id = R.id.cvFolderBar;
      ComposeView cvFolderBar = ViewBindings.findChildViewById(rootView, id);
      if (cvFolderBar == null) {
        break missingId;
      }

      id = R.id.cvGoTop;
      ComposeView cvGoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvGoTop == null) {
        break missingId;
      }

      id = R.id.cvSearchBar;
      ComposeView cvSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchBar == null) {
        break missingId;
      }

      id = R.id.cvTopBar;
      ComposeView cvTopBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTopBar == null) {
        break missingId;
      }

      id = R.id.cvTopInfoBar;
      ComposeView cvTopInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTopInfoBar == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vStatusBarBackground;
      View vStatusBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBarBackground == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivitySomeZzimListBinding((LinearLayout) rootView, appbar, cvBottomBar,
          cvFilterBar, cvFolderBar, cvGoTop, cvSearchBar, cvTopBar, cvTopInfoBar, rvMain,
          swipeRefreshLayout, vStatusBarBackground);
    }
    // getResourceName gives the full package:type/entry name, so a missing rvMain produces a
    // message ending in its id entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
