/*
 * Declares the binding contract for the collapsible top part of the order-detail bottom section.
 * It holds the views a view holder reaches directly and one bindable view model. inflate and bind
 * are the two ways to obtain an instance; both go through the data binding runtime with the
 * default component, while the concrete subclass does the mapping and binding.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel;

import app.network.DomeOrderDetailResourceIds;

public abstract class ViewholderDomeOrderDetailBottomOfTopBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTopExpand;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout flDescription;
    @NonNull
    public final ImageView ivArrowForDescription;
    /**
     * Assigned by the implementation's setViewModel, which also requests the rebind that pushes it
     * into the views.
     */
    @Bindable
    protected DomeOrderDetailViewModel viewModel;
    @NonNull
    private LinearLayout llBottom;
    @NonNull
    private View vDivider;
    /**
     * Unlike the other views this one is marked nullable, so callers must check it before use.
     */
    @Nullable
    public final View spacerView;

    protected ViewholderDomeOrderDetailBottomOfTopBinding(Object _bindingComponent, View _root, ConstraintLayout clTopExpand, ConstraintLayout contentLayout, FrameLayout flDescription, ImageView ivArrowForDescription, LinearLayout llBottom, View vDivider, View spacerView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, matching
        // onFieldChange in the implementation, which returns false.
        super(_bindingComponent, _root, 0);
        this.clTopExpand = clTopExpand;
        this.contentLayout = contentLayout;
        this.flDescription = flDescription;
        this.ivArrowForDescription = ivArrowForDescription;
        this.llBottom = llBottom;
        this.vDivider = vDivider;
        this.spacerView = spacerView;
    }
    public abstract void setViewModel(@Nullable DomeOrderDetailViewModel viewModel);

    @NonNull
    public static ViewholderDomeOrderDetailBottomOfTopBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a container itself.
        return (ViewholderDomeOrderDetailBottomOfTopBinding) ViewDataBinding.inflateInternal(inflater, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_bottom_of_top, null, false, defaultComponent);
    }
    public static ViewholderDomeOrderDetailBottomOfTopBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from this same layout.
        return (ViewholderDomeOrderDetailBottomOfTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_bottom_of_top);
    }

}
