/*
 * Holds typed references to the views of the pay main header layout. It exposes a RecyclerView, a
 * PageIndicatorView from the com.rd library, two arrow frames, a plus icon and two text views,
 * plus private references to the arrow icons and the indicator container. inflate creates a
 * detached root from the layout, bind wraps an already inflated view, and both use the default
 * binding component and the same layout id. The subclass resolves all ten views and passes them to
 * the constructor.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

import resources.AppResources;

public abstract class ViewholderCommonSinsangpayMainTopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flArrowLeft;

  @NonNull
  public final FrameLayout flArrowRight;

  @NonNull
  public final PageIndicatorView indicator;

  private ImageView ivArrowLeft;

  private ImageView ivArrowRight;

  @NonNull
  public final ImageView ivPlus;

  private LinearLayout llIndicator;

  @NonNull
  public final RecyclerView rvPayMethod;

  @NonNull
  public final TextView tvBankAlias;

  @NonNull
  public final TextView tvCount;

  /**
   * Arguments follow the field declaration order and are stored unchanged. The 0 passed to super
   * means the binding observes no local fields.
   */
  protected ViewholderCommonSinsangpayMainTopBinding(Object _bindingComponent, View _root,
                                                     FrameLayout flArrowLeft,
                                                     FrameLayout flArrowRight, PageIndicatorView indicator,
                                                     ImageView ivArrowLeft,
                                                     ImageView ivArrowRight, ImageView ivPlus, LinearLayout llIndicator,
                                                     RecyclerView rvPayMethod,
                                                     TextView tvBankAlias, TextView tvCount) {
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
  public static ViewholderCommonSinsangpayMainTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attach set to false returns an unattached root, so the caller must add it
    // to a container.
    return (ViewholderCommonSinsangpayMainTopBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.viewholder_common_sinsangpay_main_top, null, false, component);
  }

  @NonNull
  public static ViewholderCommonSinsangpayMainTopBinding bind(@NonNull View view) {
    // The cast assumes the view came from the main-top layout, so the binding it gets back is of
    // this type.
    return (ViewholderCommonSinsangpayMainTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources.LayoutIds.viewholder_common_sinsangpay_main_top);
  }
}
