/*
 * Declares the binding for the top-of-top order detail row. It holds the layout's views, the
 * bindable DomeOrderDetailSSDViewModel, and inflate/bind factories for that layout id. Views that
 * callers need are public final. flBadge, ivGlobalCountry, ivHome, the three LinearLayouts and
 * vLine are private and only stored. A subclass supplies setViewModel and the actual binding
 * logic.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel;

import app.network.DomeOrderDetailResourceIds;

public abstract class ViewholderDomeOrderSsdDetailTopOfTopBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read through getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    protected DomeOrderDetailSSDViewModel mViewModel;
    @NonNull
    public final ConstraintLayout clGlobalCountry;
    @NonNull
    public final ConstraintLayout clOrderAction;
    @NonNull
    public final ConstraintLayout clOrderAction2;
    /**
     * Private and only assigned in the constructor, so nothing outside this class can reach it.
     */
    private FrameLayout flBadge;
    @NonNull
    public final FrameLayout flOrderInfo;
    private ImageView ivGlobalCountry;
    private ImageView ivHome;
    @NonNull
    public final ImageView ivIcon;
    private LinearLayout llCountryAndTitle;
    private LinearLayout llOrderDataAndNumber;
    private LinearLayout llTopInfo;
    @NonNull
    public final TextView tvGlobalCountry;
    @NonNull
    public final TextView tvOrderData;
    @NonNull
    public final TextView tvOrderNumber2;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView tvStatus1;
    @NonNull
    public final TextView tvStatus2;
    private View vLine;

    protected ViewholderDomeOrderSsdDetailTopOfTopBinding(Object _bindingComponent, View _root
        , ConstraintLayout clGlobalCountry
        , ConstraintLayout clOrderAction
        , ConstraintLayout clOrderAction2
        , FrameLayout flBadge
        , FrameLayout flOrderInfo
        , ImageView ivGlobalCountry
        , ImageView ivHome
        , ImageView ivIcon
        , LinearLayout llCountryAndTitle
        , LinearLayout llOrderDataAndNumber
        , LinearLayout llTopInfo
        , TextView tvGlobalCountry
        , TextView tvOrderData
        , TextView tvOrderNumber2
        , TextView tvRegion
        , TextView tvStatus1
        , TextView tvStatus2
        , View vLine
    ) {
        // The 1 is the number of local fields this binding can observe; the implementation uses
        // that single slot, id 0, for the model's ssd LiveData.
        super(_bindingComponent, _root, 1);
        this.clGlobalCountry = clGlobalCountry;
        this.clOrderAction = clOrderAction;
        this.clOrderAction2 = clOrderAction2;
        this.flBadge = flBadge;
        this.flOrderInfo = flOrderInfo;
        this.ivGlobalCountry = ivGlobalCountry;
        this.ivHome = ivHome;
        this.ivIcon = ivIcon;
        this.llCountryAndTitle = llCountryAndTitle;
        this.llOrderDataAndNumber = llOrderDataAndNumber;
        this.llTopInfo = llTopInfo;
        this.tvGlobalCountry = tvGlobalCountry;
        this.tvOrderData = tvOrderData;
        this.tvOrderNumber2 = tvOrderNumber2;
        this.tvRegion = tvRegion;
        this.tvStatus1 = tvStatus1;
        this.tvStatus2 = tvStatus2;
        this.vLine = vLine;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DomeOrderDetailSSDViewModel ViewModel);
    @Nullable
    public final DomeOrderDetailSSDViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewholderDomeOrderSsdDetailTopOfTopBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderDomeOrderSsdDetailTopOfTopBinding) ViewDataBinding.inflateInternal(inflater,
                DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_top_of_top, null, false, defaultComponent);
    }
    /**
     * Wraps an already inflated view with the default component. The view must be the root of this
     * same layout for the cast to hold.
     */
    public static ViewholderDomeOrderSsdDetailTopOfTopBinding bind(@NonNull View view) {
        return (ViewholderDomeOrderSsdDetailTopOfTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_ssd_detail_top_of_top);
    }
}
