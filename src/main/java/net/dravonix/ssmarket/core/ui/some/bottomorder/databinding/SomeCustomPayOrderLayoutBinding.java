/*
 * Wraps the pay-order layout in typed view references: inflate builds
 * R.layout.some_custom_pay_order_layout and hands the result to bind, which looks up two
 * ConstraintLayout containers and four TextViews by id and stores them in final fields. inflate
 * always inflates detached and adds the view to the parent itself only when asked. bind stops at
 * the first id it cannot find and throws a NullPointerException naming that id, so a returned
 * binding holds every view.
 */
package net.dravonix.ssmarket.core.ui.some.bottomorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;

public final class SomeCustomPayOrderLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCartSSD;

  @NonNull
  public final ConstraintLayout clCartSTO;

  @NonNull
  public final TextView tvCartSDD;

  @NonNull
  public final TextView tvCartSDDDescription;

  @NonNull
  public final TextView tvCartSTO;

  @NonNull
  public final TextView tvCartSTODescription;

  private SomeCustomPayOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCartSSD, @NonNull ConstraintLayout clCartSTO,
      @NonNull TextView tvCartSDD, @NonNull TextView tvCartSDDDescription,
      @NonNull TextView tvCartSTO, @NonNull TextView tvCartSTODescription) {
    this.rootView = rootView;
    this.clCartSSD = clCartSSD;
    this.clCartSTO = clCartSTO;
    this.tvCartSDD = tvCartSDD;
    this.tvCartSDDDescription = tvCartSDDDescription;
    this.tvCartSTO = tvCartSTO;
    this.tvCartSTODescription = tvCartSTODescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SomeCustomPayOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached view that has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SomeCustomPayOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, because passing true would make it return the
    // parent instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.some_custom_pay_order_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SomeCustomPayOrderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // missing view; with clCartSSD found and clCartSTO absent, id ends as R.id.clCartSTO and the
    // message names it.
    missingId: {
      id = R.id.clCartSSD;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
      ConstraintLayout clCartSSD = ViewBindings.findChildViewById(rootView, id);
      if (clCartSSD == null) {
        break missingId;
      }

      id = R.id.clCartSTO;
      ConstraintLayout clCartSTO = ViewBindings.findChildViewById(rootView, id);
      if (clCartSTO == null) {
        break missingId;
      }

      id = R.id.tvCartSDD;
      TextView tvCartSDD = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSDD == null) {
        break missingId;
      }

      id = R.id.tvCartSDDDescription;
      TextView tvCartSDDDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSDDDescription == null) {
        break missingId;
      }

      id = R.id.tvCartSTO;
      TextView tvCartSTO = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSTO == null) {
        break missingId;
      }

      id = R.id.tvCartSTODescription;
      TextView tvCartSTODescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSTODescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SomeCustomPayOrderLayoutBinding((ConstraintLayout) rootView, clCartSSD, clCartSTO,
          tvCartSDD, tvCartSDDDescription, tvCartSTO, tvCartSTODescription);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
