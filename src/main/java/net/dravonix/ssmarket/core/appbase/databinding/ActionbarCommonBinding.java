/*
 * Wraps the inflated common action bar layout and gives callers typed references to its views,
 * each looked up once. inflate builds the view tree with no parent and passes it to bind. bind
 * looks up each required child by id and either returns a binding holding them all or throws,
 * naming the first one it could not find. The binding holds only references and sets nothing on
 * the views. getRoot returns the outer FrameLayout, which the caller must add to its own
 * hierarchy.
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

public final class ActionbarCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held privately, so code outside this class can reach the guideline and the cart icon only
   * through the view tree, not through the binding.
   */
  @NonNull
  private Guideline guidelineH;

  @NonNull
  private ImageView ivCart;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUnderLine;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvEngineerMode;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private so that bind is the only way to build one, which means every field refers to a view
   * that was actually found.
   */
  private ActionbarCommonBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCart, @NonNull Guideline guidelineH,
      @NonNull ImageView ivBack, @NonNull ImageView ivCart, @NonNull ImageView ivUnderLine,
      @NonNull LinearLayout llBackground,
      @NonNull TextView tvCartCount, @NonNull TextView tvEngineerMode, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.clCart = clCart;
    this.guidelineH = guidelineH;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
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
  public static ActionbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    Object root = null;
    // Passing no parent and false for attach returns the root unattached, without resolving its
    // layout params against a container, so the caller decides where it goes.
    View view = inflater.inflate(ResourceIds.layout.actionbar_common, (ViewGroup) root, false);
    return bind(view);
  }

  @NonNull
  public static ActionbarCommonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // When every lookup succeeds, the method returns from inside this block. Any null lookup
    // breaks out to the throw below with id still holding the failing lookup's id. The checks
    // therefore run in this fixed order, and only the first missing view is reported.
    missingId: {
      id = ResourceIds.id.clCart;
      ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
      if (clCart == null) {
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

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActionbarCommonBinding((FrameLayout) rootView, clCart, guidelineH, ivBack, ivCart,
          ivUnderLine, llBackground, tvCartCount, tvEngineerMode, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
