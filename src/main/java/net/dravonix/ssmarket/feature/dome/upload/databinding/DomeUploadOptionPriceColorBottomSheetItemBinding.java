/*
 * Declares the data-binding contract for one option-price-color list item: view fields for a
 * thumbnail, two containers, a divider, a spacer and a text view, plus a bindable text value. The
 * static inflate and bind methods go through the ViewDataBinding helpers with the default binding
 * component and this item's layout id, then cast the result to this type. The concrete subclass
 * mapped to that layout therefore decides how the views are found and how mText reaches the
 * screen.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds2;

public abstract class DomeUploadOptionPriceColorBottomSheetItemBinding extends ViewDataBinding {
  @NonNull
  public View blank;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public View line;

  @NonNull
  public LinearLayout llColorContainer;

  @NonNull
  public final LinearLayout llOptionPriceContainer;

  @NonNull
  public final TextView textView;

  /**
   * Set through setVariable in the concrete binding; each assignment marks it dirty, so the next
   * executeBindings writes it into textView.
   */
  @Bindable
  protected String mText;

  protected DomeUploadOptionPriceColorBottomSheetItemBinding(Object _bindingComponent, View _root,
      View blank, ImageView ivThumbnail, View line,
      LinearLayout llColorContainer, LinearLayout llOptionPriceContainer, TextView textView) {
    // The third argument is the number of observable fields the binding listens to, and this
    // layout observes none.
    super(_bindingComponent, _root, 0);
    this.blank = blank;
    this.ivThumbnail = ivThumbnail;
    this.line = line;
    this.llColorContainer = llColorContainer;
    this.llOptionPriceContainer = llOptionPriceContainer;
    this.textView = textView;
  }

  @NonNull
  public static DomeUploadOptionPriceColorBottomSheetItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return (DomeUploadOptionPriceColorBottomSheetItemBinding)inflateInternal(inflater, net.dravonix.ssmarket.R.layout.dome_upload_option_price_color_bottom_sheet_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DomeUploadOptionPriceColorBottomSheetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return (DomeUploadOptionPriceColorBottomSheetItemBinding)inflateInternal(inflater, net.dravonix.ssmarket.R.layout.dome_upload_option_price_color_bottom_sheet_item, parent, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DomeUploadOptionPriceColorBottomSheetItemBinding bind(@NonNull View view) {
    return (DomeUploadOptionPriceColorBottomSheetItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, net.dravonix.ssmarket.R.layout.dome_upload_option_price_color_bottom_sheet_item);
  }
}
