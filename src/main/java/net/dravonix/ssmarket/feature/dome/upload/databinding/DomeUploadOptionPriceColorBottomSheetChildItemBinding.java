/*
 * Binding base for one row of the option price bottom sheet: a label and a price field, fed by
 * three bindable values. The subclass reads price, productOption and priceText when rebinding. The
 * static methods create an instance either by inflating the row or by attaching to an existing row
 * view.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;

import app.network.ProductOption;

public abstract class DomeUploadOptionPriceColorBottomSheetChildItemBinding extends ViewDataBinding {
  @NonNull
  public final SsmEditText etPrice;

  @NonNull
  public final TextView tvPriceLabel;

  /**
   * Shown through its toString text as the hint of etPrice.
   */
  @Bindable
  protected Long price;

  /**
   * Its getValue result becomes the text of tvPriceLabel.
   */
  @Bindable
  protected ProductOption productOption;

  /**
   * Text of the price field, where "0" is shown as an empty field.
   */
  @Bindable
  protected String priceText;

  protected DomeUploadOptionPriceColorBottomSheetChildItemBinding(Object _bindingComponent,
      View _root, SsmEditText etPrice, TextView tvPriceLabel) {
    super(_bindingComponent, _root, 0);
    this.etPrice = etPrice;
    this.tvPriceLabel = tvPriceLabel;
  }

  /**
   * The row is not added to parent; parent only serves the inflation, so the caller must attach
   * the returned root itself.
   */
  @NonNull
  public static DomeUploadOptionPriceColorBottomSheetChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return ViewDataBinding.<DomeUploadOptionPriceColorBottomSheetChildItemBinding>inflateInternal(inflater, app.network.DomeUploadResources.Layout.dome_upload_option_price_color_bottom_sheet_child_item, parent, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DomeUploadOptionPriceColorBottomSheetChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DomeUploadOptionPriceColorBottomSheetChildItemBinding>inflateInternal(inflater, app.network.DomeUploadResources.Layout.dome_upload_option_price_color_bottom_sheet_child_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DomeUploadOptionPriceColorBottomSheetChildItemBinding bind(@NonNull View view) {
    return (DomeUploadOptionPriceColorBottomSheetChildItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, app.network.DomeUploadResources.Layout.dome_upload_option_price_color_bottom_sheet_child_item);
  }
}
