/*
 * Holds typed references to the views of the category-input layout and creates instances by
 * inflating or binding that layout through the data-binding library. The constructor only stores
 * the view references it receives, and a concrete subclass finds those views and passes them in.
 * All three static factories pass this layout's resource id and the default binding component to
 * the library, which builds the binding for that layout.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeUploadResources;

public abstract class FragmentDomeUploadInputCategoryBinding extends ViewDataBinding {
    public final ConstraintLayout clSelectCate;
    public final ComposeView cvHistory;
    public final ComposeView cvSelectCate;
    public FrameLayout flRippleSelectCate;
    public final ImageView ivArrow;
    public final TextView tvInfo;
    public TextView tvTitle;

    protected FragmentDomeUploadInputCategoryBinding(Object _bindingComponent, View _root,
        ConstraintLayout clSelectCate, ComposeView cvHistory, ComposeView cvSelectCate,
        FrameLayout flRippleSelectCate, ImageView ivArrow, TextView tvInfo, TextView tvTitle) {
        // The 0 tells the base class that this binding observes no LiveData or observable fields,
        // so it reserves no listener slots.
        super(_bindingComponent, _root, 0);
        this.clSelectCate = clSelectCate;
        this.cvHistory = cvHistory;
        this.cvSelectCate = cvSelectCate;
        this.flRippleSelectCate = flRippleSelectCate;
        this.ivArrow = ivArrow;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot false, root still supplies layout params for the inflated view, but the
     * view is not added to it.
     */
    public static FragmentDomeUploadInputCategoryBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDomeUploadInputCategoryBinding>inflateInternal(inflater, DomeUploadResources.Layout.fragment_dome_upload_input_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and false, so the returned root has no layout params from a parent, and the
     * caller must attach it.
     */
    public static FragmentDomeUploadInputCategoryBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentDomeUploadInputCategoryBinding>inflateInternal(inflater, DomeUploadResources.Layout.fragment_dome_upload_input_category, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout; the library builds the binding for this
     * layout id and the result is cast to this type.
     */
    public static FragmentDomeUploadInputCategoryBinding bind(View view) {
        return (FragmentDomeUploadInputCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeUploadResources.Layout.fragment_dome_upload_input_category);
    }
}
