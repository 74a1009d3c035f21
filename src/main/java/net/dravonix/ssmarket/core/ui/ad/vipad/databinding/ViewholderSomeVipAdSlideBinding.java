/*
 * Abstract binding for the viewholder_some_vip_ad_slide layout, which holds thirteen views as
 * public final fields so callers can reach them without findViewById. Instances come from the
 * static inflate overloads, which build a new view tree, or from bind, which wraps an existing
 * one. Each route passes the layout id to the data binding library, which returns the concrete
 * subclass whose constructor fills these fields. The fields are assigned once in that constructor
 * and are never reassigned.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.core.ui.ad.vipad.R;
import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

public abstract class ViewholderSomeVipAdSlideBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvBackground;

  @NonNull
  public final ComposeView cvBottomButton;

  @NonNull
  public final FrameLayout flGoToStore;

  /**
   * flItem is the layout's root view, the one that getRoot() also returns.
   */
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final FrameLayout flStoreButtonArea;

  @NonNull
  public final ImageView ivGoToStore;

  @NonNull
  public final LottieAnimationView lavTradeStatus;

  @NonNull
  public final NestedScrollableHost nsMain;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvPromotionTitle;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The subclass passes the views in alphabetical parameter order, whatever their position in the
   * layout. _localFieldCount is the number of observed fields, and that subclass sets it to 0.
   */
  protected ViewholderSomeVipAdSlideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cvBackground, ComposeView cvBottomButton,
      FrameLayout flGoToStore, FrameLayout flItem, FrameLayout flStoreButtonArea,
      ImageView ivGoToStore, LottieAnimationView lavTradeStatus, NestedScrollableHost nsMain,
      RecyclerView rvMain, SpinKitView spinKit, TextView tvPromotionTitle, TextView tvSponsored,
      TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBackground = cvBackground;
    this.cvBottomButton = cvBottomButton;
    this.flGoToStore = flGoToStore;
    this.flItem = flItem;
    this.flStoreButtonArea = flStoreButtonArea;
    this.ivGoToStore = ivGoToStore;
    this.lavTradeStatus = lavTradeStatus;
    this.nsMain = nsMain;
    this.rvMain = rvMain;
    this.spinKit = spinKit;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvSponsored = tvSponsored;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Default-component form. A non-null root with attachToRoot false lends only its layout params,
   * while true adds the slide to root.
   */
  @NonNull
  public static ViewholderSomeVipAdSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSomeVipAdSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSomeVipAdSlideBinding>inflateInternal(inflater, R.layout.viewholder_some_vip_ad_slide, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root FrameLayout's XML layout params are not resolved until the
   * view is added somewhere.
   */
  @NonNull
  public static ViewholderSomeVipAdSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSomeVipAdSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderSomeVipAdSlideBinding>inflateInternal(inflater, R.layout.viewholder_some_vip_ad_slide, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ViewholderSomeVipAdSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSomeVipAdSlideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderSomeVipAdSlideBinding)bind(component, view, R.layout.viewholder_some_vip_ad_slide);
  }
}
