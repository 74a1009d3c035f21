/*
 * Abstract binding for the expire item row layout that keeps references to its four views. An
 * instance comes either from inflate, which builds the layout fresh, or from bind, which wraps a
 * view already inflated. A subclass passes the views in through the protected constructor, and
 * callers set row content through the two public text views.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.efL;

public abstract class ViewholderSomeSinsangcashExpireItemBinding extends ViewDataBinding {
  /**
   * Kept private along with llRow, so outside code can reach only tvDate and tvExpirePrice.
   */
  private android.widget.ImageView ivCashSymbol;

  private android.widget.LinearLayout llRow;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvExpirePrice;

  @android.annotation.SuppressLint("RestrictedApi")
  protected ViewholderSomeSinsangcashExpireItemBinding(Object _bindingComponent, View _root,
      ImageView ivCashSymbol, LinearLayout llRow, TextView tvDate, TextView tvExpirePrice) {
    // A local field count of zero means no observable model is tracked, so nothing outside can
    // trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.ivCashSymbol = ivCashSymbol;
    this.llRow = llRow;
    this.tvDate = tvDate;
    this.tvExpirePrice = tvExpirePrice;
  }

  @NonNull
  public static ViewholderSomeSinsangcashExpireItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToRoot false leaves the row unattached, so the caller must add it
    // to a container. The cast holds only while this layout id produces this binding type.
    return (ViewholderSomeSinsangcashExpireItemBinding)ViewDataBinding.inflateInternal(inflater, efL.b.viewholder_some_sinsangcash_expire_item, null, false, component);
  }

  public static ViewholderSomeSinsangcashExpireItemBinding bind(@NonNull View view) {
    // Looks up the binding for the given view against the same layout id, so the view must come
    // from that layout.
    return (ViewholderSomeSinsangcashExpireItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, efL.b.viewholder_some_sinsangcash_expire_item);
  }
}
