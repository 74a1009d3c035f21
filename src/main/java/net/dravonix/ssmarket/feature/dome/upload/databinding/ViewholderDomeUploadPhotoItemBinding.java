/*
 * Wraps one photo row of the upload screen, exposing the photo, delete button, cover badge, a
 * not-deletable message frame and a debug text view. The inflate methods create the tree detached
 * and pass it to bind. bind finds the children by id in a fixed order and throws with the first
 * missing id's name. contentLayout is not a child lookup; it is the root itself.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.DomeUploadResources;

public final class ViewholderDomeUploadPhotoItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flCannotDeletableMessage;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final TextView tvCoverBadge;
    @NonNull
    public final TextView tvDebug;
    /**
     * contentLayout sits between ivPhoto and tvCoverBadge in the parameters and receives the same
     * object as rootView.
     */
    private ViewholderDomeUploadPhotoItemBinding(@NonNull ConstraintLayout rootView
        , @NonNull FrameLayout flCannotDeletableMessage
        , @NonNull ImageView ivDelete
        , @NonNull ImageView ivPhoto
        , @NonNull ConstraintLayout contentLayout
        , @NonNull TextView tvCoverBadge
        , @NonNull TextView tvDebug
    ) {
        this.rootView = rootView;
        this.flCannotDeletableMessage = flCannotDeletableMessage;
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
        this.contentLayout = contentLayout;
        this.tvCoverBadge = tvCoverBadge;
        this.tvDebug = tvDebug;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Declared outside the final field group, so code holding the binding can reassign it. It
     * starts out as the root ConstraintLayout.
     */
    public ConstraintLayout contentLayout;

    @NonNull
    public static ViewholderDomeUploadPhotoItemBinding inflate(@NonNull LayoutInflater inflater
, @Nullable ViewGroup parent) {
        // The parent is used for layout parameters only; the caller attaches the row.
        View root = inflater.inflate(DomeUploadResources.Layout.viewholder_dome_upload_photo_item, parent, false);
        return bind(root);
    }
    @NonNull
    public static ViewholderDomeUploadPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout parameters are not resolved against any
        // container.
        View root = inflater.inflate(DomeUploadResources.Layout.viewholder_dome_upload_photo_item, null, false);
        return bind(root);
    }

    @NonNull
    public static ViewholderDomeUploadPhotoItemBinding bind(@NonNull View rootView) {
        int id;
// The labeled block sends every failed lookup to one throw. id always names the lookup that
// failed.
missingId: {
            id = DomeUploadResources.Id.flCannotDeletableMessage;
            FrameLayout flCannotDeletableMessage = ViewBindings.findChildViewById(rootView, id);
            if (flCannotDeletableMessage == null) {
                break missingId;
            }

            id = DomeUploadResources.Id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = DomeUploadResources.Id.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // Casting the root here throws ClassCastException before the remaining lookups run, if
            // the root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = DomeUploadResources.Id.tvCoverBadge;
            TextView tvCoverBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverBadge == null) {
                break missingId;
            }

            id = DomeUploadResources.Id.tvDebug;
            // tvDebug is required like the other children, so a layout without it fails here
            // instead of returning a binding.
            TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
            if (tvDebug == null) {
                break missingId;
            }

            // Reached only after all five child lookups succeed. rootView and contentLayout refer
            // to the same view.
            return new ViewholderDomeUploadPhotoItemBinding((ConstraintLayout) rootView,
                    flCannotDeletableMessage, ivDelete, ivPhoto, contentLayout, tvCoverBadge,
                    tvDebug);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
