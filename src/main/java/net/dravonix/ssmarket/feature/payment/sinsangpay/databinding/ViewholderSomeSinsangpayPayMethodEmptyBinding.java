/*
 * Declares handles for the pay-method empty-state row: a public ConstraintLayout plus a private
 * image and a private text view, with nothing bound or observed. inflate and bind build the
 * concrete type through the data-binding library's default component and cast it to this type.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds21;

public abstract class ViewholderSomeSinsangpayPayMethodEmptyBinding extends ViewDataBinding {
  /**
   * The only public handle; the image and text below are private and have no accessor.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ImageView imageView;

  private TextView textView;

  protected ViewholderSomeSinsangpayPayMethodEmptyBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView imageView, TextView textView) {
    // Zero observed fields, as the row binds no data.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ViewholderSomeSinsangpayPayMethodEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root.
    return (ViewholderSomeSinsangpayPayMethodEmptyBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds21.Layout2.viewholder_some_sinsangpay_pay_method_empty, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSomeSinsangpayPayMethodEmptyBinding bind(@NonNull View view) {
    return (ViewholderSomeSinsangpayPayMethodEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds21.Layout2.viewholder_some_sinsangpay_pay_method_empty);
  }
}
