/*
 * Keeps typed references to the views of the image alert dialog layout: a RelativeLayout root, the
 * main image, the container, both the single-button and multi-button areas with their three button
 * texts, and the plain View vLine. inflate builds the layout, optionally adds it to a parent, and
 * passes it to bind, which resolves all eight child ids in order and throws naming the first one
 * missing. Both button areas are required, so a layout lacking either one fails to bind.
 */
package net.dravonix.ssmarket.core.ui.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.alert.R;

public final class LayoutCommonImageAlertdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final LinearLayout llButtonAreaSingle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlButtonAreaMulti;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvRightButtonSingle;

  @NonNull
  public final View vLine;

  private LayoutCommonImageAlertdialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMain, @NonNull LinearLayout llButtonAreaSingle,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlButtonAreaMulti,
      @NonNull TextView tvLeftButton, @NonNull TextView tvRightButton,
      @NonNull TextView tvRightButtonSingle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.llButtonAreaSingle = llButtonAreaSingle;
    this.llContainer = llContainer;
    this.rlButtonAreaMulti = rlButtonAreaMulti;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.tvRightButtonSingle = tvRightButtonSingle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonImageAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonImageAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the dialog layout itself, which bind needs;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_common_image_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonImageAlertdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss breaks out with id holding that view's id; ids are checked in field order, so with
    // ivMain and vLine both missing only ivMain is reported.
    missingId: {
      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.llButtonAreaSingle;
      LinearLayout llButtonAreaSingle = ViewBindings.findChildViewById(rootView, id);
      if (llButtonAreaSingle == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rlButtonAreaMulti;
      RelativeLayout rlButtonAreaMulti = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonAreaMulti == null) {
        break missingId;
      }

      id = R.id.tvLeftButton;
      TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tvRightButton;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.tvRightButtonSingle;
      TextView tvRightButtonSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButtonSingle == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Typed as View, so any kind of view with this id satisfies the lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all eight views were found; rootView must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new LayoutCommonImageAlertdialogBinding((RelativeLayout) rootView, ivMain,
          llButtonAreaSingle, llContainer, rlButtonAreaMulti, tvLeftButton, tvRightButton,
          tvRightButtonSingle, vLine);
    }
    // The full resource name goes into the NullPointerException message, for example
    // package:id/vLine, so the failing id is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
