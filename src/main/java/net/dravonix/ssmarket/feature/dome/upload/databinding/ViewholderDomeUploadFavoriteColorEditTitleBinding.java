/*
 * Wraps the favorite-colour editing title row, whose root FrameLayout is the only view it exposes.
 * Both inflate variants create the tree without attaching it and hand it to bind. bind rejects a
 * null view and casts the root, so it fails on a root of any other type.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.network.DomeUploadResources;

public final class ViewholderDomeUploadFavoriteColorEditTitleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    private ViewholderDomeUploadFavoriteColorEditTitleBinding(@NonNull FrameLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderDomeUploadFavoriteColorEditTitleBinding inflate(@NonNull LayoutInflater inflater
, @Nullable ViewGroup parent) {
        // Uses the parent only for layout parameters; passing false leaves the returned root
        // detached.
        View root = inflater.inflate(net.dravonix.ssmarket.R.layout.viewholder_dome_upload_favorite_color_edit_title, parent, false);
        return bind(root);
    }
    @NonNull
    public static ViewholderDomeUploadFavoriteColorEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(net.dravonix.ssmarket.R.layout.viewholder_dome_upload_favorite_color_edit_title, null, false);
        return bind(root);
    }

    @NonNull
    public static ViewholderDomeUploadFavoriteColorEditTitleBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null view is rejected here
        // with the parameter's name rather than failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookups are needed, so the only way this can fail after the null check is a
        // ClassCastException when the root is not a FrameLayout.
        return new ViewholderDomeUploadFavoriteColorEditTitleBinding((FrameLayout) rootView
        );
    }
}
