/*
 * Holds typed references to the app bar, toolbar and text view of the chat text screen. inflate
 * builds the layout without a parent and passes the root to bind. bind looks up each required
 * child by id, treats the root itself as the coordinator layout, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.network.ResourceIds22;

public final class ActivityChatTextViewBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so the layout's top element must be one or binding
   * fails with ClassCastException.
   */
  private final CoordinatorLayout rootView;

  private AppBarLayout appBar;

  private CoordinatorLayout coordinatorLayout;

  public final Toolbar toolbar;

  public final TextView tvChatTextContents;

  private ActivityChatTextViewBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
      Toolbar toolbar, TextView tvChatTextContents) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.tvChatTextContents = tvChatTextContents;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityChatTextViewBinding inflate(LayoutInflater inflater) {
    // No parent and no attach: the caller is responsible for placing getRoot.
    return bind(inflater.inflate(ResourceIds22.Layout2.activity_chat_text_view, null, false));
  }

  public static ActivityChatTextViewBinding bind(View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of the labeled block skips the return and leaves id set to the lookup that
    // failed.
    missingId: {
      id = ResourceIds22.Id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Taken from the root cast, not looked up, so it is the same object as rootView and id is
      // left unchanged.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = ResourceIds22.Id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds22.Id.tvChatTextContents;
      TextView tvChatTextContents = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTextContents == null) {
        break missingId;
      }

      return new ActivityChatTextViewBinding((CoordinatorLayout) rootView, appBar,
          coordinatorLayout, toolbar, tvChatTextContents);
    }
    // getResourceName gives the package:type/name form of id, so a missing toolbar produces a
    // message ending in the toolbar's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
