/*
 * Holds the views of a layout whose root is a LinearLayout with an image, a ViewPager2 and a
 * CommonTabLayout. inflate builds the tree with no parent and passes it to bind, which finds the
 * three children in order and either returns a binding or throws a NullPointerException naming the
 * first missing id.
 */
package net.dravonix.ssmarket.feature.dome.settlement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout;

import app.network.DomeResources3;

public final class ActivityDomeSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CommonTabLayout tabs;

  private ActivityDomeSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLine, @NonNull ViewPager2 pager, @NonNull CommonTabLayout tabs) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomeSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(DomeResources3.Layouts.activity_dome_settlement, null, false));
  }

  /**
   * The lookup order ivLine, pager, tabs decides which id is reported: if pager and tabs are both
   * absent, only the resource name of pager appears in the message.
   */
  @NonNull
  public static ActivityDomeSettlementBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = DomeResources3.Ids.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = DomeResources3.Ids.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = DomeResources3.Ids.tabs;
      // The view under this id must be a CommonTabLayout or a subclass of it, or the typed
      // assignment fails with ClassCastException.
      CommonTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ActivityDomeSettlementBinding((LinearLayout) rootView, ivLine, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
