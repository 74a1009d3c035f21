/*
 * Holds typed references to a layout with two images, a title row, four text views and a divider
 * view. It is built by inflating the layout through the default binding component or by wrapping a
 * view already inflated from it. Only tvPrice is public; the seven other views sit in private
 * fields that are assigned once in the constructor. Zero observed fields are registered, so no
 * data change triggers a rebind.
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

public abstract class ViewholderSomeSinsangcashExpireTopBinding extends ViewDataBinding {
    public final TextView tvPrice;
    private ImageView ivCashSymbol;
    private ImageView ivIcon;
    private LinearLayout llTitleRow;
    private TextView tvDate;
    private TextView tvSavePrice;
    private TextView tvTop;
    private View vLine;

    /**
     * Parameters come in alphabetical order of field name, and the subclass must follow that order
     * when it passes its array slots.
     */
    protected ViewholderSomeSinsangcashExpireTopBinding(Object _bindingComponent, View _root
            , ImageView ivCashSymbol, ImageView ivIcon, LinearLayout llTitleRow, TextView tvDate
            , TextView tvPrice, TextView tvSavePrice, TextView tvTop, View vLine) {
        super(_bindingComponent, _root, 0);
        this.ivCashSymbol = ivCashSymbol;
        this.ivIcon = ivIcon;
        this.llTitleRow = llTitleRow;
        this.tvDate = tvDate;
        this.tvPrice = tvPrice;
        this.tvSavePrice = tvSavePrice;
        this.tvTop = tvTop;
        this.vLine = vLine;
    }

    /**
     * Inflates detached from any parent, so the caller attaches the root.
     */
    public static ViewholderSomeSinsangcashExpireTopBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderSomeSinsangcashExpireTopBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.viewholder_some_sinsangcash_expire_top, null, false, defaultComponent);
    }

    public static ViewholderSomeSinsangcashExpireTopBinding bind(View view) {
        return (ViewholderSomeSinsangcashExpireTopBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                AppResources.LayoutIds.viewholder_some_sinsangcash_expire_top);
    }
}
