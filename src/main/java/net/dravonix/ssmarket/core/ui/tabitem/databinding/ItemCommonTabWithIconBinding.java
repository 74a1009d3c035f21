/*
 * Wraps the item_common_tab_with_icon layout: a ConstraintLayout root with a dot image, an icon
 * image and a title text. inflate produces the layout unattached, adds it to the parent only when
 * asked, and then calls bind. bind finds the three children in order and returns the holder, or
 * throws a NullPointerException naming the first child that is missing.
 */
package net.dravonix.ssmarket.core.ui.tabitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.tabitem.R;

public final class ItemCommonTabWithIconBinding implements ViewBinding {
    public final ImageView ivDot;
    public final ImageView ivIcon;
    /**
     * Unlike the other tab bindings, this root has no separate container field. The children sit
     * directly under the ConstraintLayout root.
     */
    private final ConstraintLayout rootView;
    public final TextView tvTitle;

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ItemCommonTabWithIconBinding(ConstraintLayout rootView, ImageView ivDot, ImageView ivIcon, TextView tvTitle) {
        this.rootView = rootView;
        this.ivDot = ivDot;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    public static ItemCommonTabWithIconBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCommonTabWithIconBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects, not the
        // parent.
        View inflate = layoutInflater.inflate(R.layout.item_common_tab_with_icon, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCommonTabWithIconBinding bind(View view) {
        // id is updated before each lookup so that the exception below reports whichever lookup
        // failed first.
        int id = R.id.ivDot;
        ImageView dotView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (dotView != null) {
            id = R.id.ivIcon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconView != null) {
                id = R.id.tvTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // The root cast happens only after all three children are found, so a missing
                    // child is reported before any root type mismatch.
                    return new ItemCommonTabWithIconBinding((ConstraintLayout) view, dotView, iconView, textView);
                }
            }
        }
        // For example, if ivDot is found but ivIcon is not, id still holds R.id.ivIcon here and
        // the message names ivIcon.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
