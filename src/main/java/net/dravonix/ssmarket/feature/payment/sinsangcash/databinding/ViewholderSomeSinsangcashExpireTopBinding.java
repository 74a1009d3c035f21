/*
 * Abstract binding for the expire summary header layout that holds its eight views. inflate builds
 * the layout and bind wraps an existing view, both keyed to the same layout id. A subclass fills
 * the views through the protected constructor, and only tvPrice is public, so it is the one view
 * outside code can set directly.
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

public abstract class ViewholderSomeSinsangcashExpireTopBinding extends ViewDataBinding {
  /**
   * Like the other private views, this is stored only to be kept with the binding; callers cannot
   * reach it.
   */
  private android.widget.ImageView ivCashSymbol;

  private android.widget.ImageView ivIcon;

  private android.widget.LinearLayout llTitleRow;

  private android.widget.TextView tvDate;

  /**
   * Of the eight views, this is the only one public, so header text other than the price cannot be
   * set through this binding.
   */
  @NonNull
  public final android.widget.TextView tvPrice;

  private android.widget.TextView tvSavePrice;

  private android.widget.TextView tvTop;

  private android.view.View vLine;

  @android.annotation.SuppressLint("RestrictedApi")
  protected ViewholderSomeSinsangcashExpireTopBinding(Object _bindingComponent, View _root,
      ImageView ivCashSymbol, ImageView ivIcon, LinearLayout llTitleRow, TextView tvDate,
      TextView tvPrice, TextView tvSavePrice, TextView tvTop, View vLine) {
    // A local field count of zero means no observable model is tracked, so rebinds come only from
    // invalidateAll.
    super(_bindingComponent, _root, 0);
    this.ivCashSymbol = ivCashSymbol;
    this.ivIcon = ivIcon;
    this.llTitleRow = llTitleRow;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvSavePrice = tvSavePrice;
    this.tvTop = tvTop;
    this.vLine = vLine;
  }

  @NonNull
  public static ViewholderSomeSinsangcashExpireTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The null parent and false attach flag return the header detached; the caller adds it. The
    // cast depends on the layout id mapping to this binding type.
    return (ViewholderSomeSinsangcashExpireTopBinding)ViewDataBinding.inflateInternal(inflater, efL.b.viewholder_some_sinsangcash_expire_top, null, false, component);
  }

  public static ViewholderSomeSinsangcashExpireTopBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere; the view has to come from the same layout id.
    return (ViewholderSomeSinsangcashExpireTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, efL.b.viewholder_some_sinsangcash_expire_top);
  }
}
