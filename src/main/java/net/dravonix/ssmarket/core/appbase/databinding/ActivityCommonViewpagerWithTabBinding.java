/*
 * Binds the activity_common_viewpager_with_tab layout, a LinearLayout holding a ViewPager2 and a
 * CommonTabLayout, to typed fields. inflate builds the tree without a parent. bind looks up the
 * pager and then the tabs, and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing view.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.dravonix.ssmarket.core.appbase.view.common.tab.CommonTabLayout;

import x.ResourceIds;

public final class ActivityCommonViewpagerWithTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CommonTabLayout tabs;

  private ActivityCommonViewpagerWithTabBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pager, @NonNull CommonTabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonViewpagerWithTabBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(ResourceIds.layout.activity_common_viewpager_with_tab, null, false));
  }

  @NonNull
  public static ActivityCommonViewpagerWithTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ResourceIds.id.tabs;
      CommonTabLayout tabs = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout's outer element to be a LinearLayout; pager and
      // tabs are only found here, and linking them to each other is left to the caller.
      return new ActivityCommonViewpagerWithTabBinding((LinearLayout) rootView, pager, tabs);
    }
    // If both views are absent, the pager is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
