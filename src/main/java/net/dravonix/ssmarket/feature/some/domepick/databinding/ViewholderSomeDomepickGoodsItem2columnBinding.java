/*
 * Declares the typed view fields for a goods item layout that mixes a ComposeView, a
 * MultiImageView, a LinearLayout, a RelativeLayout and seven text views. A concrete subclass
 * supplies these views through the protected constructor. The static inflate and bind methods
 * resolve that subclass via the default DataBindingComponent. The field set, including two debug
 * text views, must match the ids in the layout file.
 */
package net.dravonix.ssmarket.feature.some.domepick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.multiimageview.MultiImageView;

import net.dravonix.ssmarket.R;
public abstract class ViewholderSomeDomepickGoodsItem2columnBinding extends ViewDataBinding {
@NonNull
public final ComposeView cvBadge;
@NonNull
public final LinearLayout llZiimAndAd;
@NonNull
public final MultiImageView mivGoods;
@NonNull
public final RelativeLayout rlClickArea;
@NonNull
public final TextView tvDebug;
@NonNull
public final TextView tvDebug2;
@NonNull
public final TextView tvGoodCount;
@NonNull
public final TextView tvGoodsName;
@NonNull
public final TextView tvPrice;
@NonNull
public final TextView tvSoldOut;
@NonNull
public final TextView tvStore;

protected ViewholderSomeDomepickGoodsItem2columnBinding(Object _bindingComponent, View _root,
      ComposeView cvBadge, LinearLayout llZiimAndAd, MultiImageView mivGoods,
      RelativeLayout rlClickArea, TextView tvDebug, TextView tvDebug2, TextView tvGoodCount,
      TextView tvGoodsName, TextView tvPrice, TextView tvSoldOut, TextView tvStore) {
    // Passing 0 as the local field count means no observable field is watched, so nothing triggers
    // a rebind automatically.
    super(_bindingComponent, _root, 0);
    this.cvBadge = cvBadge;
    this.llZiimAndAd = llZiimAndAd;
    this.mivGoods = mivGoods;
    this.rlClickArea = rlClickArea;
    this.tvDebug = tvDebug;
    this.tvDebug2 = tvDebug2;
    this.tvGoodCount = tvGoodCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
    this.tvStore = tvStore;
  }

  @NonNull
  public static ViewholderSomeDomepickGoodsItem2columnBinding inflate(
      @NonNull LayoutInflater inflater) {
    // inflateInternal inflates with a null parent and attach false and returns the binding created
    // for the layout, cast to this type.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeDomepickGoodsItem2columnBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.viewholder_some_domepick_goods_item_2column, null, false, component);
  }

  @Nullable
  public static ViewholderSomeDomepickGoodsItem2columnBinding bind(@NonNull View view) {
    // The nullable result must be checked, because this cast succeeds on null and the fields would
    // then be unreachable.
    return (ViewholderSomeDomepickGoodsItem2columnBinding) bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.viewholder_some_domepick_goods_item_2column);
  }
}
