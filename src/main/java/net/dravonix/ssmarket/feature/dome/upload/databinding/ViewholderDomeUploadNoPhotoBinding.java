/*
 * Wraps the placeholder row shown when a photo is missing, exposing the ripple frame, the centred
 * image and a text view. Both inflate methods build the tree detached and pass it to bind. bind
 * looks up the three children in order and throws with the name of the first missing id. It then
 * builds the binding around the root cast to ConstraintLayout.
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

public final class ViewholderDomeUploadNoPhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * These three fields are public and not final, so code holding the binding can replace them,
     * unlike rootView.
     */
    public FrameLayout flRipple;
    public ImageView ivNoPhotoCenter;
    public TextView tvTemp;
    private ViewholderDomeUploadNoPhotoBinding(@NonNull ConstraintLayout rootView
        , @NonNull FrameLayout flRipple
        , @NonNull ImageView ivNoPhotoCenter
        , @NonNull TextView tvTemp
    ) {
        this.rootView = rootView;
        this.flRipple = flRipple;
        this.ivNoPhotoCenter = ivNoPhotoCenter;
        this.tvTemp = tvTemp;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderDomeUploadNoPhotoBinding inflate(@NonNull LayoutInflater inflater
, @Nullable ViewGroup parent) {
        // The parent supplies layout parameters only, and the caller must attach the returned
        // root.
        View root = inflater.inflate(DomeUploadResources.Layout.viewholder_dome_upload_no_photo, parent, false);
        return bind(root);
    }
    @NonNull
    public static ViewholderDomeUploadNoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved against any container.
        View root = inflater.inflate(DomeUploadResources.Layout.viewholder_dome_upload_no_photo, null, false);
        return bind(root);
    }

    @NonNull
    public static ViewholderDomeUploadNoPhotoBinding bind(@NonNull View rootView) {
        int id;
// Each lookup first stores its id, so a break carries the id of the view that was missing to the
// error path.
missingId: {
            id = DomeUploadResources.Id.flRipple;
            FrameLayout flRipple = ViewBindings.findChildViewById(rootView, id);
            if (flRipple == null) {
                break missingId;
            }

            id = DomeUploadResources.Id.ivNoPhotoCenter;
            ImageView ivNoPhotoCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivNoPhotoCenter == null) {
                break missingId;
            }

            id = DomeUploadResources.Id.tvTemp;
            TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast throws if the layout's root is
            // not a ConstraintLayout.
            return new ViewholderDomeUploadNoPhotoBinding((ConstraintLayout) rootView,
                    flRipple, ivNoPhotoCenter, tvTemp);
        }
        // Reports the missing view by resource name rather than by number, which makes a mismatch
        // between layout and binding easier to trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
