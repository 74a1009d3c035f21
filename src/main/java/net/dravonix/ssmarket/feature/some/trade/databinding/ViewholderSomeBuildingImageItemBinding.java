/*
 * Looks up the five child views of a building image item layout by id and wraps them together with
 * the root, failing at once when any of them is absent. inflate and inflate2 inflate the layout
 * and pass the root to bind, which checks each id in a fixed order and either returns a new
 * binding or throws, naming the first missing view. No data is bound here; callers use the view
 * fields directly.
 */
package net.dravonix.ssmarket.feature.some.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import x.AppResourceIds;
import x.agr;
import x.agu;

public final class ViewholderSomeBuildingImageItemBinding implements agu {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.FrameLayout flClickArea;
    public final android.widget.ImageView ivBuilding;
    /**
     * Private, so outside code cannot reach this view, yet bind still requires it to exist.
     */
    private android.widget.ImageView ivGradation;
    public final android.widget.ImageView ivStroke;
    public final android.widget.TextView tvBuilding;

    private ViewholderSomeBuildingImageItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout flClickArea, android.widget.ImageView ivBuilding, android.widget.ImageView ivGradation, android.widget.ImageView ivStroke, android.widget.TextView tvBuilding) {
        this.rootView = rootView;
        this.flClickArea = flClickArea;
        this.ivBuilding = ivBuilding;
        this.ivGradation = ivGradation;
        this.ivStroke = ivStroke;
        this.tvBuilding = tvBuilding;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent is used only for layout params; attachToParent is false, so the caller must add the
     * root itself.
     */
    public static ViewholderSomeBuildingImageItemBinding inflate2(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(AppResourceIds.LayoutIds.viewholder_some_building_image_item, parent, false);
        return bind(root);
    }

    public static ViewholderSomeBuildingImageItemBinding bind(View rootView) {
        // agr.RemoteActionCompatParcelizer looks up a child view by id, null when missing
        int id;
        // id is set before each lookup, so after a break out of this block it still holds the id
        // that failed; for example, a missing ivGradation leaves id at that value and the message
        // ends with its resource name.
        missingId: {
            id = AppResourceIds.ViewIds.flClickArea;
            android.widget.FrameLayout flClickArea = (android.widget.FrameLayout) agr.RemoteActionCompatParcelizer(rootView, id);
            if (flClickArea == null) {
                break missingId;
            }

            id = AppResourceIds.ViewIds.ivBuilding;
            android.widget.ImageView ivBuilding = (android.widget.ImageView) agr.RemoteActionCompatParcelizer(rootView, id);
            if (ivBuilding == null) {
                break missingId;
            }

            id = AppResourceIds.ViewIds.ivGradation;
            android.widget.ImageView ivGradation = (android.widget.ImageView) agr.RemoteActionCompatParcelizer(rootView, id);
            if (ivGradation == null) {
                break missingId;
            }

            id = AppResourceIds.ViewIds.ivStroke;
            android.widget.ImageView ivStroke = (android.widget.ImageView) agr.RemoteActionCompatParcelizer(rootView, id);
            if (ivStroke == null) {
                break missingId;
            }

            id = AppResourceIds.ViewIds.tvBuilding;
            android.widget.TextView tvBuilding = (android.widget.TextView) agr.RemoteActionCompatParcelizer(rootView, id);
            if (tvBuilding == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout throws a
            // ClassCastException here.
            return new ViewholderSomeBuildingImageItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, flClickArea,
                    ivBuilding, ivGradation, ivStroke, tvBuilding);
        }
        // getResourceName throws Resources.NotFoundException if the id has no name in the root's
        // resources.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    /**
     * Same as inflate2 but with no parent, so the XML layout params of the root are not applied.
     */
    public static ViewholderSomeBuildingImageItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(AppResourceIds.LayoutIds.viewholder_some_building_image_item, null, false);
        return bind(root);
    }
}
