/*
 * Declares the eleven views of the dome history top layout: four image views, six text views and a
 * bottom line view. It lets callers get a binding either by inflating that layout or by wrapping a
 * view already inflated from it. Callers can reach only tvTotalPoint, tvRefundablePoint,
 * tvNoneRefundablePoint and ivCoin directly.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderDomeSinsangcashHistoryTopBinding extends ViewDataBinding {
    @NonNull
    private android.widget.ImageView ivCashSymbol;
    @NonNull
    public final android.widget.ImageView ivCoin;
    @NonNull
    private android.widget.ImageView ivNonRefundablePoint;
    @NonNull
    private android.widget.ImageView ivRefundablePoint;
    @NonNull
    public final android.widget.TextView tvNoneRefundablePoint;
    @NonNull
    private android.widget.TextView tvNoneRefundablePointInfo;
    @NonNull
    public final android.widget.TextView tvRefundablePoint;
    @NonNull
    private android.widget.TextView tvRefundablePointInfo;
    @NonNull
    private android.widget.TextView tvText;
    @NonNull
    public final android.widget.TextView tvTotalPoint;
    @NonNull
    private android.view.View vLineBottom;
    protected ViewholderDomeSinsangcashHistoryTopBinding(Object _bindingComponent, View _root
        , android.widget.ImageView ivCashSymbol
        , android.widget.ImageView ivCoin
        , android.widget.ImageView ivNonRefundablePoint
        , android.widget.ImageView ivRefundablePoint
        , android.widget.TextView tvNoneRefundablePoint
        , android.widget.TextView tvNoneRefundablePointInfo
        , android.widget.TextView tvRefundablePoint
        , android.widget.TextView tvRefundablePointInfo
        , android.widget.TextView tvText
        , android.widget.TextView tvTotalPoint
        , android.view.View vLineBottom
    ) {
        // Passing 0 means the base class tracks no observable fields for this binding.
        super(_bindingComponent, _root, 0);
        // Views are stored in parameter order, and the subclass constructor lines its slot array
        // up with this order.
        this.ivCashSymbol = ivCashSymbol;
        this.ivCoin = ivCoin;
        this.ivNonRefundablePoint = ivNonRefundablePoint;
        this.ivRefundablePoint = ivRefundablePoint;
        this.tvNoneRefundablePoint = tvNoneRefundablePoint;
        this.tvNoneRefundablePointInfo = tvNoneRefundablePointInfo;
        this.tvRefundablePoint = tvRefundablePoint;
        this.tvRefundablePointInfo = tvRefundablePointInfo;
        this.tvText = tvText;
        this.tvTotalPoint = tvTotalPoint;
        this.vLineBottom = vLineBottom;
    }
    @NonNull
    public static ViewholderDomeSinsangcashHistoryTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and the default component. The caller decides where
        // the root goes.
        return ViewDataBinding.<ViewholderDomeSinsangcashHistoryTopBinding>inflateInternal(inflater, R.layout.viewholder_dome_sinsangcash_history_top, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewholderDomeSinsangcashHistoryTopBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the dome history top layout and casts the binding
        // found for it to this type.
        return (ViewholderDomeSinsangcashHistoryTopBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_dome_sinsangcash_history_top);
    }
}
