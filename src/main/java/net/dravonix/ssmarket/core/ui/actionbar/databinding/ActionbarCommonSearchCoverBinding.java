/*
 * Binds the actionbar_common_search_cover layout, a ConstraintLayout root with four required
 * children, into typed fields. inflate creates the tree and delegates to bind. bind finds each
 * child by id in order and throws, naming the first one absent, before any binding is built.
 */
package net.dravonix.ssmarket.core.ui.actionbar.databinding;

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

import net.dravonix.ssmarket.core.ui.actionbar.R;

public final class ActionbarCommonSearchCoverBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Declared as TextView, so any TextView subclass under this id, EditText included, satisfies
     * the lookup in bind.
     */
    public final TextView etTopRecentSearch;
    public final FrameLayout flHiddenClear;
    public final ImageView ivSearchBack;
    public final TextView tvSearchCancel;
    /**
     * Private; reached only from bind once all four children are found.
     */
    private ActionbarCommonSearchCoverBinding(ConstraintLayout rootView, TextView etTopRecentSearch, FrameLayout flHiddenClear, ImageView ivSearchBack, TextView tvSearchCancel) {
        this.rootView = rootView;
        this.etTopRecentSearch = etTopRecentSearch;
        this.flHiddenClear = flHiddenClear;
        this.ivSearchBack = ivSearchBack;
        this.tvSearchCancel = tvSearchCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionbarCommonSearchCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionbarCommonSearchCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding below keeps attachment to a single,
        // explicit step.
        View root = inflater.inflate(R.layout.actionbar_common_search_cover, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionbarCommonSearchCoverBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is etTopRecentSearch, flHiddenClear, ivSearchBack, tvSearchCancel; if two
        // are missing, only the earlier one is reported.
        missingId: {
            id = R.id.etTopRecentSearch;
            TextView etTopRecentSearch = ViewBindings.findChildViewById(rootView, id);
            if (etTopRecentSearch == null) {
                break missingId;
            }
            id = R.id.flHiddenClear;
            FrameLayout flHiddenClear = ViewBindings.findChildViewById(rootView, id);
            if (flHiddenClear == null) {
                break missingId;
            }
            id = R.id.ivSearchBack;
            ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchBack == null) {
                break missingId;
            }
            id = R.id.tvSearchCancel;
            TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchCancel == null) {
                break missingId;
            }
            // Cast of the root to ConstraintLayout; a different root type throws
            // ClassCastException here.
            return new ActionbarCommonSearchCoverBinding((ConstraintLayout) rootView,
                    etTopRecentSearch, flHiddenClear, ivSearchBack, tvSearchCancel);
        }
        // id still holds the failed lookup, and its resource name becomes part of the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
