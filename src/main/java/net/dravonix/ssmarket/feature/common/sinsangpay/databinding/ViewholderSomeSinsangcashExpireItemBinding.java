/*
 * Holds typed references to a row layout with a LinearLayout, a cash symbol image and two text
 * views. It is created by inflating the layout through the default binding component or by
 * wrapping a view already inflated from it. tvDate and tvExpirePrice are public finals, while
 * llRow and ivCashSymbol are held privately. No observed fields are registered, so nothing rebinds
 * on data changes.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.AppResources;

public abstract class ViewholderSomeSinsangcashExpireItemBinding extends ViewDataBinding {
    private LinearLayout llRow;
    public final TextView tvDate;
    public final TextView tvExpirePrice;
    private ImageView ivCashSymbol;

    protected ViewholderSomeSinsangcashExpireItemBinding(Object _bindingComponent, View _root
            , ImageView ivCashSymbol, LinearLayout llRow, TextView tvDate,
                                                         TextView tvExpirePrice) {
        super(_bindingComponent, _root, 0);
        this.ivCashSymbol = ivCashSymbol;
        this.llRow = llRow;
        this.tvDate = tvDate;
        this.tvExpirePrice = tvExpirePrice;
    }

    /**
     * The root is inflated without a parent and left detached, so the caller adds it to a
     * container.
     */
    public static ViewholderSomeSinsangcashExpireItemBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderSomeSinsangcashExpireItemBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.viewholder_some_sinsangcash_expire_item, null, false, defaultComponent);
    }

    /**
     * Use this on a view already inflated from this layout.
     */
    public static ViewholderSomeSinsangcashExpireItemBinding bind(View view) {
        return (ViewholderSomeSinsangcashExpireItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                AppResources.LayoutIds.viewholder_some_sinsangcash_expire_item);
    }
}
