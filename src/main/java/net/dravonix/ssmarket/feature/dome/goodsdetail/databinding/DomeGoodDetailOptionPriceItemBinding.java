/*
 * Declares the data binding for one option-price row: typed references to its badge, label, price
 * and options container, plus a Boolean isSoldOut variable whose setter subclasses implement. The
 * static inflate and bind helpers go through the default binding component, and inflate never
 * attaches the row to a parent.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.priceview.PriceView;

import net.dravonix.ssmarket.R;

@SuppressWarnings("unused")
public abstract class DomeGoodDetailOptionPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView label;

  @NonNull
  private LinearLayout llOptions;

  @NonNull
  public final PriceView price;

  @Bindable
  protected Boolean mIsSoldOut;

  protected DomeGoodDetailOptionPriceItemBinding(Object _bindingComponent, View _root,
      LinearLayout llOptions, PriceView price, TextView label,
      TextView badge) {
    // Passing 0 tells the base class that this binding observes no observable fields.
    super(_bindingComponent, _root, 0);
    this.llOptions = llOptions;
    this.price = price;
    this.label = label;
    this.badge = badge;
  }

  /**
   * The implementation stores the value and schedules a rebind; null is accepted.
   */
  public abstract void setIsSoldOut(@Nullable Boolean isSoldOut);

  @NonNull
  public static DomeGoodDetailOptionPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<DomeGoodDetailOptionPriceItemBinding>inflateInternal(inflater, R.layout.dome_good_detail_option_price_item, root, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DomeGoodDetailOptionPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DomeGoodDetailOptionPriceItemBinding>inflateInternal(inflater, R.layout.dome_good_detail_option_price_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DomeGoodDetailOptionPriceItemBinding bind(@NonNull View view) {
    // Returns whatever binding the registered mappers produce for this layout, cast to this type.
    return (DomeGoodDetailOptionPriceItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dome_good_detail_option_price_item);
  }
}
