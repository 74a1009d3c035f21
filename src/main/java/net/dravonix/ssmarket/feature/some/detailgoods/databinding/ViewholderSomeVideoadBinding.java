/*
 * Holds view references for the some videoad holder layout: a nested scrollable host, a video
 * recycler view, a loading spinner and a message area with its text view. The views reach the
 * fields through the protected constructor, which a concrete subclass calls with views found in
 * the inflated tree. The single inflate overload inflates without a parent, and bind wraps an
 * existing view. Both use the default binding component and the layout id from
 * SomeDetailGoodsResources.Layout.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;
import net.dravonix.ssmarket.core.ui.video.VideoRecyclerView;

import crypto.SomeDetailGoodsResources;

public abstract class ViewholderSomeVideoadBinding extends ViewDataBinding {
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
  public final TextView tvMessage;

  /**
   * Passes a field count of 0 to the base; the parameter order here, with rlMessage before
   * rvHMain, is the order subclasses must follow.
   */
  protected ViewholderSomeVideoadBinding(Object _bindingComponent, View _root,
      LinearLayout llCaption, NestedScrollableHost nshMain, RelativeLayout rlMessage,
      VideoRecyclerView rvHMain, SpinKitView spinKit, TextView tvMessage) {
    super(_bindingComponent, _root, 0);
    this.llCaption = llCaption;
    this.nshMain = nshMain;
    this.rlMessage = rlMessage;
    this.rvHMain = rvHMain;
    this.spinKit = spinKit;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ViewholderSomeVideoadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // No parent is given, so the returned root has no parent layout params and must be attached by
    // the caller.
    return ViewDataBinding.<ViewholderSomeVideoadBinding>inflateInternal(inflater, SomeDetailGoodsResources.Layout.viewholder_some_videoad, null, false, bindingComponent);
  }

  public static ViewholderSomeVideoadBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Uses the same layout id as inflate so the base bind accepts views inflated either way.
    return (ViewholderSomeVideoadBinding)bind(component, view, SomeDetailGoodsResources.Layout.viewholder_some_videoad);
  }
}
