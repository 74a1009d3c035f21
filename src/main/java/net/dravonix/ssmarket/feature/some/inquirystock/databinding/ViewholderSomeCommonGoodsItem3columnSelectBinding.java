/*
 * Declares the data-binding holder for the three-column selectable goods item, with fields for its
 * image, text, price and click-area views. A concrete subclass supplies the views through the
 * protected constructor. The static inflate and bind methods go through DataBindingUtil's default
 * component and cast the result to this type. They therefore rely on that registry producing a
 * subclass of this class for the layout.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class ViewholderSomeCommonGoodsItem3columnSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivSelectGoods;

  /**
   * Private, as is tvDebug, so code outside this class cannot reach either view through the
   * binding.
   */
  @NonNull
  private LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlClickArea;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  private TextView tvDebug;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldOut;

  protected ViewholderSomeCommonGoodsItem3columnSelectBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootView, ImageView ivGoods, ImageView ivSelectGoods, LinearLayout llPrice,
      RelativeLayout rlClickArea, TextView tvCheck, TextView tvDebug, TextView tvGoodCount,
      TextView tvGoodsName, TextView tvPrice, TextView tvSoldOut) {
    // The last argument is the local field count; zero means this binding observes no observable
    // fields.
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivSelectGoods = ivSelectGoods;
    this.llPrice = llPrice;
    this.rlClickArea = rlClickArea;
    this.tvCheck = tvCheck;
    this.tvDebug = tvDebug;
    this.tvGoodCount = tvGoodCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
  }

  @NonNull
  public static ViewholderSomeCommonGoodsItem3columnSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching; the cast fails if the registry returns a
    // binding of another type for this layout.
    return (ViewholderSomeCommonGoodsItem3columnSelectBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.viewholder_some_common_goods_item_3column_select, null, false, component);
  }

  @NonNull
  public static ViewholderSomeCommonGoodsItem3columnSelectBinding bind(@NonNull View view) {
    // Binds an already inflated view, checked against this layout id, and hands back the holder.
    return (ViewholderSomeCommonGoodsItem3columnSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.viewholder_some_common_goods_item_3column_select);
  }
}
