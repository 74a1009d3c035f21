package net.dravonix.ssmarket.feature.some.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.customviewpager.CustomViewPager;
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout;

import net.dravonix.ssmarket.R;

/**
 * View binding for the buyer order list activity layout (some_orderlist_activity): the tab row,
 * its tabs and the pager the activity reads.
 */
public final class SomeOrderlistActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private SomeOrderlistActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout tabContainer, @NonNull CommonTabLayout tabLayout,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SomeOrderlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.some_orderlist_activity, null, false));
  }

  @NonNull
  public static SomeOrderlistActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SomeOrderlistActivityBinding((LinearLayout) rootView, tabContainer, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
