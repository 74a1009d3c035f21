/*
 * Declares the binding for the bottom section of an order-detail view holder. It holds four
 * ConstraintLayouts, fourteen TextViews and four plain Views, all received through the protected
 * constructor from a subclass that resolves them. Ten of these are public final fields that other
 * code can read, and the other twelve are private fields assigned once here. Static helpers
 * inflate the layout without a parent or attach to an existing view, both using the default
 * binding component.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources9;

public abstract class ViewholderSomeOrderDetailBottomBinding extends ViewDataBinding {

    public final ConstraintLayout clFirst;

    public final ConstraintLayout clSecond;

    private ConstraintLayout clThird;

    private ConstraintLayout clFourth;

    private TextView tvFirst;

    public final TextView tvSecond;

    private TextView tvThird;

    public final TextView tvFourth;

    private TextView tvFifth;

    public final TextView tvSixth;

    private TextView tvSeventh;

    public final TextView tvEighth;

    private TextView tvNinth;

    public final TextView tvTenth;

    private TextView tvEleventh;

    private TextView tvTwelfth;

    public final TextView tvThirteenth;

    public final TextView tvFourteenth;

    private View vFirst;

    private View vSecond;

    private View vThird;

    public final View vFourth;


    /**
     * The parameters match the field order one for one. A subclass must pass all 22 views in
     * exactly this order, because views of the same type passed in the wrong place still compile
     * and would end up in the wrong fields.
     */
    protected ViewholderSomeOrderDetailBottomBinding(Object _bindingComponent, View _root
        , ConstraintLayout clFirst
        , ConstraintLayout clSecond
        , ConstraintLayout clThird
        , ConstraintLayout clFourth
        , TextView tvFirst
        , TextView tvSecond
        , TextView tvThird
        , TextView tvFourth
        , TextView tvFifth
        , TextView tvSixth
        , TextView tvSeventh
        , TextView tvEighth
        , TextView tvNinth
        , TextView tvTenth
        , TextView tvEleventh
        , TextView tvTwelfth
        , TextView tvThirteenth
        , TextView tvFourteenth
        , View vFirst
        , View vSecond
        , View vThird
        , View vFourth
    ) {
        // The zero field count means ViewDataBinding registers no observable-field listeners for
        // this binding.
        super(_bindingComponent, _root, 0);
        this.clFirst = clFirst;
        this.clSecond = clSecond;
        this.clThird = clThird;
        this.clFourth = clFourth;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.tvSixth = tvSixth;
        this.tvSeventh = tvSeventh;
        this.tvEighth = tvEighth;
        this.tvNinth = tvNinth;
        this.tvTenth = tvTenth;
        this.tvEleventh = tvEleventh;
        this.tvTwelfth = tvTwelfth;
        this.tvThirteenth = tvThirteenth;
        this.tvFourteenth = tvFourteenth;
        this.vFirst = vFirst;
        this.vSecond = vSecond;
        this.vThird = vThird;
        this.vFourth = vFourth;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy.
     */
    public static ViewholderSomeOrderDetailBottomBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ViewholderSomeOrderDetailBottomBinding>inflateInternal(inflater, AppResources9.LayoutIds.viewholder_some_order_detail_bottom, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from the bottom layout whose id is passed here.
     */
    public static ViewholderSomeOrderDetailBottomBinding bind(View view) {
        return (ViewholderSomeOrderDetailBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources9.LayoutIds.viewholder_some_order_detail_bottom);
    }
}
