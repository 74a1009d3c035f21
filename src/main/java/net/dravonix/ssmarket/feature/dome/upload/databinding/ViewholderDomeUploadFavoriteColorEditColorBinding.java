/*
 * Wraps the favorite-colour editing row so callers get each child view as a field. The inflate
 * methods create the view tree, and both go through bind, which looks up five children by id. If
 * any child is missing, bind throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it before building the binding.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.DomeUploadResources;

public final class ViewholderDomeUploadFavoriteColorEditColorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EditText etColorName;
    @NonNull
    public final ImageView ivClearButton;
    @NonNull
    public final ImageView ivColorChip;
    @NonNull
    public final ImageView ivPositionController;
    /**
     * flColorNameTextFieldLayout is accepted here even though the class has no final field
     * declared for it before this point. It is assigned to the public mutable field declared below
     * getRoot.
     */
    private ViewholderDomeUploadFavoriteColorEditColorBinding(@NonNull ConstraintLayout rootView
        , @NonNull EditText etColorName
        , @NonNull FrameLayout flColorNameTextFieldLayout
        , @NonNull ImageView ivClearButton
        , @NonNull ImageView ivColorChip
        , @NonNull ImageView ivPositionController
    ) {
        this.rootView = rootView;
        this.etColorName = etColorName;
        this.flColorNameTextFieldLayout = flColorNameTextFieldLayout;
        this.ivClearButton = ivClearButton;
        this.ivColorChip = ivColorChip;
        this.ivPositionController = ivPositionController;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Unlike the other view fields, this one is not final, so code holding the binding can
     * reassign it after bind returns.
     */
    public FrameLayout flColorNameTextFieldLayout;

    @NonNull
    public static ViewholderDomeUploadFavoriteColorEditColorBinding inflate(@NonNull LayoutInflater inflater
, @Nullable ViewGroup parent) {
        // Inflates against the parent only to get layout parameters. The false flag leaves
        // attaching the row to the caller, which suits list rows.
        View root = inflater.inflate(net.dravonix.ssmarket.R.layout.viewholder_dome_upload_favorite_color_edit_color, parent, false);
        return bind(root);
    }
    @NonNull
    public static ViewholderDomeUploadFavoriteColorEditColorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not resolved against any
        // container.
        View root = inflater.inflate(net.dravonix.ssmarket.R.layout.viewholder_dome_upload_favorite_color_edit_color, null, false);
        return bind(root);
    }

    @NonNull
    public static ViewholderDomeUploadFavoriteColorEditColorBinding bind(@NonNull View rootView) {
        int id;
// The labeled block lets each failed lookup break out to the single error path below. id always
// holds the id being looked up when the break happens.
missingId: {
            // The EditText is found under the etColorNameTextField id but stored in the
            // etColorName field.
            id = DomeUploadResources.Id.etColorNameTextField;
            EditText etColorName = ViewBindings.findChildViewById(rootView, id);
            if (etColorName == null) {
                break missingId;
            }

            id = DomeUploadResources.Id.flColorNameTextFieldLayout;
            FrameLayout flColorNameTextFieldLayout = ViewBindings.findChildViewById(rootView, id);
            if (flColorNameTextFieldLayout == null) {
                break missingId;
            }

            id = DomeUploadResources.Id.ivClearButton;
            ImageView ivClearButton = ViewBindings.findChildViewById(rootView, id);
            if (ivClearButton == null) {
                break missingId;
            }

            id = DomeUploadResources.Id.ivColorChip;
            ImageView ivColorChip = ViewBindings.findChildViewById(rootView, id);
            if (ivColorChip == null) {
                break missingId;
            }

            id = DomeUploadResources.Id.ivPositionController;
            ImageView ivPositionController = ViewBindings.findChildViewById(rootView, id);
            if (ivPositionController == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout,
            // even when all five children were found.
            return new ViewholderDomeUploadFavoriteColorEditColorBinding((ConstraintLayout) rootView,
                    etColorName, flColorNameTextFieldLayout, ivClearButton, ivColorChip,
                    ivPositionController);
        }
        // Turns the numeric id into its resource name for the message. For example, a missing
        // clear button reports the name of DomeUploadResources.Id.ivClearButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
