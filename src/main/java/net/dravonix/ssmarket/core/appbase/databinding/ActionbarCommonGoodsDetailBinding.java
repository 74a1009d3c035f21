/*
 * Binds the goods-detail action bar, which adds a home button beside the back, cart and subtitle
 * views of the common action bar. inflate builds the layout detached and passes it to bind, which
 * resolves each required child by id in a fixed order. If all are found, bind returns a binding
 * holding them; otherwise it throws, naming the first one missing. The binding keeps only
 * references, and getRoot returns the top FrameLayout that the caller must attach.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.ResourceIds;

public final class ActionbarCommonGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The guideline and rootFrame are held privately, so callers outside the class reach them only
   * through the view tree; rootFrame is the same object as rootView.
   */
  @NonNull
  private Guideline guidelineH;

  @NonNull
  private FrameLayout rootFrame;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivUnderLine;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvEngineerMode;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private so that bind is the only way in, which means each field holds either a view that was
   * found or the root itself.
   */
  private ActionbarCommonGoodsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCart, @NonNull FrameLayout rootFrame,
      @NonNull FrameLayout flHome, @NonNull Guideline guidelineH, @NonNull ImageView ivBack,
      @NonNull ImageView ivCart, @NonNull ImageView ivHome, @NonNull ImageView ivUnderLine,
      @NonNull LinearLayout llBackground, @NonNull TextView tvCartCount,
      @NonNull TextView tvEngineerMode, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.clCart = clCart;
    this.rootFrame = rootFrame;
    this.flHome = flHome;
    this.guidelineH = guidelineH;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivHome = ivHome;
    this.ivUnderLine = ivUnderLine;
    this.llBackground = llBackground;
    this.tvCartCount = tvCartCount;
    this.tvEngineerMode = tvEngineerMode;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCommonGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    Object root = null;
    // With no parent and false for attach, the root comes back unattached and its placement is up
    // to the caller.
    View view = inflater.inflate(ResourceIds.layout.actionbar_common_goods_detail, (ViewGroup) root, false);
    return bind(view);
  }

  @NonNull
  public static ActionbarCommonGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null result at any step breaks to the throw below with id holding that step's id. For
    // example, a layout missing ivHome passes clCart, flHome, guidelineH, ivBack and ivCart and
    // then reports ivHome.
    missingId: {
      id = ResourceIds.id.clCart;
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
        break missingId;
      }

      // The root cast comes after the clCart lookup, so a layout missing clCart reports that id
      // even when its root is not a FrameLayout. Once clCart is found, a root that is not a
      // FrameLayout fails here with a ClassCastException.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = ResourceIds.id.flHome;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) {
        break missingId;
      }

      id = ResourceIds.id.guidelineH;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = ResourceIds.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = ResourceIds.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = ResourceIds.id.ivUnderLine;
      ImageView ivUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderLine == null) {
        break missingId;
      }

      id = ResourceIds.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCartCount;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEngineerMode;
      TextView tvEngineerMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineerMode == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ActionbarCommonGoodsDetailBinding((FrameLayout) rootView, clCart, rootFrame,
          flHome, guidelineH, ivBack, ivCart, ivHome, ivUnderLine, llBackground, tvCartCount,
          tvEngineerMode, tvSubTitle);
    }
    // getResourceName gives the id's full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
