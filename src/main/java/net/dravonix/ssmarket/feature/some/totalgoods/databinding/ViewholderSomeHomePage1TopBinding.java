/*
 * Declares the data binding for a row built around a LoopingViewPager inside a
 * NestedScrollableHost, with current-index and total-count texts and a message area holding a
 * SpinKitView. Eight views are public final fields for row code to drive, while the caption
 * layout, line image and sponsored text are kept private. Both static entry points resolve through
 * data binding by this layout's id and cast the result to this type.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager;
import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

import app.network.HomeResourceIds;

public abstract class ViewholderSomeHomePage1TopBinding extends ViewDataBinding {
  @Nullable
  private ConstraintLayout captionLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @Nullable
  private ImageView lineImage;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final TextView currentIndexText;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView messageText;

  @Nullable
  private TextView sponsoredText;

  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final LoopingViewPager viewPager;

  /**
   * Parameters are grouped by view type and do not follow the field order. Swapping two of the
   * four TextView arguments still compiles, but it binds the wrong views, so callers must match
   * each position carefully.
   */
  protected ViewholderSomeHomePage1TopBinding(Object _bindingComponent, View _root,
      ConstraintLayout captionLayout, ConstraintLayout containerLayout,
      ImageView lineImage, NestedScrollableHost nestedScrollableHost, RelativeLayout messageLayout,
      SpinKitView spinKit, TextView currentIndexText, TextView messageText, TextView sponsoredText,
      TextView totalCountText, LoopingViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.captionLayout = captionLayout;
    this.containerLayout = containerLayout;
    this.lineImage = lineImage;
    this.nestedScrollableHost = nestedScrollableHost;
    this.messageLayout = messageLayout;
    this.spinKit = spinKit;
    this.currentIndexText = currentIndexText;
    this.messageText = messageText;
    this.sponsoredText = sponsoredText;
    this.totalCountText = totalCountText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewholderSomeHomePage1TopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root is not attached and gets no container layout
    // params.
    return (ViewholderSomeHomePage1TopBinding)ViewDataBinding.inflateInternal(inflater, HomeResourceIds.LayoutIds.viewholder_some_home_page1_top, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSomeHomePage1TopBinding bind(@NonNull View view) {
    return (ViewholderSomeHomePage1TopBinding)bind(DataBindingUtil.getDefaultComponent(), view, HomeResourceIds.LayoutIds.viewholder_some_home_page1_top);
  }
}
