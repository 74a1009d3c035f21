/*
 * Wraps the item_common_tab_img layout: a FrameLayout root containing a ConstraintLayout container
 * and an image view. inflate always builds the view unattached, adds it to the parent when asked,
 * and then calls bind. bind looks up each child in turn and either returns the holder or throws a
 * NullPointerException naming the first missing id.
 */
package net.dravonix.ssmarket.core.ui.tabitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.tabitem.R;

public final class ItemCommonTabImgBinding implements ViewBinding {
    public final ConstraintLayout clContainer;
    /**
     * The root is a separate view from clContainer, which is found as a child of it.
     */
    private final FrameLayout rootView;
    public final ImageView ivImg;

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    private ItemCommonTabImgBinding(FrameLayout rootView, ConstraintLayout clContainer, ImageView ivImg) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivImg = ivImg;
    }

    public static ItemCommonTabImgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCommonTabImgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching returns the layout itself, which bind needs as its root.
        View inflate = layoutInflater.inflate(R.layout.item_common_tab_img, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCommonTabImgBinding bind(View view) {
        // id is reassigned before each lookup, so it always holds the id being checked when a
        // lookup fails.
        int id = R.id.clContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.ivImg;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                return new ItemCommonTabImgBinding((FrameLayout) view, constraintLayout, imageView);
            }
        }
        // For example, if clContainer is found but ivImg is not, id equals R.id.ivImg here, so the
        // message names ivImg.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
