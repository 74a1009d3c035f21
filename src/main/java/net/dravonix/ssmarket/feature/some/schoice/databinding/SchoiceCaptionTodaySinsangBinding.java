/*
 * Declares the data binding type for the schoice_caption_today_sinsang layout, holding its title
 * text view. Both inflate and bind go through DataBindingUtil with the default component and cast
 * the result to this type.
 */
package net.dravonix.ssmarket.feature.some.schoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.SaleGoodsR;

public abstract class SchoiceCaptionTodaySinsangBinding extends ViewDataBinding {
  private TextView tvTitle;

  protected SchoiceCaptionTodaySinsangBinding(Object _bindingComponent, View _root,
      TextView tvTitle) {
    // The 0 tells the base class that this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
  }

  /**
   * This is the only way to reach the title, because the field is private.
   */
  public TextView getTvTitle() {
    return tvTitle;
  }

  @NonNull
  public static SchoiceCaptionTodaySinsangBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, SaleGoodsR.Layouts.schoice_caption_today_sinsang, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SchoiceCaptionTodaySinsangBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout. Passing the layout id lets the
    // base class build or reuse the binding for that view.
    return (SchoiceCaptionTodaySinsangBinding) bind(DataBindingUtil.getDefaultComponent(), view, SaleGoodsR.Layouts.schoice_caption_today_sinsang);
  }
}
