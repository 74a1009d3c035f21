/*
 * Binds the some_schoice_fragment layout, made up of a nested scroll host, a ViewPager2 and a
 * TabLayout. inflate creates the tree detached, adds it to the parent only when attachToParent is
 * true, and then calls bind. bind requires all three ids to resolve, in the order nshTabs, pager,
 * tabs. If one is missing, it throws a NullPointerException naming that id. The pager and tabs are
 * public, while the scroll host is kept in a private field.
 */
package net.dravonix.ssmarket.feature.some.schoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

import app.network.SaleGoodsR;

public final class SomeSchoiceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held privately with no getter; bind still requires the view to be present.
   */
  @NonNull
  private NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  private SomeSchoiceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost nestedScrollableHost, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.nestedScrollableHost = nestedScrollableHost;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SomeSchoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the parent only supplies layout params, and adding the
    // view waits for the attachToParent check.
    View root = inflater.inflate(SaleGoodsR.Layouts.some_schoice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SomeSchoiceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id pointing at the lookup that failed. If nshTabs is missing, pager and tabs
    // are never looked up.
    missingId: {
      // The scroll host is found by the id nshTabs even though its field is named
      // nestedScrollableHost.
      id = SaleGoodsR.Ids.nshTabs;
      NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = SaleGoodsR.Ids.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = SaleGoodsR.Ids.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, because this cast is not checked first.
      return new SomeSchoiceFragmentBinding((ConstraintLayout) rootView, nestedScrollableHost,
          pager, tabs);
    }
    // The failing int id is turned into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SomeSchoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned has no parent and no parent layout params.
    return inflate(inflater, null, false);
  }
}
