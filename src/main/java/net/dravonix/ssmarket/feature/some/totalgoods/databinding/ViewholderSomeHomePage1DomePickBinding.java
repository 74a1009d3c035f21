/*
 * Declares the data binding for one row layout, exposing its root layout, title layout and
 * RecyclerView as public final fields while keeping the arrow frame and scroll host private. The
 * static inflate and bind entry points both resolve through data binding by this layout's id and
 * cast the result to this type.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

import app.network.HomeResourceIds;

public abstract class ViewholderSomeHomePage1DomePickBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  private FrameLayout arrowFrame;

  @Nullable
  private NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout titleLayout;

  protected ViewholderSomeHomePage1DomePickBinding(Object _bindingComponent, View _root,
      FrameLayout arrowFrame, LinearLayout titleLayout,
      NestedScrollableHost nestedScrollableHost, LinearLayout rootLayout,
      RecyclerView recyclerView) {
    // The final 0 means this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.arrowFrame = arrowFrame;
    this.titleLayout = titleLayout;
    this.nestedScrollableHost = nestedScrollableHost;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewholderSomeHomePage1DomePickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (ViewholderSomeHomePage1DomePickBinding)ViewDataBinding.inflateInternal(inflater, HomeResourceIds.LayoutIds.viewholder_some_home_page1_dome_pick, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSomeHomePage1DomePickBinding bind(@NonNull View view) {
    return (ViewholderSomeHomePage1DomePickBinding)bind(DataBindingUtil.getDefaultComponent(), view, HomeResourceIds.LayoutIds.viewholder_some_home_page1_dome_pick);
  }
}
