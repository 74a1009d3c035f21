/*
 * Gives typed, non-null references to the nine views of the some_common_goods_brand_ad layout.
 * These are the seven views of the simple brand ad layout plus a ConstraintLayout clTitle and a
 * TextView tvCaption. Each static factory inflates or binds some_common_goods_brand_ad through
 * ViewDataBinding and returns the subclass created for that layout, with every view field already
 * assigned. The fields are final, so any text or adapter a caller sets goes onto these exact views
 * for the life of the binding.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager;
import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

public abstract class SomeCommonGoodsBrandAdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flIndicator;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollableHost nsMain;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vTopLine;

  @NonNull
  public final LoopingViewPager vpMain;

  /**
   * The subclass passes the views in this parameter order; a mismatch here would put the wrong
   * view behind a field, so the order must follow the field list.
   */
  protected SomeCommonGoodsBrandAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, FrameLayout flIndicator, PageIndicatorView indicator,
      LinearLayout llContainer, NestedScrollableHost nsMain, TextView tvCaption, View vBottomLine,
      View vTopLine, LoopingViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.flIndicator = flIndicator;
    this.indicator = indicator;
    this.llContainer = llContainer;
    this.nsMain = nsMain;
    this.tvCaption = tvCaption;
    this.vBottomLine = vBottomLine;
    this.vTopLine = vTopLine;
    this.vpMain = vpMain;
  }

  @NonNull
  public static SomeCommonGoodsBrandAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SomeCommonGoodsBrandAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only the parent for layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return ViewDataBinding.<SomeCommonGoodsBrandAdBinding>inflateInternal(inflater, R.layout.some_common_goods_brand_ad, root, attachToRoot, component);
  }

  @NonNull
  public static SomeCommonGoodsBrandAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached and its layout_ parameters from XML are
    // not applied against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SomeCommonGoodsBrandAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SomeCommonGoodsBrandAdBinding>inflateInternal(inflater, R.layout.some_common_goods_brand_ad, null, false, component);
  }

  public static SomeCommonGoodsBrandAdBinding bind(@NonNull View view) {
    // For a view already inflated from some_common_goods_brand_ad, for example one found inside a
    // larger tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SomeCommonGoodsBrandAdBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding already tagged on the view is reused rather than created again; the cast holds
    // only for views of this layout.
    return (SomeCommonGoodsBrandAdBinding)bind(component, view, R.layout.some_common_goods_brand_ad);
  }
}
