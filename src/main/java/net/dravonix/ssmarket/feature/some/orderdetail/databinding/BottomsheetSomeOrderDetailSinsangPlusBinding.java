/*
 * Gives typed access to a bottom-sheet layout with an image, a title, content text and a confirm
 * text. The inflate overloads create the view tree, with or without a parent, and both go through
 * bind. bind looks up each required child by id and throws if any one is missing, so a returned
 * binding always holds four non-null views.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.AppResources9;

public final class BottomsheetSomeOrderDetailSinsangPlusBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivImage;

  public final TextView tvConfirm;

  private TextView tvContent;

  public final TextView tvTitle;

  private BottomsheetSomeOrderDetailSinsangPlusBinding(ConstraintLayout rootView,
      ImageView ivImage, TextView tvConfirm, TextView tvContent,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BottomsheetSomeOrderDetailSinsangPlusBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return bind(inflater.inflate(AppResources9.LayoutIds.bottomsheet_some_order_detail_sinsang_plus, null, false));
  }

  public static BottomsheetSomeOrderDetailSinsangPlusBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate so that it generates the root's layout params, but attaching
    // happens separately afterwards. This lets bind run whether or not the root is added.
    View root = inflater.inflate(AppResources9.LayoutIds.bottomsheet_some_order_detail_sinsang_plus, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomsheetSomeOrderDetailSinsangPlusBinding bind(View rootView) {
    // The first required view that is not found is reported by its resource name.
    int id;
    missingId: {
      id = AppResources9.ViewIds.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources9.ViewIds.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources9.ViewIds.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources9.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of any other type fails here with
      // ClassCastException, even though all four children were found.
      return new BottomsheetSomeOrderDetailSinsangPlusBinding((ConstraintLayout) rootView, ivImage,
          tvConfirm, tvContent, tvTitle);
    }
    // Control only reaches this point through a break, so id holds the id of the lookup that
    // failed. For example, if ivImage and tvConfirm are found but tvContent is missing, the
    // tvContent resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
