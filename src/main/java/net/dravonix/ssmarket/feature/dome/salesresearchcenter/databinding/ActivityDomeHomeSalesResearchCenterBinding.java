/*
 * Declares typed handles for the sales research center screen: a linear root holding a tab strip
 * and a ViewPager2. Static helpers inflate or bind that layout through data binding.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout;

import app.network.DomeSalesResources;

public abstract class ActivityDomeHomeSalesResearchCenterBinding extends ViewDataBinding {
  public final ViewPager2 pager;

  public final LinearLayout root;

  public final CommonTabLayout tabs;

  protected ActivityDomeHomeSalesResearchCenterBinding(Object _bindingComponent, View _root,
      LinearLayout root, ViewPager2 pager, CommonTabLayout tabs) {
    // A local field count of 0 means the base class keeps no observers for this layout; the three
    // views are stored as received.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.pager = pager;
    this.tabs = tabs;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  public static ActivityDomeHomeSalesResearchCenterBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ActivityDomeHomeSalesResearchCenterBinding>inflateInternal(inflater, DomeSalesResources.Layout2.activity_dome_home_sales_research_center, null, false, defaultComponent);
  }

  /**
   * Uses the same layout resource id as inflate, so bind expects a view inflated from that layout.
   */
  public static ActivityDomeHomeSalesResearchCenterBinding bind(View view) {
    return (ActivityDomeHomeSalesResearchCenterBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeSalesResources.Layout2.activity_dome_home_sales_research_center);
  }
}
