/*
 * Holds the views of the cash transfer memo bottom sheet and the view model bound to it as typed
 * fields: the memo input, the close and confirm buttons, and the remaining-character label.
 * Callers get an instance through the static factories, which pass this layout's resource id and
 * the default binding component to ViewDataBinding. That machinery then builds the concrete
 * subclass, which calls the protected constructor with the views it found.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.appbase.view.common.RippleImageView;
import net.dravonix.ssmarket.core.appbase.view.common.RippleTextView;
import net.dravonix.ssmarket.core.ui.ssmedittext.SsmEditText;
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request.SinsangCashTransferMemoViewModel;

import x.AppResources;
public abstract class BottomsheetSinsangCashTransferMemoBinding extends ViewDataBinding {
  /**
   * Marked bindable so that a change to this variable can be announced to the layout's binding
   * expressions.
   */
  @Bindable
  protected SinsangCashTransferMemoViewModel viewModel;

  public final SsmEditText memoEditText;

  public final RippleImageView ivClose;

  public final RippleTextView rtvConfirm;

  public final TextView tvRemainChar;

  private TextView tvTitle;

  protected BottomsheetSinsangCashTransferMemoBinding(Object _bindingComponent, View _root,
      SsmEditText memoEditText, RippleImageView ivClose, RippleTextView rtvConfirm,
      TextView tvRemainChar, TextView tvTitle) {
    // The 1 is the number of observable fields the concrete subclass may register, each under a
    // local field id counted from 0.
    super(_bindingComponent, _root, 1);
    this.memoEditText = memoEditText;
    this.ivClose = ivClose;
    this.rtvConfirm = rtvConfirm;
    this.tvRemainChar = tvRemainChar;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing parent lets layout params be built from it; the root is added to parent only when
   * attachToParent is true.
   */
  public static BottomsheetSinsangCashTransferMemoBinding inflateAttached(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    return (BottomsheetSinsangCashTransferMemoBinding) inflateInternal(
        inflater, AppResources.layout.bottomsheet_sinsang_cash_transfer_memo, parent, attachToParent,
        dataBindingComponent);
  }

  public static BottomsheetSinsangCashTransferMemoBinding inflate(
      LayoutInflater inflater) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    return (BottomsheetSinsangCashTransferMemoBinding) inflateInternal(
        inflater, AppResources.layout.bottomsheet_sinsang_cash_transfer_memo, null, false, dataBindingComponent);
  }

  /**
   * Binds a view already inflated from this layout; the layout id selects which binding class the
   * library builds for that view.
   */
  public static BottomsheetSinsangCashTransferMemoBinding bind(View view) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    return (BottomsheetSinsangCashTransferMemoBinding) bind(dataBindingComponent, view, AppResources.layout.bottomsheet_sinsang_cash_transfer_memo);
  }
}
