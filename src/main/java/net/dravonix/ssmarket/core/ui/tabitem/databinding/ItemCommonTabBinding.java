/*
 * Wraps the item_common_tab layout, a ConstraintLayout root with a required title TextView, so
 * callers get typed view references. Both inflate overloads end in bind, and bind can also be
 * called directly on an already inflated view. bind looks up the title and builds the holder, or
 * throws if the title is missing.
 */
package net.dravonix.ssmarket.core.ui.tabitem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.tabitem.R;

public final class ItemCommonTabBinding implements ViewBinding {
    /**
     * This is the same object as rootView, because bind passes the root view for both.
     */
    public final ConstraintLayout clContainer;
    private final ConstraintLayout rootView;
    public final TextView tvTitle;

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ItemCommonTabBinding(ConstraintLayout rootView, ConstraintLayout clContainer, TextView tvTitle) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.tvTitle = tvTitle;
    }

    public static ItemCommonTabBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCommonTabBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps inflate returning the new layout rather than the parent, so bind
        // receives the tab root. Attaching, when requested, happens in the next step.
        View inflate = layoutInflater.inflate(R.layout.item_common_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCommonTabBinding bind(View view) {
        // The cast throws ClassCastException if the view is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.tvTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new ItemCommonTabBinding((ConstraintLayout) view, constraintLayout, textView);
        }
        // Reached only when tvTitle is absent. The message uses the id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
