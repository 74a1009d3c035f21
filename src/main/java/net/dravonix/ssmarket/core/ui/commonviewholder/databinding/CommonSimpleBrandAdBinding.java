/*
 * Gives typed, non-null references to the seven views of the common_simple_brand_ad layout. Every
 * static inflate and bind method goes through ViewDataBinding with that same layout resource, so
 * whichever entry point is used, the result is the subclass built for this layout, with its view
 * fields already filled. The fields are final and set once in the protected constructor, so a
 * binding never points at other views later.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager;
import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

public abstract class CommonSimpleBrandAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIndicator;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollableHost nsMain;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vTopLine;

  @NonNull
  public final LoopingViewPager vpMain;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is passed through to
   * ViewDataBinding as the number of observables it tracks.
   */
  protected CommonSimpleBrandAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flIndicator, PageIndicatorView indicator, LinearLayout llContainer,
      NestedScrollableHost nsMain, View vBottomLine, View vTopLine, LoopingViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIndicator = flIndicator;
    this.indicator = indicator;
    this.llContainer = llContainer;
    this.nsMain = nsMain;
    this.vBottomLine = vBottomLine;
    this.vTopLine = vTopLine;
    this.vpMain = vpMain;
  }

  @NonNull
  public static CommonSimpleBrandAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSimpleBrandAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adds it to root only when attachToRoot is
    // true, and returns the binding created for the new view tree.
    return ViewDataBinding.<CommonSimpleBrandAdBinding>inflateInternal(inflater, R.layout.common_simple_brand_ad, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSimpleBrandAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and its XML layout_ parameters are
    // not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSimpleBrandAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonSimpleBrandAdBinding>inflateInternal(inflater, R.layout.common_simple_brand_ad, null, false, component);
  }

  public static CommonSimpleBrandAdBinding bind(@NonNull View view) {
    // Use this for a view that was inflated from common_simple_brand_ad some other way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSimpleBrandAdBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding, that one is returned instead of a new one; a view
    // from another layout cannot be bound here.
    return (CommonSimpleBrandAdBinding)bind(component, view, R.layout.common_simple_brand_ad);
  }
}
