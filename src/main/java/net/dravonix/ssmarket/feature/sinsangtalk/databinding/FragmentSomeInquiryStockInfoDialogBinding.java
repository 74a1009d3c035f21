/*
 * Declares the typed view handles for the fragment_some_inquiry_stock_info_dialog layout and two
 * ways to obtain them: inflate builds a fresh view tree, while bind wraps one that already exists.
 * Both paths hand the same layout id and the default binding component to the data binding
 * runtime. The runtime creates the concrete subclass and passes the views it finds to the
 * protected constructor.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.appbase.view.common.RippleImageView;
import net.dravonix.ssmarket.core.appbase.view.common.RippleTextView;

import app.network.AppResources3;

public abstract class FragmentSomeInquiryStockInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  private ConstraintLayout constraintLayout2;

  private ConstraintLayout constraintLayout3;

  private ImageView imageView2;

  private RippleImageView rivClose;

  private RippleTextView rtvButton;

  @NonNull
  public final ScrollView scrollView;

  private TextView tvCheckBox;

  private TextView tvContent1;

  private TextView tvContent2;

  private TextView tvContent3;

  private TextView tvNum1;

  private TextView tvNum2;

  private TextView tvNum3;

  private TextView tvTitle;

  private TextView tvTopContent;

  /**
   * Only the runtime-created subclass calls this constructor. Each argument is a view already
   * located in the tree rooted at _root, and the constructor stores it in the matching field.
   */
  protected FragmentSomeInquiryStockInfoDialogBinding(Object _bindingComponent, View _root,
      ConstraintLayout clContainer, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ImageView imageView2, RippleImageView rivClose,
      RippleTextView rtvButton, ScrollView scrollView, TextView tvCheckBox, TextView tvContent1,
      TextView tvContent2, TextView tvContent3, TextView tvNum1, TextView tvNum2, TextView tvNum3,
      TextView tvTitle, TextView tvTopContent) {
    // The 0 is the count of observable local fields, so no field listeners are registered for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.clContainer = clContainer;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView2 = imageView2;
    this.rivClose = rivClose;
    this.rtvButton = rtvButton;
    this.scrollView = scrollView;
    this.tvCheckBox = tvCheckBox;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvTitle = tvTitle;
    this.tvTopContent = tvTopContent;
  }

  @NonNull
  public static FragmentSomeInquiryStockInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToParent false returns a detached root whose layout params come
    // from no container, so the caller must add that root to a parent or window itself.
    return ViewDataBinding.<FragmentSomeInquiryStockInfoDialogBinding>inflateInternal(inflater, AppResources3.LayoutIds.fragment_some_inquiry_stock_info_dialog, null, false, component);
  }

  public static FragmentSomeInquiryStockInfoDialogBinding bind(@NonNull View view) {
    // Uses the same layout id as inflate, so the runtime maps the view to this layout's concrete
    // binding before the cast.
    return (FragmentSomeInquiryStockInfoDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources3.LayoutIds.fragment_some_inquiry_stock_info_dialog);
  }
}
