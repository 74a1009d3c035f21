/*
 * Base data binding for the recommend-trade nudge item layout, holding nine view references. The
 * concrete subclass fills them through the protected constructor. Each factory hands the layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the library uses that id to
 * choose the binding class. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.dravonix.ssmarket.core.ui.some.nudge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.some.nudge.R;

public abstract class SomeRecommendTradeNudgeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvStoreAddr;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTradeCount;

  @NonNull
  public final View vBottomMask;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The fields are set
   * after super returns, so the parent constructor cannot read them.
   */
  protected SomeRecommendTradeNudgeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, ImageView ivDivider, ImageView ivImg,
      LinearLayout llCount, TextView tvGoodsCount, TextView tvStoreAddr, TextView tvStoreName,
      TextView tvTradeCount, View vBottomMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivDivider = ivDivider;
    this.ivImg = ivImg;
    this.llCount = llCount;
    this.tvGoodsCount = tvGoodsCount;
    this.tvStoreAddr = tvStoreAddr;
    this.tvStoreName = tvStoreName;
    this.tvTradeCount = tvTradeCount;
    this.vBottomMask = vBottomMask;
  }

  @NonNull
  public static SomeRecommendTradeNudgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null when none was registered; inflateInternal takes null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SomeRecommendTradeNudgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the ViewBinding classes here, inflateInternal handles attachToParent itself, and it
    // returns the binding, not the parent.
    return ViewDataBinding.<SomeRecommendTradeNudgeItemBinding>inflateInternal(inflater, R.layout.some_recommend_trade_nudge_item, parent, attachToParent, component);
  }

  @NonNull
  public static SomeRecommendTradeNudgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SomeRecommendTradeNudgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached.
    return ViewDataBinding.<SomeRecommendTradeNudgeItemBinding>inflateInternal(inflater, R.layout.some_recommend_trade_nudge_item, null, false, component);
  }

  public static SomeRecommendTradeNudgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SomeRecommendTradeNudgeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the given view; the cast
    // narrows the general ViewDataBinding it returns.
    return (SomeRecommendTradeNudgeItemBinding)bind(component, view, R.layout.some_recommend_trade_nudge_item);
  }
}
