/*
 * Holds direct references to the views of the option-price fragment layout, whose root is a
 * ConstraintLayout. inflate builds the view tree without attaching it, attaches it by hand when
 * asked, and passes it to bind. bind looks up each required child by id and fails with the missing
 * view's resource name if any is absent. Callers then use getRoot and the public view fields; the
 * binding keeps no other state.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;

public final class DomeGoodDetailOptionPriceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOptionPriceContents;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public View line;

  @NonNull
  public LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlChangeOptionPrice;

  @NonNull
  public final RecyclerView rvOptionPrice;

  /**
   * This is the same object as rootView, typed as the layout's root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  private DomeGoodDetailOptionPriceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout clOptionPriceContents,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout rlChangeOptionPrice, @NonNull RecyclerView rvOptionPrice) {
    this.rootView = rootView;
    this.root = root;
    this.clOptionPriceContents = clOptionPriceContents;
    this.ivClose = ivClose;
    this.line = line;
    this.llHeader = llHeader;
    this.rlChangeOptionPrice = rlChangeOptionPrice;
    this.rvOptionPrice = rvOptionPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DomeGoodDetailOptionPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, so bind always gets that root; a true flag then needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dome_good_detail_option_price_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomeGoodDetailOptionPriceFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomeGoodDetailOptionPriceFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the given view is not a ConstraintLayout, before any child
      // lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Each lookup stores its id first, so after a break id names the view that was not found;
      // lookups run in this fixed order and the first miss wins.
      id = R.id.clOptionPriceContents;
      ConstraintLayout clOptionPriceContents = ViewBindings.findChildViewById(rootView, id);
      if (clOptionPriceContents == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rlChangeOptionPrice;
      RelativeLayout rlChangeOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeOptionPrice == null) {
        break missingId;
      }

      id = R.id.rvOptionPrice;
      RecyclerView rvOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionPrice == null) {
        break missingId;
      }

      return new DomeGoodDetailOptionPriceFragmentBinding((ConstraintLayout) rootView, root,
          clOptionPriceContents, ivClose, line, llHeader, rlChangeOptionPrice, rvOptionPrice);
    }
    // getResourceName gives the full entry name, in the form package:id/ivClose, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
