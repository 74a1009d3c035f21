/*
 * Wraps the item_common_tab_red_radius_4 layout: a FrameLayout root holding a ConstraintLayout
 * container, a dot image and a title text. inflate creates the layout unattached, optionally adds
 * it to the given parent, and always hands it to bind. bind resolves the container, then the dot,
 * then the title, and either constructs the holder from all three or throws on the first one
 * missing.
 */
package net.dravonix.ssmarket.core.ui.tabitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.tabitem.R;

public final class ItemCommonTabRedRadius4Binding implements ViewBinding {
    public final ConstraintLayout clContainer;
    public final ImageView ivDot;
    /**
     * The root is the view passed to bind, cast to FrameLayout, and is distinct from clContainer.
     */
    private final FrameLayout rootView;
    public final TextView tvTitle;

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    private ItemCommonTabRedRadius4Binding(FrameLayout rootView, ConstraintLayout clContainer, ImageView ivDot, TextView tvTitle) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivDot = ivDot;
        this.tvTitle = tvTitle;
    }

    public static ItemCommonTabRedRadius4Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCommonTabRedRadius4Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns the tab root itself, and attachment is done by
        // addView only when requested.
        View inflate = layoutInflater.inflate(R.layout.item_common_tab_red_radius_4, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCommonTabRedRadius4Binding bind(View view) {
        // The lookups are nested in a fixed order: container, dot, title. A later lookup runs only
        // if the earlier one succeeded.
        int id = R.id.clContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.ivDot;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.tvTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new ItemCommonTabRedRadius4Binding((FrameLayout) view, constraintLayout, imageView, textView);
                }
            }
        }
        // id holds the first missing view's id. For example, if the container and dot are found
        // but the title is not, the message names tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
