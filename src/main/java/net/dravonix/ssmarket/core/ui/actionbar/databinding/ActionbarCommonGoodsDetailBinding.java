/*
 * Binds the goods detail action bar layout, whose root is a LinearLayout, to typed view fields.
 * Inflate creates the view tree from the layout resource and passes the root to bind. Bind finds
 * each of the eleven children by id in a fixed order. Only after all are found does bind cast the
 * root and call the private constructor. The first absent child ends binding with a
 * NullPointerException carrying its resource name.
 */
package net.dravonix.ssmarket.core.ui.actionbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.actionbar.R;

public final class ActionbarCommonGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCart;

  /**
   * Unlike the other action bar bindings, this container is found by id, so the layout must give
   * it that id under the root.
   */
  @NonNull
  public final FrameLayout flActionBarContainer;

  @NonNull
  public final FrameLayout flHome;

  /**
   * Required like any other view, so a layout without this guideline fails binding with its id in
   * the message.
   */
  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llBackground;

  /**
   * Found by id in bind. A layout with no view of this id stops binding before the later lookups
   * run.
   */
  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvEngineerMode;

  @NonNull
  public final TextView tvSubTitle;

  private ActionbarCommonGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCart, @NonNull FrameLayout flActionBarContainer,
      @NonNull FrameLayout flHome, @NonNull Guideline guidelineH, @NonNull ImageView ivBack,
      @NonNull ImageView ivCart, @NonNull ImageView ivHome, @NonNull LinearLayout llBackground,
      @NonNull TextView tvCartCount, @NonNull TextView tvEngineerMode,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.clCart = clCart;
    this.flActionBarContainer = flActionBarContainer;
    this.flHome = flHome;
    this.guidelineH = guidelineH;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivHome = ivHome;
    this.llBackground = llBackground;
    this.tvCartCount = tvCartCount;
    this.tvEngineerMode = tvEngineerMode;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCommonGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach off, so it only shapes the root's layout
   * parameters. The root is added by hand below when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static ActionbarCommonGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_common_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCommonGoodsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    // Each lookup sets id first, so a break always leaves the id of the view that was not found.
    missingId: {
      id = R.id.clCart;
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.flActionBarContainer;
      FrameLayout flActionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarContainer == null) {
        break missingId;
      }

      id = R.id.flHome;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.guidelineH;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvEngineerMode;
      TextView tvEngineerMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineerMode == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A non-LinearLayout root therefore shows
      // up as a ClassCastException, and only when no child is missing.
      return new ActionbarCommonGoodsDetailBinding((LinearLayout) rootView, clCart,
          flActionBarContainer, flHome, guidelineH, ivBack, ivCart, ivHome, llBackground,
          tvCartCount, tvEngineerMode, tvSubTitle);
    }
    // For example, if tvCartCount is absent, the message ends with the resource name containing
    // id/tvCartCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
