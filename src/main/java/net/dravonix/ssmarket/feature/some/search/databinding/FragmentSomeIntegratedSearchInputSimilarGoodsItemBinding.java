/*
 * Gives typed access to the five child views of the similar-goods item layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind finds each child
 * by resource id and hands them all to the private constructor. Callers then read the public
 * fields directly. Because inflate passes a null parent, the root's own layout attributes are not
 * resolved against any container, so the caller sizes and attaches the root itself.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.LayoutResources;

public final class FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView badge;

  @NonNull
  public final FrameLayout clickArea;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView debug;

  @NonNull
  public final TextView price;

  private FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ComposeView badge,
      @NonNull FrameLayout clickArea, @NonNull ImageView image, @NonNull TextView debug,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.badge = badge;
    this.clickArea = clickArea;
    this.image = image;
    this.debug = debug;
    this.price = price;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the only inflate variant in this class, so the returned root is never attached and
    // the caller must add getRoot() to a container.
    return bind(inflater.inflate(LayoutResources.LayoutIds.fragment_some_integrated_search_input_similar_goods_item, null, false));
  }

  @NonNull
  public static FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block while id still holds the id that failed.
    // For example, if cvBadge and flClickArea exist but ivImage does not, id equals ivImage and
    // the exception names that resource.
    missingId: {
      id = LayoutResources.Id.cvBadge;
      ComposeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = LayoutResources.Id.flClickArea;
      FrameLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = LayoutResources.Id.ivImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = LayoutResources.Id.tvDebug;
      TextView debug = ViewBindings.findChildViewById(rootView, id);
      if (debug == null) {
        break missingId;
      }

      id = LayoutResources.Id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view error.
      return new FragmentSomeIntegratedSearchInputSimilarGoodsItemBinding((ConstraintLayout) rootView,
          badge, clickArea, image, debug, price);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
