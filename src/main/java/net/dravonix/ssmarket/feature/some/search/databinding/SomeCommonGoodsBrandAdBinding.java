/*
 * Holds direct references to the views of the some_common_goods_brand_ad layout, which is a
 * looping pager with a page indicator framed by top and bottom lines. Static entry points either
 * inflate that layout or attach to a view that is already inflated. Both go through the default
 * DataBindingComponent and cast the library's result to this type. The layout declares no bindable
 * variables, so callers drive the pager and the indicator themselves through the public fields.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;

import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager;

import x.ResourceColors;

public abstract class SomeCommonGoodsBrandAdBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final PageIndicatorView indicator;

  public final LinearLayout rootLayout;

  public final View bottomDivider;

  public final View bottomLine;

  public final View topLine;

  public final LoopingViewPager viewPager;

  private FrameLayout flIndicator;

  /**
   * The third super argument of 0 means no observable fields are tracked. flIndicator is stored
   * privately, while the other views are exposed as public finals.
   */
  protected SomeCommonGoodsBrandAdBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout, FrameLayout flIndicator,
      PageIndicatorView indicator, LinearLayout rootLayout, View bottomDivider, View bottomLine,
      View topLine, LoopingViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.flIndicator = flIndicator;
    this.indicator = indicator;
    this.rootLayout = rootLayout;
    this.bottomDivider = bottomDivider;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  public static SomeCommonGoodsBrandAdBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (SomeCommonGoodsBrandAdBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceColors.layout.some_common_goods_brand_ad, null, false, component);
  }

  public static SomeCommonGoodsBrandAdBinding bind(View view) {
    return (SomeCommonGoodsBrandAdBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceColors.layout.some_common_goods_brand_ad);
  }
}
