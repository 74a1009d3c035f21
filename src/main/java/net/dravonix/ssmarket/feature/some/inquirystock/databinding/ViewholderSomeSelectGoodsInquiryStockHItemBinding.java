/*
 * Binds the horizontal goods item view-holder layout, exposing its root plus a close icon and a
 * content image. Both inflate overloads end in bind. bind finds the two images by id and throws,
 * naming the first one absent.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;
public final class ViewholderSomeSelectGoodsInquiryStockHItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContents;

  private ViewholderSomeSelectGoodsInquiryStockHItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivContents) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContents = ivContents;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSomeSelectGoodsInquiryStockHItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewholderSomeSelectGoodsInquiryStockHItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The parent only supplies layout params; attachToRoot is false, so adding the view to a
    // parent is left to the caller.
    View root = inflater.inflate(R.layout.viewholder_some_select_goods_inquiry_stock_h_item, parent, false);
    return bind(root);
  }

  @NonNull
  public static ViewholderSomeSelectGoodsInquiryStockHItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id at the lookup that failed and reaches the throw below.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContents;
      ImageView ivContents = ViewBindings.findChildViewById(rootView, id);
      if (ivContents == null) {
        break missingId;
      }

      // Unchecked cast: a root of any other type raises ClassCastException even when both images
      // were found.
      return new ViewholderSomeSelectGoodsInquiryStockHItemBinding((ConstraintLayout) rootView,
          ivClose, ivContents);
    }
    // Reports the missing view by resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
