/*
 * Binds a tab item layout, an icon and a title under a ConstraintLayout root, either by inflating
 * the layout or by wrapping a view that is already inflated; bind fails fast if either required
 * child is absent.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import x.ResourceIds;

public final class ItemCommonTabWithIconBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView icon;

    public final TextView title;

    private ItemCommonTabWithIconBinding(ConstraintLayout rootView, ImageView iconView, TextView titleView) {
        this.root = rootView;
        this.icon = iconView;
        this.title = titleView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ItemCommonTabWithIconBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and not attached, so the caller must add the
        // returned root to a container.
        View inflate = inflater.inflate(ResourceIds.layout.item_common_tab_with_icon, null, false);
        return bind(inflate);
    }

    public static ItemCommonTabWithIconBinding bind(View view) {
        int id = ResourceIds.id.ivIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            int id2 = ResourceIds.id.tvTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id2);
            if (textView != null) {
                // The root is cast directly, so a layout whose root is not a ConstraintLayout
                // fails here with a ClassCastException.
                return new ItemCommonTabWithIconBinding((ConstraintLayout) view, imageView, textView);
            }
            // Switches to the title's id, so when the icon is found but the title is not, the
            // exception message names tvTitle instead of ivIcon.
            id = id2;
        }
        String name = view.getResources().getResourceName(id);
        String str = "Missing required view with ID: ".concat(name);
        throw new NullPointerException(str);
    }
}
