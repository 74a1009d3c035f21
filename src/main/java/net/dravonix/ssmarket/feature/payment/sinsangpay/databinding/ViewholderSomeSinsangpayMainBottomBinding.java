/*
 * Holds view handles for the bottom row of the pay main list: a FAQ frame, three images, and two
 * text views for a service guide and a service cancel. Only flFaq and the two text views are
 * public; the images stay private with no accessor. inflate and bind defer to the data-binding
 * library's default component to build the concrete type and cast it here.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds21;

public abstract class ViewholderSomeSinsangpayMainBottomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFaq;

  private ImageView ivBottomLogo;

  private ImageView ivDivider;

  private ImageView ivFaq;

  @NonNull
  public final TextView tvServiceCancel;

  @NonNull
  public final TextView tvServiceGuide;

  protected ViewholderSomeSinsangpayMainBottomBinding(Object _bindingComponent, View _root,
      FrameLayout flFaq, ImageView ivBottomLogo, ImageView ivDivider,
      ImageView ivFaq, TextView tvServiceCancel, TextView tvServiceGuide) {
    // Zero observed fields, as nothing in this row is data-bound.
    super(_bindingComponent, _root, 0);
    this.flFaq = flFaq;
    this.ivBottomLogo = ivBottomLogo;
    this.ivDivider = ivDivider;
    this.ivFaq = ivFaq;
    this.tvServiceCancel = tvServiceCancel;
    this.tvServiceGuide = tvServiceGuide;
  }

  @NonNull
  public static ViewholderSomeSinsangpayMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller attaches the returned root.
    return (ViewholderSomeSinsangpayMainBottomBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds21.Layout2.viewholder_some_sinsangpay_main_bottom, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSomeSinsangpayMainBottomBinding bind(@NonNull View view) {
    return (ViewholderSomeSinsangpayMainBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds21.Layout2.viewholder_some_sinsangpay_main_bottom);
  }
}
