/*
 * Declares the data-binding fields for a mixture-rate input row and its bound ColorItem2 variable.
 * The static inflate and bind methods create or attach a binding through the default
 * DataBindingComponent. The concrete subclass supplies setItem, which stores the item and
 * schedules the views to refresh from it.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ColorItem2;
import app.network.DomeUploadResources;

public abstract class ViewholderDomeUploadInputMixtureRateItemBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRate;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final LinearLayout llRateContainer;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvUnit;
    @Bindable
    protected ColorItem2 mItem;
    /**
     * The parameter order puts tvUnit before tvPercent, unlike the field order, so subclasses must
     * pass the unit view fourth and the percent view fifth.
     */
    protected ViewholderDomeUploadInputMixtureRateItemBinding(Object _bindingComponent, View _root
        , EditText etRate
        , ImageView ivClear
        , LinearLayout llRateContainer
        , TextView tvUnit
        , TextView tvPercent
    ) {
        // The 0 means no observable fields are registered, so changes inside ColorItem2 reach the
        // views only when setItem or invalidateAll runs again.
        super(_bindingComponent, _root, 0);
        this.etRate = etRate;
        this.ivClear = ivClear;
        this.llRateContainer = llRateContainer;
        this.tvPercent = tvPercent;
        this.tvUnit = tvUnit;
    }
    /**
     * A null item is allowed. The views then show no rate or unit text.
     */
    public abstract void setItem(@Nullable ColorItem2 Item);
    @NonNull
    public static ViewholderDomeUploadInputMixtureRateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is fetched on each call and passed through inflateInternal
        // together with the layout id.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ViewholderDomeUploadInputMixtureRateItemBinding)ViewDataBinding.inflateInternal(inflater, DomeUploadResources.Layout.viewholder_dome_upload_input_mixture_rate_item
, null, false, component);
    }
    @NonNull
    public static ViewholderDomeUploadInputMixtureRateItemBinding bind(@NonNull View view) {
        // Resolves the binding subclass for the layout id, so the view must already carry that
        // layout's binding tags.
        return (ViewholderDomeUploadInputMixtureRateItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeUploadResources.Layout.viewholder_dome_upload_input_mixture_rate_item);
    }
}
