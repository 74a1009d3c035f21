/*
 * Declares the binding for layout dome_home_page2_top, which exposes two FrameLayouts and the root
 * LinearLayout. An instance is made either by inflating that layout with the default component or
 * by binding an existing view.
 */
package net.dravonix.ssmarket.feature.dome.top30.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.Top30ResourceIds;

public abstract class DomeHomePage2TopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAutoEnroll;

  @NonNull
  public final FrameLayout flRandomSort;

  @NonNull
  public final LinearLayout rootLayout;

  protected DomeHomePage2TopBinding(Object _bindingComponent, View _root, FrameLayout flAutoEnroll,
      FrameLayout flRandomSort, LinearLayout rootLayout) {
    // 0 observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.flAutoEnroll = flAutoEnroll;
    this.flRandomSort = flRandomSort;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DomeHomePage2TopBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The root is inflated without a parent and is not attached.
    return (DomeHomePage2TopBinding) ViewDataBinding.inflateInternal(inflater,
        Top30ResourceIds.layout.dome_home_page2_top, null, false, defaultComponent);
  }

  @NonNull
  public static DomeHomePage2TopBinding bind(@NonNull View view) {
    // The layout id selects the binding class through the mapper chain.
    return (DomeHomePage2TopBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        Top30ResourceIds.layout.dome_home_page2_top);
  }
}
