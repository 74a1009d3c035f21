/*
 * Declares the typed view fields for a goods option row built on the data binding runtime. The row
 * holds a CheckedTextView, a quantity EditText with minus and plus FrameLayouts and icons, a
 * remove icon, three price texts, a divider image and a plain View named vDisabledClickMask. The
 * abstract class only stores the views handed to it; a concrete subclass supplies them and
 * implements the rebinding methods. inflate and bind both pass the default DataBindingComponent
 * and this row's layout id, and the runtime returns the instance.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class ViewholderSomeMyGoodsGooditemOptionBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctvCheckGoodItemOption;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final FrameLayout flMinus;

  @NonNull
  public final FrameLayout flPlus;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvOptionPrice;

  @NonNull
  public final TextView tvOptionPriceChange;

  @NonNull
  public final TextView tvOptionPriceTotal;

  @NonNull
  public final View vDisabledClickMask;

  protected ViewholderSomeMyGoodsGooditemOptionBinding(Object _bindingComponent, View _root,
      CheckedTextView ctvCheckGoodItemOption, EditText etCount,
      FrameLayout flMinus, FrameLayout flPlus, ImageView ivLine, ImageView ivMinus, ImageView ivPlus,
      ImageView ivRemove, TextView tvOptionPrice, TextView tvOptionPriceChange,
      TextView tvOptionPriceTotal, View vDisabledClickMask) {
    // The third argument is the number of observable fields the binding tracks; 0 means no field
    // listeners are set up for this row.
    super(_bindingComponent, _root, 0);
    this.ctvCheckGoodItemOption = ctvCheckGoodItemOption;
    this.etCount = etCount;
    this.flMinus = flMinus;
    this.flPlus = flPlus;
    this.ivLine = ivLine;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivRemove = ivRemove;
    this.tvOptionPrice = tvOptionPrice;
    this.tvOptionPriceChange = tvOptionPriceChange;
    this.tvOptionPriceTotal = tvOptionPriceTotal;
    this.vDisabledClickMask = vDisabledClickMask;
  }

  @NonNull
  public static ViewholderSomeMyGoodsGooditemOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The process-wide default component, which is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Null parent and attachToRoot false: the row is returned detached, and layout_ attributes on
    // its root are not applied, so a list using it should size the row itself.
    return ViewDataBinding.<ViewholderSomeMyGoodsGooditemOptionBinding>inflateInternal(inflater, R.layout.viewholder_some_my_goods_gooditem_option, null, false, component);
  }

  @NonNull
  public static ViewholderSomeMyGoodsGooditemOptionBinding bind(@NonNull View view) {
    // The runtime resolves the binding registered for this layout id; the cast assumes the
    // instance it returns is of this type.
    return (ViewholderSomeMyGoodsGooditemOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_my_goods_gooditem_option);
  }
}
