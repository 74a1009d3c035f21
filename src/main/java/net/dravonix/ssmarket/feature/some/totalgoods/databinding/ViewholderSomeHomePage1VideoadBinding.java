/*
 * Gives typed access to the views of the viewholder_some_home_page1_videoad layout. There are two
 * ways to get an instance: inflate builds a new view tree from that layout, and bind wraps a view
 * that already exists. Either way, a subclass constructor receives the located views and stores
 * each one once. Only nshMain, rlMessage, rvHMain, spinKit and tvMessage are readable from outside
 * this class.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;
import net.dravonix.ssmarket.core.ui.video.VideoRecyclerView;

import net.dravonix.ssmarket.R;
public abstract class ViewholderSomeHomePage1VideoadBinding extends ViewDataBinding {
  @NonNull
  private ConstraintLayout clSubContainer;

  @NonNull
  private LinearLayout llCaption;

  @NonNull
  public final NestedScrollableHost nshMain;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final VideoRecyclerView rvHMain;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  private View topLine;

  @NonNull
  public final TextView tvMessage;

  protected ViewholderSomeHomePage1VideoadBinding(Object _bindingComponent, View _root,
      ConstraintLayout clSubContainer, LinearLayout llCaption,
      NestedScrollableHost nshMain, RelativeLayout rlMessage, VideoRecyclerView rvHMain,
      SpinKitView spinKit, View topLine, TextView tvMessage) {
    // The 0 is the count of observable local fields this binding tracks, so no field-change
    // listeners are registered.
    super(_bindingComponent, _root, 0);
    this.clSubContainer = clSubContainer;
    this.llCaption = llCaption;
    this.nshMain = nshMain;
    this.rlMessage = rlMessage;
    this.rvHMain = rvHMain;
    this.spinKit = spinKit;
    this.topLine = topLine;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ViewholderSomeHomePage1VideoadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached tree, so the caller must add the
    // root to a parent itself.
    return ViewDataBinding.<ViewholderSomeHomePage1VideoadBinding>inflateInternal(inflater, R.layout.viewholder_some_home_page1_videoad, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSomeHomePage1VideoadBinding bind(@NonNull View view) {
    // The layout id lets DataBindingUtil choose the matching binding class, so the cast holds only
    // for views inflated from this layout.
    return (ViewholderSomeHomePage1VideoadBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_home_page1_videoad);
  }
}
