/*
 * Declares the binding for the top-middle row of a common order-detail view holder. Its four
 * TextViews are public final fields filled through the protected constructor. Static helpers
 * inflate the layout without a parent or attach to an existing view with the default binding
 * component.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources9;

public abstract class ViewholderCommonOrderDetailMiddleOfTopBinding extends ViewDataBinding {

    public final TextView title;

    public final TextView tvButton;

    public final TextView tvContent;

    public final TextView tvSecondContent;


    protected ViewholderCommonOrderDetailMiddleOfTopBinding(Object _bindingComponent, View _root
        , TextView title
        , TextView tvButton
        , TextView tvContent
        , TextView tvSecondContent
    ) {
        // Zero means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.tvButton = tvButton;
        this.tvContent = tvContent;
        this.tvSecondContent = tvSecondContent;
    }

    /**
     * There is no parent and no attachment, so the caller must add the returned root itself.
     */
    public static ViewholderCommonOrderDetailMiddleOfTopBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ViewholderCommonOrderDetailMiddleOfTopBinding>inflateInternal(inflater, AppResources9.LayoutIds.viewholder_common_order_detail_middle_of_top, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view coming from the layout named by this id.
     */
    public static ViewholderCommonOrderDetailMiddleOfTopBinding bind(View view) {
        return (ViewholderCommonOrderDetailMiddleOfTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources9.LayoutIds.viewholder_common_order_detail_middle_of_top);
    }
}
