/*
 * Holds the views of the some_main_category_top_ad layout: a container, a relative layout, a
 * SpinKit view, a looping pager and three text views. Callers get a binding either by inflating
 * the layout detached from any parent or by binding a view that is already inflated. Both
 * factories go through ViewDataBinding with the default DataBindingComponent. The constructor only
 * assigns the views the subclass passes in, in the order of its parameters.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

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

import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager;

import net.dravonix.ssmarket.R;

public abstract class SomeMainCategoryTopAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  private TextView tvCaption;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final LoopingViewPager vpMain;

  protected SomeMainCategoryTopAdBinding(Object _bindingComponent, View _root,
      LinearLayout llContainer, RelativeLayout rlMessage, SpinKitView spinKit, TextView tvCaption,
      TextView tvInfo, TextView tvMessage, LoopingViewPager vpMain) {
    // Passing 0 means no observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.llContainer = llContainer;
    this.rlMessage = rlMessage;
    this.spinKit = spinKit;
    this.tvCaption = tvCaption;
    this.tvInfo = tvInfo;
    this.tvMessage = tvMessage;
    this.vpMain = vpMain;
  }

  @NonNull
  public static SomeMainCategoryTopAdBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The returned root has no parent, so the caller is responsible for attaching it.
    return ViewDataBinding.<SomeMainCategoryTopAdBinding>inflateInternal(inflater, R.layout.some_main_category_top_ad, null, false, defaultComponent);
  }

  @NonNull
  public static SomeMainCategoryTopAdBinding bind(@NonNull View view) {
    // The cast assumes view is the root of some_main_category_top_ad.
    return (SomeMainCategoryTopAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.some_main_category_top_ad);
  }
}
