package net.dravonix.ssmarket.core.ui.inquirystockdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class FragmentSomeInquiryStockInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCheckBox;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopContent;

  protected FragmentSomeInquiryStockInfoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ImageView imageView2, ImageView ivClose,
      ScrollView scrollView, TextView tvButton, TextView tvCheckBox, TextView tvContent1,
      TextView tvContent2, TextView tvContent3, TextView tvNum1, TextView tvNum2, TextView tvNum3,
      TextView tvTitle, TextView tvTopContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.scrollView = scrollView;
    this.tvButton = tvButton;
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
  public static FragmentSomeInquiryStockInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSomeInquiryStockInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSomeInquiryStockInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_some_inquiry_stock_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSomeInquiryStockInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSomeInquiryStockInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSomeInquiryStockInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_some_inquiry_stock_info_dialog, null, false, component);
  }

  public static FragmentSomeInquiryStockInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSomeInquiryStockInfoDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSomeInquiryStockInfoDialogBinding)bind(component, view, R.layout.fragment_some_inquiry_stock_info_dialog);
  }
}
