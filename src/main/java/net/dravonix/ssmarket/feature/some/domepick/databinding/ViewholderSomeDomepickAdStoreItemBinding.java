/*
 * Declares the typed view fields for an item layout made of a MultiImageView, a RelativeLayout and
 * three text views. A concrete subclass fills them through the protected constructor. The static
 * inflate and bind methods obtain that subclass through the default DataBindingComponent.
 */
package net.dravonix.ssmarket.feature.some.domepick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.multiimageview.MultiImageView;

import net.dravonix.ssmarket.R;
public abstract class ViewholderSomeDomepickAdStoreItemBinding extends ViewDataBinding {
@NonNull
public final MultiImageView mivGoods;
@NonNull
public final RelativeLayout rlClickArea;
@NonNull
public final TextView tvDebug;
@NonNull
public final TextView tvGoodsName;
@NonNull
public final TextView tvPrice;

protected ViewholderSomeDomepickAdStoreItemBinding(Object _bindingComponent, View _root,
      MultiImageView mivGoods, RelativeLayout rlClickArea, TextView tvDebug, TextView tvGoodsName,
      TextView tvPrice) {
    // Zero observable local fields means this binding registers no field-change listeners.
    super(_bindingComponent, _root, 0);
    this.mivGoods = mivGoods;
    this.rlClickArea = rlClickArea;
    this.tvDebug = tvDebug;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ViewholderSomeDomepickAdStoreItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The layout is inflated with a null parent and attach false, so the root is detached and the
    // caller must add it to a container.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeDomepickAdStoreItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.viewholder_some_domepick_ad_store_item, null, false, component);
  }

  @Nullable
  public static ViewholderSomeDomepickAdStoreItemBinding bind(@NonNull View view) {
    // Returns the binding that the default component maps to this view and layout id; the result
    // is marked nullable, so it must be checked before use.
    return (ViewholderSomeDomepickAdStoreItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.viewholder_some_domepick_ad_store_item);
  }
}
