/*
 * Declares the typed view fields for the thin bottom-sheet item layout and the static entry points
 * that create a data binding for it. inflate builds a new, unattached view tree using the default
 * DataBindingComponent. bind wraps a view that was already inflated from the same layout id. The
 * concrete subclass fills in the container and caption fields.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeUploadResources;

public abstract class ViewholderDomeUploadBottomSheetThinItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView tvCaption;
    protected ViewholderDomeUploadBottomSheetThinItemBinding(Object _bindingComponent, View _root
        , FrameLayout container
        , TextView tvCaption
    ) {
        // The 0 passed here tells ViewDataBinding that this layout observes no fields, so
        // onFieldChange never gets a local field id to handle.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.tvCaption = tvCaption;
    }
    @NonNull
    public static ViewholderDomeUploadBottomSheetThinItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, so the caller owns the returned root and
        // must add it to a container itself.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ViewholderDomeUploadBottomSheetThinItemBinding)ViewDataBinding.inflateInternal(inflater, DomeUploadResources.Layout.viewholder_dome_upload_bottom_sheet_thin_item
, null, false, component);
    }
    @NonNull
    public static ViewholderDomeUploadBottomSheetThinItemBinding bind(@NonNull View view) {
        // The layout id lets data binding resolve which binding class matches the view. A view
        // inflated from another layout is not expected here.
        return (ViewholderDomeUploadBottomSheetThinItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeUploadResources.Layout.viewholder_dome_upload_bottom_sheet_thin_item);
    }
}
