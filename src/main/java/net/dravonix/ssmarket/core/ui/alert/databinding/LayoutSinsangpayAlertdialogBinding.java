/*
 * Wraps one inflated alert dialog layout whose root is a RelativeLayout, giving typed access to
 * its linear container, scroll view, nine text views and two plain views. Either inflate method
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each child by id in a fixed order and only calls the private constructor once every lookup has
 * succeeded. It throws on the first id it cannot find. The fields are final, so a binding keeps
 * the same view references for its whole life.
 */
package net.dravonix.ssmarket.core.ui.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.alert.R;

public final class LayoutSinsangpayAlertdialogBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the view it receives to RelativeLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfoBottom;

  @NonNull
  public final TextView tvInfoTop;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvSecondSubTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineName;

  @NonNull
  public final View vLinePhone;

  /**
   * Private, so bind is the only way to build an instance, and it passes only lookups it has
   * already checked for null.
   */
  private LayoutSinsangpayAlertdialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ScrollView scrollView,
      @NonNull TextView tvContent, @NonNull TextView tvInfoBottom, @NonNull TextView tvInfoTop,
      @NonNull TextView tvLeftButton, @NonNull TextView tvRightButton,
      @NonNull TextView tvSecondContent, @NonNull TextView tvSecondSubTitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View vLineName,
      @NonNull View vLinePhone) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvInfoBottom = tvInfoBottom;
    this.tvInfoTop = tvInfoTop;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
    this.tvSecondContent = tvSecondContent;
    this.tvSecondSubTitle = tvSecondSubTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vLineName = vLineName;
    this.vLinePhone = vLinePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSinsangpayAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view's layout params are not resolved against a parent and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSinsangpayAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs; with
    // true the inflater would return the parent instead. The parent is still used to build layout
    // params.
    View root = inflater.inflate(R.layout.layout_sinsangpay_alertdialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSinsangpayAlertdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first view
    // that was not found. Reaching the return skips the throw below.
    missingId: {
      id = R.id.llContainer;
      // Returns null rather than throwing when no view with this id exists below rootView, which
      // is why every lookup is followed by a null check.
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvInfoBottom;
      TextView tvInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBottom == null) {
        break missingId;
      }

      id = R.id.tvInfoTop;
      TextView tvInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTop == null) {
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

      id = R.id.tvSecondSubTitle;
      TextView tvSecondSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLineName;
      View vLineName = ViewBindings.findChildViewById(rootView, id);
      if (vLineName == null) {
        break missingId;
      }

      id = R.id.vLinePhone;
      View vLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (vLinePhone == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here, so every field of the new binding is non-null.
      return new LayoutSinsangpayAlertdialogBinding((RelativeLayout) rootView, llContainer,
          scrollView, tvContent, tvInfoBottom, tvInfoTop, tvLeftButton, tvRightButton,
          tvSecondContent, tvSecondSubTitle, tvSubTitle, tvTitle, vLineName, vLinePhone);
    }
    // Turns the numeric id of the first missing view into its resource name so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
