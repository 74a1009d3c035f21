/*
 * Holds typed references to a LinearLayout root and the five text views of a detail row; compared
 * with the first detail row it adds a real-get-count view. inflate creates the layout with no
 * parent and calls bind. bind resolves each child by ID in turn and constructs the holder only
 * when every lookup returns a view. Otherwise it throws NullPointerException naming the first ID
 * that was not found.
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

public final class ViewholderDomeBuyingbalanceDetailItem2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealGetCount;

  @NonNull
  public final TextView tvReceiptPrice;

  private ViewholderDomeBuyingbalanceDetailItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvOption, @NonNull TextView tvPrice,
      @NonNull TextView tvRealGetCount, @NonNull TextView tvReceiptPrice) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvOption = tvOption;
    this.tvPrice = tvPrice;
    this.tvRealGetCount = tvRealGetCount;
    this.tvReceiptPrice = tvReceiptPrice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDomeBuyingbalanceDetailItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attach means the row's root layout params are ignored,
    // so the adapter or caller must attach the root.
    View root = inflater.inflate(DomeResources2.Layout2.viewholder_dome_buyingbalance_detail_item2, null, false);
    return bind(root);
  }

  @NonNull
  public static ViewholderDomeBuyingbalanceDetailItem2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the failed lookup's ID
    // for the error message.
    missingId: {
      id = DomeResources2.Id.tvCount;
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

      // This lookup sits between tvPrice and tvReceiptPrice, so it is checked fourth, and a
      // missing tvRealGetCount is reported even if tvReceiptPrice is also missing.
      id = DomeResources2.Id.tvRealGetCount;
      TextView tvRealGetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealGetCount == null) {
        break missingId;
      }

      id = DomeResources2.Id.tvReceiptPrice;
      // If only tvReceiptPrice is missing, the four earlier lookups succeed and id ends as
      // tvReceiptPrice, so that is the name reported.
      TextView tvReceiptPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with a different root type fails only
      // after every child has been found.
      return new ViewholderDomeBuyingbalanceDetailItem2Binding((LinearLayout) rootView, tvCount,
          tvOption, tvPrice, tvRealGetCount, tvReceiptPrice);
    }
    // getResourceName turns the numeric ID into its resource name for the message. It can throw
    // its own exception if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
