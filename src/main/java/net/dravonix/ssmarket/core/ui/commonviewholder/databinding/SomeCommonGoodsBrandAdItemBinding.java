/*
 * Gives typed, non-null access to the twenty views of one brand ad item,
 * some_common_goods_brand_ad_item, plus a bindable item slot holding a BrandAdData.BrandAdItem.
 * Callers create the binding through inflate or bind, then hand over the data with setItem. The
 * subclass stores the item in mItem, and its bind pass fills the store name, building, counts, tag
 * row and two goods images from it. getItem reads the item back.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

import x.BrandAdData;

public abstract class SomeCommonGoodsBrandAdItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStoreClickArea;

  @NonNull
  public final HorizontalScrollView hscTag;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvAdBadge;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvDebug1;

  @NonNull
  public final TextView tvDebug2;

  @NonNull
  public final TextView tvDebugMain;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsCountCaption;

  @NonNull
  public final TextView tvGotoStore;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTradeCount;

  @NonNull
  public final TextView tvTradeCountCaption;

  @Bindable
  protected BrandAdData.BrandAdItem mItem;

  /**
   * The twenty views must come in this exact order, which matches the field assignments below; the
   * subclass builds the argument list from its bindings array.
   */
  protected SomeCommonGoodsBrandAdItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flStoreClickArea, HorizontalScrollView hscTag,
      ImageView ivDot1, ImageView ivDot2, ImageView ivImage1, ImageView ivImage2,
      LinearLayout llTags, TextView tvAdBadge, TextView tvBuilding, TextView tvDebug1,
      TextView tvDebug2, TextView tvDebugMain, TextView tvGoodsCount, TextView tvGoodsCountCaption,
      TextView tvGotoStore, TextView tvPrice1, TextView tvPrice2, TextView tvStoreName,
      TextView tvTradeCount, TextView tvTradeCountCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStoreClickArea = flStoreClickArea;
    this.hscTag = hscTag;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.llTags = llTags;
    this.tvAdBadge = tvAdBadge;
    this.tvBuilding = tvBuilding;
    this.tvDebug1 = tvDebug1;
    this.tvDebug2 = tvDebug2;
    this.tvDebugMain = tvDebugMain;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsCountCaption = tvGoodsCountCaption;
    this.tvGotoStore = tvGotoStore;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvStoreName = tvStoreName;
    this.tvTradeCount = tvTradeCount;
    this.tvTradeCountCaption = tvTradeCountCaption;
  }

  /**
   * Implementations store the item and schedule a bind pass; null is accepted, in which case the
   * bound views receive null values.
   */
  public abstract void setItem(@Nullable BrandAdData.BrandAdItem item);

  @Nullable
  public BrandAdData.BrandAdItem getItem() {
    // Returns the item last passed to setItem, or null if none was set yet; it is not a copy.
    return mItem;
  }

  @NonNull
  public static SomeCommonGoodsBrandAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SomeCommonGoodsBrandAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates some_common_goods_brand_ad_item under root, adds it only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<SomeCommonGoodsBrandAdItemBinding>inflateInternal(inflater, R.layout.some_common_goods_brand_ad_item, root, attachToRoot, component);
  }

  @NonNull
  public static SomeCommonGoodsBrandAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when no parent is at hand; the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SomeCommonGoodsBrandAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout_ parameters from XML are not resolved against any
    // parent.
    return ViewDataBinding.<SomeCommonGoodsBrandAdItemBinding>inflateInternal(inflater, R.layout.some_common_goods_brand_ad_item, null, false, component);
  }

  public static SomeCommonGoodsBrandAdItemBinding bind(@NonNull View view) {
    // For a view already inflated from some_common_goods_brand_ad_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SomeCommonGoodsBrandAdItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // An existing binding on the view is returned rather than replaced; the cast only holds for
    // this layout.
    return (SomeCommonGoodsBrandAdItemBinding)bind(component, view, R.layout.some_common_goods_brand_ad_item);
  }
}
