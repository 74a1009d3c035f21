/*
 * Holds typed references to the views of the some_order_alarm_talk_activity layout, whose root is
 * a RelativeLayout. inflate inflates the layout with no parent and passes it to bind. bind finds
 * seven child views by id in order and builds the instance only when all are present; otherwise it
 * throws with the first missing id. getRoot returns the RelativeLayout for the caller to attach.
 */
package net.dravonix.ssmarket.feature.some.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.customviewpager.CustomViewPager;
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout;

import net.dravonix.ssmarket.R;

public final class SomeOrderAlarmTalkActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the lookup of R.id.coordinatorlayout, whose resource name is all lower case,
   * unlike this field.
   */
  @NonNull
  private CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout dlDrawer;

  @NonNull
  public final FrameLayout flSend;

  @NonNull
  public final FrameLayout flSendArea;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final CommonTabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  private SomeOrderAlarmTalkActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DrawerLayout dlDrawer,
      @NonNull FrameLayout flSend, @NonNull FrameLayout flSendArea,
      @NonNull CustomViewPager pager, @NonNull CommonTabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.dlDrawer = dlDrawer;
    this.flSend = flSend;
    this.flSendArea = flSendArea;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SomeOrderAlarmTalkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means root layout attributes are not applied until the caller attaches the
    // view.
    return bind(inflater.inflate(R.layout.some_order_alarm_talk_activity, null, false));
  }

  @NonNull
  public static SomeOrderAlarmTalkActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id set to the lookup that failed. With a missing toolbar, id is
    // R.id.toolbar after six lookups succeeded.
    missingId: {
      id = R.id.coordinatorlayout;
      CoordinatorLayout coordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorlayout == null) {
        break missingId;
      }

      id = R.id.dlDrawer;
      DrawerLayout dlDrawer = ViewBindings.findChildViewById(rootView, id);
      if (dlDrawer == null) {
        break missingId;
      }

      id = R.id.flSend;
      FrameLayout flSend = ViewBindings.findChildViewById(rootView, id);
      if (flSend == null) {
        break missingId;
      }

      id = R.id.flSendArea;
      FrameLayout flSendArea = ViewBindings.findChildViewById(rootView, id);
      if (flSendArea == null) {
        break missingId;
      }

      id = R.id.pager;
      // The lookup result is cast to the requested type, so a view with this id of another class
      // throws ClassCastException rather than the missing-view error.
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      CommonTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a root that is not a
      // RelativeLayout fails here.
      return new SomeOrderAlarmTalkActivityBinding((RelativeLayout) rootView, coordinatorlayout,
          dlDrawer, flSend, flSendArea, pager, tabs, toolbar);
    }
    // The message names the resource, such as one ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
