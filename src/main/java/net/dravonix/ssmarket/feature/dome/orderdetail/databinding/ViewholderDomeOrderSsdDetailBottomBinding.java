/*
 * Declares the binding for the SSD order detail bottom layout: total price texts, two titles,
 * seven content texts each paired with a circle view, three dividers and a payment info text, plus
 * a nullable DomeOrderDetailSSDViewModel. Only tvPaymentInfo and tvTotalPrice are public. The
 * remaining views are private fields with no accessor, so callers work with those two fields and
 * with getViewModel. Instances come from inflate or bind, and setViewModel is left to a subclass.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel;

import app.network.DomeOrderDetailResourceIds;

public abstract class ViewholderDomeOrderSsdDetailBottomBinding extends ViewDataBinding {

  /**
   * Null until a subclass's setViewModel stores a value. getViewModel returns it as stored.
   */
  @Nullable
  @Bindable
  protected DomeOrderDetailSSDViewModel mViewModel;

  /**
   * Private with no getter, so the total row container cannot be reached through the binding from
   * outside this class.
   */
  @NonNull
  private ConstraintLayout clTotal;

  @NonNull
  private TextView tvFifthContent;

  @NonNull
  private TextView tvFirstContent;

  @NonNull
  private TextView tvFourthContent;

  /**
   * One of two public views, and the only one that receives a value from the view model in the
   * subclass shown with this type.
   */
  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  private TextView tvSecondContent;

  @NonNull
  private TextView tvSecondTitle;

  @NonNull
  private TextView tvSeventhContent;

  @NonNull
  private TextView tvSixthContent;

  @NonNull
  private TextView tvThirdContent;

  @NonNull
  private TextView tvTitle;

  @NonNull
  private TextView tvTotalPayPrice;

  /**
   * Public, so callers may set the total price text directly. No binding shown here writes to it.
   */
  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  private View vDivider;

  @NonNull
  private View vDivider2;

  @NonNull
  private View vDividerTop;

  @NonNull
  private View vFifthCircle;

  @NonNull
  private View vFirstCircle;

  @NonNull
  private View vFourthCircle;

  @NonNull
  private View vSecondCircle;

  @NonNull
  private View vSeventhCircle;

  @NonNull
  private View vSixthCircle;

  @NonNull
  private View vThirdCircle;

  protected ViewholderDomeOrderSsdDetailBottomBinding(Object _bindingComponent, View _root,
      ConstraintLayout clTotal, TextView tvFifthContent, TextView tvFirstContent,
      TextView tvFourthContent, TextView tvPaymentInfo, TextView tvSecondContent,
      TextView tvSecondTitle, TextView tvSeventhContent, TextView tvSixthContent,
      TextView tvThirdContent, TextView tvTitle, TextView tvTotalPayPrice,
      TextView tvTotalPrice, View vDivider, View vDivider2, View vDividerTop, View vFifthCircle,
      View vFirstCircle, View vFourthCircle, View vSecondCircle, View vSeventhCircle,
      View vSixthCircle, View vThirdCircle) {
    // The 0 means no observed fields, so changes inside the view model do not trigger a rebind
    // through this binding.
    super(_bindingComponent, _root, 0);
    this.clTotal = clTotal;
    this.tvFifthContent = tvFifthContent;
    this.tvFirstContent = tvFirstContent;
    this.tvFourthContent = tvFourthContent;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvSecondContent = tvSecondContent;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSeventhContent = tvSeventhContent;
    this.tvSixthContent = tvSixthContent;
    this.tvThirdContent = tvThirdContent;
    this.tvTitle = tvTitle;
    this.tvTotalPayPrice = tvTotalPayPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
    this.vDividerTop = vDividerTop;
    this.vFifthCircle = vFifthCircle;
    this.vFirstCircle = vFirstCircle;
    this.vFourthCircle = vFourthCircle;
    this.vSecondCircle = vSecondCircle;
    this.vSeventhCircle = vSeventhCircle;
    this.vSixthCircle = vSixthCircle;
    this.vThirdCircle = vThirdCircle;
  }

  /**
   * May return null before setViewModel runs or after it is given null.
   */
  @Nullable
  public final DomeOrderDetailSSDViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ViewholderDomeOrderSsdDetailBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ((ViewholderDomeOrderSsdDetailBottomBinding)ViewDataBinding.inflateInternal(inflater, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_bottom, null, false, component));
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default binding component.
   */
  @NonNull
  public static ViewholderDomeOrderSsdDetailBottomBinding bind(@NonNull View view) {
    return (ViewholderDomeOrderSsdDetailBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_bottom);
  }

  /**
   * Abstract here; the subclass stores the view model, marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DomeOrderDetailSSDViewModel viewModel);
}
