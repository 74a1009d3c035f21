/*
 * Binds the views of the actionbar_common_search_and_cart layout, whose root is a
 * ConstraintLayout, into typed final fields. inflate builds the tree and passes it to bind. bind
 * looks up nine required children by id in a fixed order, stops at the first one that is absent,
 * and reports it by resource name, so any returned instance has every field non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.actionbar.R;

public final class ActionbarCommonSearchAndCartBinding implements ViewBinding {
    /**
     * Root view, exposed through getRoot; unlike the child fields, it is not looked up but is the
     * view passed to bind.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout clCart;
    public final FrameLayout flSearch;
    public final Guideline guidelineH;
    public final ImageView ivBack;
    public final ImageView ivCart;
    public final ImageView ivSearch;
    public final TextView tvCartCount;
    public final TextView tvEngineerMode;
    public final TextView tvSubTitle;
    /**
     * Private; bind calls it only after all nine lookups have succeeded.
     */
    private ActionbarCommonSearchAndCartBinding(ConstraintLayout rootView, ConstraintLayout clCart, FrameLayout flSearch, Guideline guidelineH, ImageView ivBack, ImageView ivCart, ImageView ivSearch, TextView tvCartCount, TextView tvEngineerMode, TextView tvSubTitle) {
        this.rootView = rootView;
        this.clCart = clCart;
        this.flSearch = flSearch;
        this.guidelineH = guidelineH;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivSearch = ivSearch;
        this.tvCartCount = tvCartCount;
        this.tvEngineerMode = tvEngineerMode;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionbarCommonSearchAndCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the tree unattached and without parent-derived layout params; the caller adds
        // getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionbarCommonSearchAndCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching is done below so it happens
        // exactly once.
        View root = inflater.inflate(R.layout.actionbar_common_search_and_cart, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionbarCommonSearchAndCartBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the id that was not
        // found.
        missingId: {
            id = R.id.clCart;
            ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
            if (clCart == null) {
                break missingId;
            }
            // Example: if clCart is found but flSearch is not, the break happens here and the
            // error names flSearch, even if later views are also missing.
            id = R.id.flSearch;
            FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
            if (flSearch == null) {
                break missingId;
            }
            id = R.id.guidelineH;
            Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
            if (guidelineH == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivCart;
            ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }
            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.tvCartCount;
            TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCartCount == null) {
                break missingId;
            }
            id = R.id.tvEngineerMode;
            TextView tvEngineerMode = ViewBindings.findChildViewById(rootView, id);
            if (tvEngineerMode == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            // The cast assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException here even when all children were found.
            return new ActionbarCommonSearchAndCartBinding((ConstraintLayout) rootView, clCart, flSearch,
                    guidelineH, ivBack, ivCart, ivSearch, tvCartCount, tvEngineerMode, tvSubTitle);
        }
        // Converts the failing id to its resource name, so the exception text identifies the
        // missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
