/*
 * Declares the binding for the order-detail info block. It receives ten views from a subclass
 * through the protected constructor. Three label TextViews and tvGoCustomService are public final
 * fields. The remaining six are private fields assigned once here. Static helpers inflate the
 * layout without a parent or attach to an existing view, both with the default binding component.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources9;

public abstract class SomeOrderDetailInfoBinding extends ViewDataBinding {

    private TextView tvFirstContent;

    public final TextView tvGoCustomService;

    public final TextView tvLabelOne;

    public final TextView tvLabelThree;

    public final TextView tvLabelTwo;

    private TextView tvTitle;

    private View vFirstCircle;

    private View vFourthCircle;

    private View vSecondCircle;

    private View vThirdCircle;


    protected SomeOrderDetailInfoBinding(Object _bindingComponent, View _root
        , TextView tvFirstContent
        , TextView tvLabelOne
        , TextView tvGoCustomService
        , TextView tvLabelTwo
        , TextView tvLabelThree
        , TextView tvTitle
        , View vFirstCircle
        , View vFourthCircle
        , View vSecondCircle
        , View vThirdCircle
    ) {
        // A field count of zero means ViewDataBinding tracks no observable fields for this
        // binding.
        super(_bindingComponent, _root, 0);
        // The parameter order differs from the field declaration order. Subclasses must pass views
        // in parameter order, for example tvLabelOne second and tvGoCustomService third. Two
        // TextViews swapped by mistake would still compile.
        this.tvFirstContent = tvFirstContent;
        this.tvGoCustomService = tvGoCustomService;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelThree = tvLabelThree;
        this.tvLabelTwo = tvLabelTwo;
        this.tvTitle = tvTitle;
        this.vFirstCircle = vFirstCircle;
        this.vFourthCircle = vFourthCircle;
        this.vSecondCircle = vSecondCircle;
        this.vThirdCircle = vThirdCircle;
    }

    /**
     * Inflates with no parent and no attachment, so the caller adds the root view to a hierarchy.
     */
    public static SomeOrderDetailInfoBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<SomeOrderDetailInfoBinding>inflateInternal(inflater, AppResources9.LayoutIds.some_order_detail_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from the info layout whose id is passed here.
     */
    public static SomeOrderDetailInfoBinding bind(View view) {
        return (SomeOrderDetailInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources9.LayoutIds.some_order_detail_info);
    }
}
