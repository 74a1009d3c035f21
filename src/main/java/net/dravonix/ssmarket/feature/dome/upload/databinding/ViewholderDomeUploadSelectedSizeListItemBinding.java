/*
 * Declares the view fields for a selected-size list row, a close icon and a size label, and the
 * static methods that create its data binding. inflate builds the tree detached with the default
 * DataBindingComponent. bind attaches to a view already inflated from the same layout. A concrete
 * subclass supplies the actual binding logic.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeUploadResources;

public abstract class ViewholderDomeUploadSelectedSizeListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvSize;
    protected ViewholderDomeUploadSelectedSizeListItemBinding(Object _bindingComponent, View _root
        , ImageView ivClose
        , TextView tvSize
    ) {
        // The 0 registers no observable fields, so this binding reacts to nothing unless the
        // subclass adds it.
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.tvSize = tvSize;
    }
    @NonNull
    public static ViewholderDomeUploadSelectedSizeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent; the caller is responsible for adding it to a list or
        // container.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ViewholderDomeUploadSelectedSizeListItemBinding)ViewDataBinding.inflateInternal(inflater, DomeUploadResources.Layout.viewholder_dome_upload_selected_size_list_item
, null, false, component);
    }
    @NonNull
    public static ViewholderDomeUploadSelectedSizeListItemBinding bind(@NonNull View view) {
        // The layout id lets data binding choose the matching binding class for this view.
        return (ViewholderDomeUploadSelectedSizeListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeUploadResources.Layout.viewholder_dome_upload_selected_size_list_item);
    }
}
