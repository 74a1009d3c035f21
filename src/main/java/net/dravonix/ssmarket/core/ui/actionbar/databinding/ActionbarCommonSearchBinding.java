/*
 * Binds the actionbar_common_search layout into typed fields, including a ComposeView for Compose
 * content and a LottieAnimationView from the Lottie library alongside ordinary views. Callers
 * either inflate it, which hands the new tree to bind, or bind an existing tree. bind resolves
 * nine required children by id in a fixed order and throws a NullPointerException naming the first
 * missing one, so a returned binding never holds a null field.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.dravonix.ssmarket.core.ui.actionbar.R;

public final class ActionbarCommonSearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clCart;
    /**
     * Hosts Compose UI inside this view hierarchy; the binding only holds the reference and sets
     * no content.
     */
    public final ComposeView cvTopRecentSearch;
    public final FrameLayout flImageSearch;
    public final Guideline guidelineH;
    public final ImageView ivBack;
    public final ImageView ivCart;
    /**
     * Lottie animation view; bind requires it like any other child and does not start or configure
     * it.
     */
    public final LottieAnimationView lavImageSearch;
    public final TextView tvCartCount;
    public final TextView tvEngineerMode;
    /**
     * Private; the only path here is bind, after every lookup has returned non-null.
     */
    private ActionbarCommonSearchBinding(ConstraintLayout rootView, ConstraintLayout clCart, ComposeView cvTopRecentSearch, FrameLayout flImageSearch, Guideline guidelineH, ImageView ivBack, ImageView ivCart, LottieAnimationView lavImageSearch, TextView tvCartCount, TextView tvEngineerMode) {
        this.rootView = rootView;
        this.clCart = clCart;
        this.cvTopRecentSearch = cvTopRecentSearch;
        this.flImageSearch = flImageSearch;
        this.guidelineH = guidelineH;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.lavImageSearch = lavImageSearch;
        this.tvCartCount = tvCartCount;
        this.tvEngineerMode = tvEngineerMode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionbarCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent and returns it unattached; the caller is responsible for
        // adding getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionbarCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; the explicit addView
        // below is the single attach.
        View root = inflater.inflate(R.layout.actionbar_common_search, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionbarCommonSearchBinding bind(@NonNull View rootView) {
        int id;
        // On the first null lookup, the break skips construction and falls to the error path, with
        // id still set to that lookup.
        missingId: {
            id = R.id.clCart;
            ConstraintLayout clCart = ViewBindings.findChildViewById(rootView, id);
            if (clCart == null) {
                break missingId;
            }
            id = R.id.cvTopRecentSearch;
            ComposeView cvTopRecentSearch = ViewBindings.findChildViewById(rootView, id);
            if (cvTopRecentSearch == null) {
                break missingId;
            }
            id = R.id.flImageSearch;
            FrameLayout flImageSearch = ViewBindings.findChildViewById(rootView, id);
            if (flImageSearch == null) {
                break missingId;
            }
            // guidelineH is a ConstraintLayout Guideline; it is required here even though it draws
            // nothing.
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
            id = R.id.lavImageSearch;
            LottieAnimationView lavImageSearch = ViewBindings.findChildViewById(rootView, id);
            if (lavImageSearch == null) {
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
            // The root is cast to ConstraintLayout; a layout with another root type fails here
            // with ClassCastException.
            return new ActionbarCommonSearchBinding((ConstraintLayout) rootView, clCart,
                    cvTopRecentSearch, flImageSearch, guidelineH, ivBack, ivCart, lavImageSearch,
                    tvCartCount, tvEngineerMode);
        }
        // Resources.getResourceName throws NotFoundException for an id with no resource entry; for
        // these generated ids it returns the name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
