/*
 * Binds the bottom sheet layout used to change an account alias, exposing the alias input, close
 * icon, confirm and remaining-character labels, title and an inner refresh layout as typed fields.
 * Both inflate overloads funnel into bind, which finds each child by id in a fixed order and
 * throws naming the first id it cannot find. The root must be a RelativeLayout. When the caller
 * asks for it, the inflated view is added to the given parent before binding.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.ssmedittext.SsmEditText;
import net.dravonix.ssmarket.R;
public final class BottomsheetSomeSinsangpayChangeAliasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SsmEditText etAccountAlias;

  @NonNull
  public final ImageView ivClose;

  /**
   * Unlike the policy screen binding, this refresh layout is a child found by id, not the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRemainChar;

  @NonNull
  private TextView tvTitle;

  private BottomsheetSomeSinsangpayChangeAliasBinding(@NonNull RelativeLayout rootView,
      @NonNull SsmEditText etAccountAlias, @NonNull ImageView ivClose,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvConfirm,
      @NonNull TextView tvRemainChar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAccountAlias = etAccountAlias;
    this.ivClose = ivClose;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvRemainChar = tvRemainChar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSomeSinsangpayChangeAliasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachment off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSomeSinsangpayChangeAliasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent still supplies layout params for the root,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.bottomsheet_some_sinsangpay_change_alias, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case or addView
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSomeSinsangpayChangeAliasBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress; a null result breaks out with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.etAccountAlias;
      SsmEditText etAccountAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAccountAlias == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRemainChar;
      TextView tvRemainChar = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainChar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException.
      return new BottomsheetSomeSinsangpayChangeAliasBinding((RelativeLayout) rootView,
          etAccountAlias, ivClose, swipeRefreshLayout, tvConfirm, tvRemainChar, tvTitle);
    }
    // Resolves the failed id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
