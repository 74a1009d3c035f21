/*
 * Declares the five views of a banner row (a ConstraintLayout root and four ImageViews) as final
 * fields and returns four of them through getters with other names. The static inflate and bind
 * methods both look the binding up through DataBindingUtil's default component and the same layout
 * id.
 */
package net.dravonix.ssmarket.feature.common.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds5;

public abstract class ViewholderCommonEventItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivBannerClickArea;

    @NonNull
    public final ImageView ivDim;

    @NonNull
    public final ImageView ivDivider;

    /** The banner, its click area, the dim over it and the divider under the names the event holder reads. */
    public ImageView getImage() { return ivBanner; }

    /**
     * The container getter returns the click-area image rather than the root layout, and the
     * read-icon getter returns the dim image.
     */
    public ImageView getContainer() { return ivBannerClickArea; }

    public ImageView getReadIcon() { return ivDim; }

    public ImageView getShowLineIcon() { return ivDivider; }

    protected ViewholderCommonEventItemBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, ImageView ivBanner, ImageView ivBannerClickArea,
        ImageView ivDim, ImageView ivDivider) {
        // Zero observable fields are registered, so no field change can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivBanner = ivBanner;
        this.ivBannerClickArea = ivBannerClickArea;
        this.ivDim = ivDim;
        this.ivDivider = ivDivider;
    }

    @NonNull
    public static ViewholderCommonEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderCommonEventItemBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds5.LayoutIds.viewholder_common_event_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewholderCommonEventItemBinding bind(@NonNull View view) {
        // The cast succeeds only when the default component's mapper returns a binding for this
        // layout id and the given view.
        return (ViewholderCommonEventItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds5.LayoutIds.viewholder_common_event_item);
    }
}
