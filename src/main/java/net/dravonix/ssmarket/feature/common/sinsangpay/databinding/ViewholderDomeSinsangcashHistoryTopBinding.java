/*
 * Holds typed references to a layout of eleven child views. It is built either by inflating that
 * layout through the default binding component or by wrapping a view already inflated from it.
 * Only tvTotalPoint, tvRefundablePoint, tvNoneRefundablePoint and ivCoin are public finals; the
 * other seven views are kept in private fields. The constructor copies each argument into its
 * field and registers no observed fields, so data changes never cause a rebind.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.AppResources;

public abstract class ViewholderDomeSinsangcashHistoryTopBinding extends ViewDataBinding {
    public final TextView tvNoneRefundablePoint;
    public final TextView tvRefundablePoint;
    public final ImageView ivCoin;
    public final TextView tvTotalPoint;
    private ImageView ivCashSymbol;
    private ImageView ivNonRefundablePoint;
    private ImageView ivRefundablePoint;
    private TextView tvNoneRefundablePointInfo;
    private TextView tvRefundablePointInfo;
    private TextView tvText;
    private View vLineBottom;

    /**
     * Parameters come in alphabetical order of their field names, not in layout order, so the
     * generated subclass must pass its array slots to match this list exactly.
     */
    protected ViewholderDomeSinsangcashHistoryTopBinding(Object _bindingComponent, View _root
            , ImageView ivCashSymbol, ImageView ivCoin, ImageView ivNonRefundablePoint,
                                                         ImageView ivRefundablePoint, TextView tvNoneRefundablePoint,
                                                         TextView tvNoneRefundablePointInfo, TextView tvRefundablePoint,
                                                         TextView tvRefundablePointInfo, TextView tvText, TextView tvTotalPoint,
            View vLineBottom) {
        super(_bindingComponent, _root, 0);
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

    /**
     * Inflates detached from any parent, so the caller attaches the returned root.
     */
    public static ViewholderDomeSinsangcashHistoryTopBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderDomeSinsangcashHistoryTopBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.viewholder_dome_sinsangcash_history_top, null, false, defaultComponent);
    }

    /**
     * Wraps a view already inflated from this layout rather than creating a new one.
     */
    public static ViewholderDomeSinsangcashHistoryTopBinding bind(View view) {
        return (ViewholderDomeSinsangcashHistoryTopBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                AppResources.LayoutIds.viewholder_dome_sinsangcash_history_top);
    }
}
