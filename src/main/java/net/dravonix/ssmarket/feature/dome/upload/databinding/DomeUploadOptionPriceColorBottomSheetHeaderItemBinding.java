/*
 * Holds typed references to the views of a header row layout. inflate turns the layout resource
 * into a detached view tree and hands its root to bind. bind looks up the one required text view
 * by id and wraps it, together with the root, in a new instance. bind casts the root to
 * LinearLayout, so the layout's top element must be one.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.ResourceIds2;

public final class DomeUploadOptionPriceColorBottomSheetHeaderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGuide;

  private DomeUploadOptionPriceColorBottomSheetHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DomeUploadOptionPriceColorBottomSheetHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static DomeUploadOptionPriceColorBottomSheetHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Passing false keeps the inflated root detached, and a non-null parent only supplies layout
    // parameters for it.
    View root = inflater.inflate(net.dravonix.ssmarket.R.layout.dome_upload_option_price_color_bottom_sheet_header_item, parent, false);
    return bind(root);
  }

  @NonNull
  public static DomeUploadOptionPriceColorBottomSheetHeaderItemBinding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = ResourceIds2.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      return new DomeUploadOptionPriceColorBottomSheetHeaderItemBinding((LinearLayout) rootView,
          tvGuide);
    }
    // Reached only when the lookup returned null; the resource name of the missing id goes into
    // the exception message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
