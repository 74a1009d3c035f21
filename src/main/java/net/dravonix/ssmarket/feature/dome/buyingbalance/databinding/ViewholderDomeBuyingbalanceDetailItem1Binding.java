/*
 * Holds typed references to a LinearLayout root and its four text views for one detail row.
 * inflate builds the layout without a parent and hands the root to bind. bind looks up each child
 * by ID in a fixed order and creates the holder only when all four lookups succeed. If a lookup
 * fails, bind reports the first missing ID by resource name and throws.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.DomeResources2;

public final class ViewholderDomeBuyingbalanceDetailItem1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceiptPrice;

  private ViewholderDomeBuyingbalanceDetailItem1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvOption, @NonNull TextView tvPrice,
      @NonNull TextView tvReceiptPrice) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvOption = tvOption;
    this.tvPrice = tvPrice;
    this.tvReceiptPrice = tvReceiptPrice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDomeBuyingbalanceDetailItem1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // There is no parent and the view is not attached, so the root's layout params from the layout
    // file are dropped until a parent is set.
    View root = inflater.inflate(DomeResources2.Layout2.viewholder_dome_buyingbalance_detail_item1, null, false);
    return bind(root);
  }

  @NonNull
  public static ViewholderDomeBuyingbalanceDetailItem1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = DomeResources2.Id.tvCount;
      // Each lookup runs only after the previous one succeeded: if tvOption is missing, tvCount
      // has been found and id is left at tvOption, so the message names tvOption.
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvReceiptPrice;
      TextView tvReceiptPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new ViewholderDomeBuyingbalanceDetailItem1Binding((LinearLayout) rootView, tvCount,
          tvOption, tvPrice, tvReceiptPrice);
    }
    // This line is reached only by a break, so id is always the first ID whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
