/*
 * Declares the data-binding class for the trend fragment layout. It exposes the layout's two
 * ComposeViews, scroll-blocker frame, RecyclerView and SwipeRefreshLayout as public final fields.
 * The static inflate and bind methods all pass the same layout id and the default binding
 * component to ViewDataBinding, which creates the concrete subclass and fills these fields through
 * the protected constructor.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ResourceIds26;

public abstract class FragmentSomeTrendBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvGoTop;

  @NonNull
  public final ComposeView cvRaisingKeywordBar;

  @NonNull
  public final FrameLayout flScrollBlocker;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentSomeTrendBinding(Object _bindingComponent, View _root,
      ComposeView cvGoTop, ComposeView cvRaisingKeywordBar, FrameLayout flScrollBlocker,
      RecyclerView rvMain, SwipeRefreshLayout swipeRefreshLayout) {
    // The third argument is the count of observed local fields; zero means no field changes are
    // tracked.
    super(_bindingComponent, _root, 0);
    this.cvGoTop = cvGoTop;
    this.cvRaisingKeywordBar = cvRaisingKeywordBar;
    this.flScrollBlocker = flScrollBlocker;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentSomeTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSomeTrendBinding>inflateInternal(inflater, ResourceIds26.Layout2.fragment_some_trend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSomeTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching, so the caller adds getRoot to a
    // container itself.
    return ViewDataBinding.<FragmentSomeTrendBinding>inflateInternal(inflater, ResourceIds26.Layout2.fragment_some_trend, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSomeTrendBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (FragmentSomeTrendBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds26.Layout2.fragment_some_trend);
  }
}
