/*
 * Declares the data-binding class for the by-category trend viewholder layout. The layout is a
 * root ConstraintLayout with title and chip ComposeViews, plus a RecyclerView inside a
 * NestedScrollableHost. The scroll-host field is private and not final, while the others are
 * public final. inflate and bind both hand this layout's id and the default component to
 * ViewDataBinding.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

import app.network.ResourceIds26;

public abstract class ViewholderSomeTrendByCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvChips;

  @NonNull
  public final ComposeView cvTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  private NestedScrollableHost nsMain;

  @NonNull
  public final RecyclerView rvMain;

  protected ViewholderSomeTrendByCategoryBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ComposeView cvChips, ComposeView cvTitle,
      NestedScrollableHost nsMain, RecyclerView rvMain) {
    // Zero observed local fields; the constructor only stores the views it is given.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.cvChips = cvChips;
    this.cvTitle = cvTitle;
    this.nsMain = nsMain;
    this.rvMain = rvMain;
  }

  @NonNull
  public static ViewholderSomeTrendByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller attaches getRoot itself.
    return ViewDataBinding.<ViewholderSomeTrendByCategoryBinding>inflateInternal(inflater, ResourceIds26.Layout2.viewholder_some_trend_by_category, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeTrendByCategoryBinding bind(@NonNull View view) {
    return (ViewholderSomeTrendByCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds26.Layout2.viewholder_some_trend_by_category);
  }
}
