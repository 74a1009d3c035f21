/*
 * Declares the views and three bindable values, title, subtitle and image resource, for the image
 * bottom sheet dialog layout, along with factories that inflate or bind that layout. The subclass
 * applies the values to the views when bindings run.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class FragmentImageBottomSheetDialogBinding extends ViewDataBinding {

    /**
     * Each of these three fields is written only through the subclass's setVariable and may be
     * null.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;
    /**
     * A boxed Integer, so it can stay null while no image resource has been set.
     */
    @Bindable
    protected Integer mImageRes;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView titleView;
    /**
     * tvLeft and tvRight are held as views only; no bound value feeds them.
     */
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView subtitleView;

    protected FragmentImageBottomSheetDialogBinding(Object _bindingComponent, View _root
        , ImageView image, TextView titleView, TextView tvLeft, TextView tvRight, TextView subtitleView) {
        // Passes zero observed local fields, since none of the bound values is observable.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.titleView = titleView;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static FragmentImageBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With attachToRoot true the inflated view is added to root.
        return (FragmentImageBottomSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_bottom_sheet_dialog, root, attachToRoot, defaultComponent);
    }
    @NonNull
    public static FragmentImageBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and does not attach the result.
        return (FragmentImageBottomSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_bottom_sheet_dialog, null, false, defaultComponent);
    }
    @NonNull
    public static FragmentImageBottomSheetDialogBinding bind(@NonNull View view) {
        // The view must come from fragment_image_bottom_sheet_dialog, or the cast fails.
        return (FragmentImageBottomSheetDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_image_bottom_sheet_dialog);
    }
}
