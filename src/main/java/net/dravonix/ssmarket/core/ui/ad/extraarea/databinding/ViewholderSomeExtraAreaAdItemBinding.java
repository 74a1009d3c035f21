/*
 * Gives typed access to the five views of the viewholder_some_extra_area_ad_item layout: an image,
 * a sold-out label, a goods name, a price and a debug TextView. The static inflate and bind
 * overloads resolve that layout through ViewDataBinding and cast the result to this type.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views and forwards the rest to ViewDataBinding.
 */
package net.dravonix.ssmarket.core.ui.ad.extraarea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.ad.extraarea.R;

public abstract class ViewholderSomeExtraAreaAdItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldOut;

  protected ViewholderSomeExtraAreaAdItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvDebug, TextView tvGoodsName,
      TextView tvPrice, TextView tvSoldOut) {
    // Subclasses pass their observable field count here; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDebug = tvDebug;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
  }

  @NonNull
  public static ViewholderSomeExtraAreaAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSomeExtraAreaAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.viewholder_some_extra_area_ad_item into root and returns
    // the binding created for it, typed by the explicit type argument.
    return ViewDataBinding.<ViewholderSomeExtraAreaAdItemBinding>inflateInternal(inflater, R.layout.viewholder_some_extra_area_ad_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSomeExtraAreaAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSomeExtraAreaAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ViewholderSomeExtraAreaAdItemBinding>inflateInternal(inflater, R.layout.viewholder_some_extra_area_ad_item, null, false, component);
  }

  @NonNull
  public static ViewholderSomeExtraAreaAdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSomeExtraAreaAdItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from the item layout; a binding of another type would
    // fail the cast.
    return (ViewholderSomeExtraAreaAdItemBinding)bind(component, view, R.layout.viewholder_some_extra_area_ad_item);
  }
}
