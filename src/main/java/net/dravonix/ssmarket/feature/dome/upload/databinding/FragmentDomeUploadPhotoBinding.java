/*
 * Declares view references and the bindable upload view model for the photo layout, and inflates
 * or binds that layout through the data-binding library. The constructor stores views passed in by
 * a concrete subclass and reserves one observer slot for that subclass. A subclass implements the
 * abstract setter for the view model. The static factories pass the photo layout id and the
 * default binding component to the library.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

import app.network.ResourceIds2;
public abstract class FragmentDomeUploadPhotoBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout flContainer;
    private ImageView ivPhoto1;
    public final ImageView ivPhoto2;
    private ImageView ivPhoto3;
    public final RecyclerView rvPhotos;
    public final TextView tvPhotoCount;
    public final TextView tvPhotoGuide;
    public final TextView tvPhotoGuide2;
    private TextView tvPhotoHint;

    /**
     * Marked bindable so that a replacement model can be announced by its variable id.
     */
    @Bindable
    protected DomeUploadViewModel mViewModel;

    protected FragmentDomeUploadPhotoBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, FrameLayout flContainer, ImageView ivPhoto1, ImageView ivPhoto2,
        ImageView ivPhoto3, RecyclerView rvPhotos, TextView tvPhotoCount, TextView tvPhotoGuide,
        TextView tvPhotoGuide2, TextView tvPhotoHint) {
        // One observer slot, so the subclass can watch one LiveData or observable value at a time.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.flContainer = flContainer;
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto2 = ivPhoto2;
        this.ivPhoto3 = ivPhoto3;
        this.rvPhotos = rvPhotos;
        this.tvPhotoCount = tvPhotoCount;
        this.tvPhotoGuide = tvPhotoGuide;
        this.tvPhotoGuide2 = tvPhotoGuide2;
        this.tvPhotoHint = tvPhotoHint;
    }

    /**
     * A new model reaches the views only when the next binding pass runs.
     */
    public abstract void setViewModel(DomeUploadViewModel viewModel);

    public static FragmentDomeUploadPhotoBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; the caller adds the returned
        // view itself.
        return ViewDataBinding.<FragmentDomeUploadPhotoBinding>inflateInternal(inflater, app.network.DomeUploadResources.Layout.fragment_dome_upload_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root gets no layout params from one, so it must be attached before it is
     * shown.
     */
    public static FragmentDomeUploadPhotoBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentDomeUploadPhotoBinding>inflateInternal(inflater, app.network.DomeUploadResources.Layout.fragment_dome_upload_photo, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding from a view already inflated from the photo layout; the result is cast to
     * this type.
     */
    public static FragmentDomeUploadPhotoBinding bind(View view) {
        return (FragmentDomeUploadPhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, app.network.DomeUploadResources.Layout.fragment_dome_upload_photo);
    }
}
