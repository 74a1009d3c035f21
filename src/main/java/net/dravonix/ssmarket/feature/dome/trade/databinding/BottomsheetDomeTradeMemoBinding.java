/*
 * Declares the typed view fields of the memo bottom sheet layout on top of the data-binding base
 * class and gives the static ways to create it. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with the default binding component. bind attaches to an already
 * inflated view. The concrete subclass in BottomsheetDomeTradeMemoBindingImpl fills the fields by
 * passing views to the protected constructor. Callers use the public fields directly; no binding
 * variables are declared.
 */
package net.dravonix.ssmarket.feature.dome.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;

import app.network.MyTradeResourceIds.MyTradeLayoutIds;

public abstract class BottomsheetDomeTradeMemoBinding extends ViewDataBinding {
  @NonNull
  public final SsmEditText etContents;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRemainChar;

  @NonNull
  public final TextView tvStoreName;

  private TextView tvTitle;

  @NonNull
  public final TextView tvUpdateDate;

  protected BottomsheetDomeTradeMemoBinding(Object _bindingComponent, View _root,
      SsmEditText etContents, ImageView ivClose,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvConfirm, TextView tvRemainChar,
      TextView tvStoreName, TextView tvTitle, TextView tvUpdateDate) {
    // The 0 tells the base class there are no observable local fields to track. This matches the
    // subclass's onFieldChange, which never reports a change.
    super(_bindingComponent, _root, 0);
    this.etContents = etContents;
    this.ivClose = ivClose;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvRemainChar = tvRemainChar;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.tvUpdateDate = tvUpdateDate;
  }

  /**
   * Lets the caller choose the parent and whether the inflated sheet is attached to it. When
   * attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static BottomsheetDomeTradeMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BottomsheetDomeTradeMemoBinding>inflateInternal(inflater, MyTradeLayoutIds.bottomsheet_dome_trade_memo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDomeTradeMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment, so the caller adds the
    // view to a container later.
    return ViewDataBinding.<BottomsheetDomeTradeMemoBinding>inflateInternal(inflater, MyTradeLayoutIds.bottomsheet_dome_trade_memo, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and this layout's id to the base bind, which finds or creates the matching
   * binding. The result is cast to this type.
   */
  public static BottomsheetDomeTradeMemoBinding bind(@NonNull View view) {
    return (BottomsheetDomeTradeMemoBinding)bind(DataBindingUtil.getDefaultComponent(), view, MyTradeLayoutIds.bottomsheet_dome_trade_memo);
  }
}
