/*
 * Gives typed access to one inflated layout. The two static factories either inflate the layout
 * through the data binding library's default component or wrap a view that already exists, and
 * both cast the result to this type. The constructor only stores the child views it is given:
 * tvCount and clItem are public finals, while ivAdd and tvAdd stay private. It registers zero
 * observed fields, so nothing here reacts to data changes.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.AppResources;

public abstract class ViewholderCommonSinsangpayPayManageTopBinding extends ViewDataBinding {
    public final TextView tvCount;
    public final ConstraintLayout clItem;
    private ImageView ivAdd;
    private TextView tvAdd;

    protected ViewholderCommonSinsangpayPayManageTopBinding(Object _bindingComponent, View _root,
            ConstraintLayout clItem, ImageView ivAdd, TextView tvAdd, TextView tvCount) {
        super(_bindingComponent, _root, 0);
        this.clItem = clItem;
        this.ivAdd = ivAdd;
        this.tvAdd = tvAdd;
        this.tvCount = tvCount;
    }

    /**
     * Inflates with no parent and attachToParent set to false, so the caller must add the returned
     * root to a container.
     */
    public static ViewholderCommonSinsangpayPayManageTopBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderCommonSinsangpayPayManageTopBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.viewholder_common_sinsangpay_pay_manage_top, null, false, defaultComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ViewholderCommonSinsangpayPayManageTopBinding bind(View view) {
        return (ViewholderCommonSinsangpayPayManageTopBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                AppResources.LayoutIds.viewholder_common_sinsangpay_pay_manage_top);
    }
}
