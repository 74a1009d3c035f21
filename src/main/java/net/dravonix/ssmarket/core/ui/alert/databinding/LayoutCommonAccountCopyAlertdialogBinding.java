/*
 * Keeps typed references to the views of the account-copy alert dialog layout: a RelativeLayout
 * root and eleven child views. inflate creates the layout, optionally adds it to a parent, then
 * hands the new view to bind, which looks up each child id in a fixed order and builds the binding
 * only when all are found. The constructor is private and called only from bind, so every field of
 * an instance refers to a found view.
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

public final class LayoutCommonAccountCopyAlertdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAccountHolder;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDepositSender;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvPrearrangedPayMoney;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTermMsg;

  private LayoutCommonAccountCopyAlertdialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContainer,
      @NonNull ScrollView scrollView, @NonNull TextView tvAccountHolder,
      @NonNull TextView tvBankName, @NonNull TextView tvDepositSender,
      @NonNull TextView tvLeftButton, @NonNull TextView tvPrearrangedPayMoney,
      @NonNull TextView tvRightButton, @NonNull TextView tvTerm, @NonNull TextView tvTermMsg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.tvAccountHolder = tvAccountHolder;
    this.tvBankName = tvBankName;
    this.tvDepositSender = tvDepositSender;
    this.tvLeftButton = tvLeftButton;
    this.tvPrearrangedPayMoney = tvPrearrangedPayMoney;
    this.tvRightButton = tvRightButton;
    this.tvTerm = tvTerm;
    this.tvTermMsg = tvTermMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonAccountCopyAlertdialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonAccountCopyAlertdialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent;
    // attaching is done below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_common_account_copy_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonAccountCopyAlertdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id,
    // which the code after the block reports; the first miss in this order wins, so if tvBankName
    // and tvTerm were both absent the message names tvBankName.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches the descendants of rootView, so a root that is not a ViewGroup
      // finds nothing and fails on this first id.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tvAccountHolder;
      TextView tvAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHolder == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvDepositSender;
      TextView tvDepositSender = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositSender == null) {
        break missingId;
      }

      id = R.id.tvLeftButton;
      TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tvPrearrangedPayMoney;
      TextView tvPrearrangedPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPrearrangedPayMoney == null) {
        break missingId;
      }

      id = R.id.tvRightButton;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTermMsg;
      TextView tvTermMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTermMsg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new LayoutCommonAccountCopyAlertdialogBinding((RelativeLayout) rootView, ivClose,
          llContainer, scrollView, tvAccountHolder, tvBankName, tvDepositSender, tvLeftButton,
          tvPrearrangedPayMoney, tvRightButton, tvTerm, tvTermMsg);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // as package:id/entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
