/*
 * Exposes the same four views as ActivityDomeSinsangTalkSearchResultBinding, field for field, but
 * inflates and binds its own search result layout. The floating top button, list, pull-to-refresh
 * container and toolbar are found by id in that order. A missing one ends the search and raises a
 * NullPointerException naming its resource, and the root is cast to ConstraintLayout without a
 * lookup.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;

import app.network.ResourceIds22;

public final class ActivitySomeSinsangTalkSearchResultBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be that type or
   * binding fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final CommonFloatingActionButton fabTop;

  public final RecyclerView rvMain;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  private ActivitySomeSinsangTalkSearchResultBinding(ConstraintLayout rootView,
      CommonFloatingActionButton fabTop, RecyclerView rvMain,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.fabTop = fabTop;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivitySomeSinsangTalkSearchResultBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent and no attachment; placing getRoot is left to the caller.
    return bind(inflater.inflate(ResourceIds22.Layout2.activity_some_sinsang_talk_search_result, null, false));
  }

  public static ActivitySomeSinsangTalkSearchResultBinding bind(View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block exits early on the first missing view, keeping that view's id for the
    // message built after it.
    missingId: {
      id = ResourceIds22.Id.fabTop;
      CommonFloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
      if (fabTop == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing, only the earliest one in
      // this sequence is reported.
      id = ResourceIds22.Id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = ResourceIds22.Id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds22.Id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySomeSinsangTalkSearchResultBinding((ConstraintLayout) rootView, fabTop,
          rvMain, swipeRefreshLayout, toolbar);
    }
    // getResourceName turns the stored id into its package:type/name form; for example, a missing
    // list ends the message with the name of the rvMain id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
