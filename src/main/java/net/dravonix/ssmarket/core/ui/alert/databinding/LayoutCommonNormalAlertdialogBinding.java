/*
 * Keeps typed references to the views of the normal alert dialog layout: a RelativeLayout root,
 * two image views, a container, a scroll view and six text views. inflate creates the layout,
 * optionally adds it to a parent, and passes it to bind, which resolves all ten child ids in a
 * fixed order before calling the private constructor. A layout used here must contain both
 * ivImageForFull and ivImageForNormal, since either being absent makes bind throw.
 */
package net.dravonix.ssmarket.core.ui.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.alert.R;

public final class LayoutCommonNormalAlertdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImageForFull;

  @NonNull
  public final ImageView ivImageForNormal;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCheckBox;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutCommonNormalAlertdialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImageForFull, @NonNull ImageView ivImageForNormal,
      @NonNull LinearLayout llContainer, @NonNull ScrollView scrollView,
      @NonNull TextView tvCheckBox, @NonNull TextView tvContent, @NonNull TextView tvLeftButton,
      @NonNull TextView tvRightButton, @NonNull TextView tvSecondContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImageForFull = ivImageForFull;
    this.ivImageForNormal = ivImageForNormal;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.tvCheckBox = tvCheckBox;
    this.tvContent = tvContent;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.tvSecondContent = tvSecondContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNormalAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNormalAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout, not the parent; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_common_normal_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNormalAlertdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that returns null breaks out with id naming that view; the first failure in
    // this order ends the search, so later views are not looked up.
    missingId: {
      id = R.id.ivImageForFull;
      // Lookups search the descendants of rootView, so a root that is not a ViewGroup fails here
      // on the first id.
      ImageView ivImageForFull = ViewBindings.findChildViewById(rootView, id);
      if (ivImageForFull == null) {
        break missingId;
      }

      id = R.id.ivImageForNormal;
      ImageView ivImageForNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivImageForNormal == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCheckBox;
      TextView tvCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBox == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tvSecondContent;
      TextView tvSecondContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reachable with all ten views non-null, which keeps the @NonNull fields true; the cast
      // needs rootView to be a RelativeLayout.
      return new LayoutCommonNormalAlertdialogBinding((RelativeLayout) rootView, ivImageForFull,
          ivImageForNormal, llContainer, scrollView, tvCheckBox, tvContent, tvLeftButton,
          tvRightButton, tvSecondContent, tvTitle);
    }
    // Turns the failing id into its resource name for the message, such as package:id/tvTitle when
    // the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
