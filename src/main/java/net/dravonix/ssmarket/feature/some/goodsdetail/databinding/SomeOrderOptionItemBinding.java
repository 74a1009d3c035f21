/*
 * Holds typed references to the views of the order-option row layout and builds them from an
 * inflated view. Both inflate overloads inflate the layout without attaching it and pass the root
 * to bind. bind looks up each required child by id in a fixed order. It either returns a binding
 * holding all fifteen children plus the root, or throws an exception naming the first id it could
 * not find. Callers add getRoot to a parent and use the public final fields to read or update the
 * row's views.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.dravonix.ssmarket.core.ui.priceview.PriceView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.dravonix.ssmarket.R;

/**
 * A view Binding object for the {@code some_order_option_item} layout file.
 */
public final class SomeOrderOptionItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final FrameLayout flMinus;

  @NonNull
  public final FrameLayout flOptionPriceImage;

  @NonNull
  public final FrameLayout flPlus;

  /**
   * Held as a plain View, so bind checks no widget type for it; the same holds for
   * vStrikeThruPrice.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivOptionPriceColorImage;

  @NonNull
  public final ImageView ivOptionPriceImage;

  @NonNull
  public final FrameLayout ivOptionPriceImageContainer;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final PriceView pvOptionPrice;

  @NonNull
  public final PriceView pvOptionPriceTotal;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final View vStrikeThruPrice;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private SomeOrderOptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCount,
      @NonNull FrameLayout flMinus, @NonNull FrameLayout flOptionPriceImage,
      @NonNull FrameLayout flPlus, @NonNull View ivLine, @NonNull ImageView ivMinus,
      @NonNull ImageView ivOptionPriceColorImage, @NonNull ImageView ivOptionPriceImage,
      @NonNull FrameLayout ivOptionPriceImageContainer, @NonNull ImageView ivPlus,
      @NonNull PriceView pvOptionPrice, @NonNull PriceView pvOptionPriceTotal,
      @NonNull TextView tvOptionName, @NonNull TextView tvSoldOut, @NonNull View vStrikeThruPrice) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.flMinus = flMinus;
    this.flOptionPriceImage = flOptionPriceImage;
    this.flPlus = flPlus;
    this.ivLine = ivLine;
    this.ivMinus = ivMinus;
    this.ivOptionPriceColorImage = ivOptionPriceColorImage;
    this.ivOptionPriceImage = ivOptionPriceImage;
    this.ivOptionPriceImageContainer = ivOptionPriceImageContainer;
    this.ivPlus = ivPlus;
    this.pvOptionPrice = pvOptionPrice;
    this.pvOptionPriceTotal = pvOptionPriceTotal;
    this.tvOptionName = tvOptionName;
    this.tvSoldOut = tvSoldOut;
    this.vStrikeThruPrice = vStrikeThruPrice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SomeOrderOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build layout params from, and
    // the caller must add the returned root itself.
    return inflate(inflater, null);
  }

  @NonNull
  public static SomeOrderOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false: a given parent only supplies layout params, and the caller must still
    // add getRoot() to it.
    View root = inflater.inflate(R.layout.some_order_option_item, parent, false);
    return bind(root);
  }

  @NonNull
  public static SomeOrderOptionItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step assigns id first, then breaks out on null. The first missing view ends the search,
    // so later views are not checked. For example, if flPlus is absent, id is R.id.flPlus when
    // control reaches the throw.
    missingId: {
      id = R.id.etCount;
      // Searches only the root's descendants. A view with this id but a different type fails the
      // cast with ClassCastException, not the missing-view error.
      EditText etCount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.flMinus;
      FrameLayout flMinus = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMinus == null) {
        break missingId;
      }

      id = R.id.flOptionPriceImage;
      FrameLayout flOptionPriceImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flOptionPriceImage == null) {
        break missingId;
      }

      id = R.id.flPlus;
      FrameLayout flPlus = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPlus == null) {
        break missingId;
      }

      id = R.id.ivLine;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivOptionPriceColorImage;
      ImageView ivOptionPriceColorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOptionPriceColorImage == null) {
        break missingId;
      }

      id = R.id.ivOptionPriceImage;
      ImageView ivOptionPriceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOptionPriceImage == null) {
        break missingId;
      }

      id = R.id.ivOptionPriceImageContainer;
      FrameLayout ivOptionPriceImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivOptionPriceImageContainer == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.pvOptionPrice;
      PriceView pvOptionPrice = (PriceView) ViewBindings.findChildViewById(rootView, id);
      if (pvOptionPrice == null) {
        break missingId;
      }

      id = R.id.pvOptionPriceTotal;
      PriceView pvOptionPriceTotal = (PriceView) ViewBindings.findChildViewById(rootView, id);
      if (pvOptionPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvOptionName;
      TextView tvOptionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView tvSoldOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.vStrikeThruPrice;
      View vStrikeThruPrice = ViewBindings.findChildViewById(rootView, id);
      if (vStrikeThruPrice == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout fails after all
      // children have been found.
      return new SomeOrderOptionItemBinding((ConstraintLayout) rootView, etCount, flMinus,
          flOptionPriceImage, flPlus, ivLine, ivMinus, ivOptionPriceColorImage, ivOptionPriceImage,
          ivOptionPriceImageContainer, ivPlus, pvOptionPrice, pvOptionPriceTotal, tvOptionName,
          tvSoldOut, vStrikeThruPrice);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the
    // NullPointerException carries that name to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
