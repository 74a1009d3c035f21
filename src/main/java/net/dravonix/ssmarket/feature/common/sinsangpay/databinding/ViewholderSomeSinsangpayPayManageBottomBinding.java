/*
 * Holds one private logo ImageView for the pay-management bottom section and provides static
 * inflate and bind factories for its layout. Because the field is private, only the root is
 * reachable from outside this class.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.AppResources;
public abstract class ViewholderSomeSinsangpayPayManageBottomBinding extends ViewDataBinding {

    @NonNull
    private ImageView ivBottomLogo;

    protected ViewholderSomeSinsangpayPayManageBottomBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , ImageView ivBottomLogo
    ) {
        // 0 is the number of observable fields tracked.
        super(_bindingComponent, _root, 0
        );
        this.ivBottomLogo = ivBottomLogo;
    }

    @NonNull
    public static ViewholderSomeSinsangpayPayManageBottomBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Null parent and attach set to false mean the caller must add the root to a container.
        return (ViewholderSomeSinsangpayPayManageBottomBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.viewholder_some_sinsangpay_pay_manage_bottom, null, false, defaultComponent);
    }

    @NonNull
    public static ViewholderSomeSinsangpayPayManageBottomBinding bind(@NonNull View view) {
        // The cast relies on the view having been inflated from this same layout ID.
        return (ViewholderSomeSinsangpayPayManageBottomBinding) bind(DataBindingUtil.getDefaultComponent(), view, AppResources.LayoutIds.viewholder_some_sinsangpay_pay_manage_bottom);
    }

}
