/*
 * Declares the view handles for a header row layout: a RecyclerView of pay methods, a
 * PageIndicatorView, left and right arrow frames, a plus image, and text views for a bank alias
 * and a count. The constructor only stores what a subclass passes in. inflate and bind obtain that
 * subclass through the data-binding library's default component. The arrow images and the
 * indicator container are private with no accessor, so callers reach only the public handles.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

import app.network.ResourceIds21;

public abstract class ViewholderCommonSinsangpayMainTopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flArrowLeft;

  @NonNull
  public final FrameLayout flArrowRight;

  @NonNull
  public final PageIndicatorView indicator;

  private ImageView ivArrowLeft;

  private ImageView ivArrowRight;

  public final ImageView ivPlus;

  private LinearLayout llIndicator;

  @NonNull
  public final RecyclerView rvPayMethod;

  @NonNull
  public final TextView tvBankAlias;

  @NonNull
  public final TextView tvCount;

  protected ViewholderCommonSinsangpayMainTopBinding(Object _bindingComponent, View _root,
      FrameLayout flArrowLeft, FrameLayout flArrowRight,
      PageIndicatorView indicator, ImageView ivArrowLeft, ImageView ivArrowRight, ImageView ivPlus,
      LinearLayout llIndicator, RecyclerView rvPayMethod, TextView tvBankAlias, TextView tvCount) {
    // Zero observed fields: nothing in this row registers LiveData or observables.
    super(_bindingComponent, _root, 0);
    this.flArrowLeft = flArrowLeft;
    this.flArrowRight = flArrowRight;
    this.indicator = indicator;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivPlus = ivPlus;
    this.llIndicator = llIndicator;
    this.rvPayMethod = rvPayMethod;
    this.tvBankAlias = tvBankAlias;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ViewholderCommonSinsangpayMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller attaches the returned root.
    return (ViewholderCommonSinsangpayMainTopBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds21.Layout2.viewholder_common_sinsangpay_main_top, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderCommonSinsangpayMainTopBinding bind(@NonNull View view) {
    return (ViewholderCommonSinsangpayMainTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds21.Layout2.viewholder_common_sinsangpay_main_top);
  }
}
