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

import x.ActionBarHost;
import x.ViewFinder;
import x.ResourceIds2;

/**
 * A view Binding object for the {@code some_order_option_item} layout file.
 */
public final class SomeOrderOptionItemBinding implements ActionBarHost {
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

  /**
   * Returns the layout's ConstraintLayout root, which callers add to a parent or use as an item
   * view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from XML are not applied until it is
   * added to a container.
   */
  @NonNull
  public static SomeOrderOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Passes attachToParent false, so the caller is responsible for adding the root to parent. The
   * parent is used only to resolve layout params.
   */
  @NonNull
  public static SomeOrderOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(ResourceIds2.layout.some_order_option_item, parent, false);
    return bind(root);
  }

  /**
   * Looks up the views in declaration order. The first one not found stops the search, and its ID
   * is kept in id for the error message. The root cast assumes the layout's top element is a
   * ConstraintLayout.
   */
  @NonNull
  public static SomeOrderOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path without nested
    // ifs. Only a full set of views reaches the return.
    missingId: {
      id = ResourceIds2.id.etCount;
      EditText etCount = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = ResourceIds2.id.flMinus;
      FrameLayout flMinus = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flMinus == null) {
        break missingId;
      }

      id = ResourceIds2.id.flOptionPriceImage;
      FrameLayout flOptionPriceImage = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flOptionPriceImage == null) {
        break missingId;
      }

      id = ResourceIds2.id.flPlus;
      FrameLayout flPlus = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flPlus == null) {
        break missingId;
      }

      id = ResourceIds2.id.ivLine;
      View ivLine = ViewFinder.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = ResourceIds2.id.ivMinus;
      ImageView ivMinus = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = ResourceIds2.id.ivOptionPriceColorImage;
      ImageView ivOptionPriceColorImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivOptionPriceColorImage == null) {
        break missingId;
      }

      id = ResourceIds2.id.ivOptionPriceImage;
      ImageView ivOptionPriceImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivOptionPriceImage == null) {
        break missingId;
      }

      id = ResourceIds2.id.ivOptionPriceImageContainer;
      FrameLayout ivOptionPriceImageContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (ivOptionPriceImageContainer == null) {
        break missingId;
      }

      id = ResourceIds2.id.ivPlus;
      ImageView ivPlus = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = ResourceIds2.id.pvOptionPrice;
      PriceView pvOptionPrice = (PriceView) ViewFinder.findChildViewById(rootView, id);
      if (pvOptionPrice == null) {
        break missingId;
      }

      id = ResourceIds2.id.pvOptionPriceTotal;
      PriceView pvOptionPriceTotal = (PriceView) ViewFinder.findChildViewById(rootView, id);
      if (pvOptionPriceTotal == null) {
        break missingId;
      }

      id = ResourceIds2.id.tvOptionName;
      TextView tvOptionName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = ResourceIds2.id.tvSoldOut;
      TextView tvSoldOut = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = ResourceIds2.id.vStrikeThruPrice;
      View vStrikeThruPrice = ViewFinder.findChildViewById(rootView, id);
      if (vStrikeThruPrice == null) {
        break missingId;
      }

      return new SomeOrderOptionItemBinding((ConstraintLayout) rootView, etCount, flMinus,
          flOptionPriceImage, flPlus, ivLine, ivMinus, ivOptionPriceColorImage, ivOptionPriceImage,
          ivOptionPriceImageContainer, ivPlus, pvOptionPrice, pvOptionPriceTotal, tvOptionName,
          tvSoldOut, vStrikeThruPrice);
    }
    // Builds the error message from the resource name of the ID that failed, so the missing view
    // is identified by name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
