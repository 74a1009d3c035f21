/*
 * Binds item_bottom_placeholder, whose binding keeps only its ConstraintLayout root and looks up
 * no child views. inflate always inflates detached and adds the view to the parent only when
 * asked.
 */
package net.dravonix.ssmarket.core.ui.bottomsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.dravonix.ssmarket.core.ui.bottomsheet.R;

public final class ItemBottomPlaceholderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ItemBottomPlaceholderBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemBottomPlaceholderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemBottomPlaceholderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_bottom_placeholder, viewGroup, false);
        // When z is true, viewGroup must be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemBottomPlaceholderBinding bind(View view) {
        // A null view throws NullPointerException("rootView"); a root that is not a
        // ConstraintLayout fails the cast with ClassCastException.
        if (view != null) {
            return new ItemBottomPlaceholderBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
