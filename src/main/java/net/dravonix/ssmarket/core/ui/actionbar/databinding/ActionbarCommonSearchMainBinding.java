/*
 * Binds the actionbar_common_search_main layout into typed fields: a ComposeView, a Lottie
 * animation view, a back image, a frame and a text view under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind. bind resolves the five children by id in a fixed order
 * and throws a NullPointerException naming the first missing one, so a binding exists only when
 * all five were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.dravonix.ssmarket.core.ui.actionbar.R;

public final class ActionbarCommonSearchMainBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the view given to bind, not a looked-up child.
     */
    private final ConstraintLayout rootView;
    public final ComposeView cvTopRecentSearch;
    public final FrameLayout flImageSearch;
    public final ImageView ivBack;
    public final LottieAnimationView lavImageSearch;
    public final TextView tvEngineerMode;
    /**
     * Private; bind calls it only after every lookup has returned non-null.
     */
    private ActionbarCommonSearchMainBinding(ConstraintLayout rootView, ComposeView cvTopRecentSearch, FrameLayout flImageSearch, ImageView ivBack, LottieAnimationView lavImageSearch, TextView tvEngineerMode) {
        this.rootView = rootView;
        this.cvTopRecentSearch = cvTopRecentSearch;
        this.flImageSearch = flImageSearch;
        this.ivBack = ivBack;
        this.lavImageSearch = lavImageSearch;
        this.tvEngineerMode = tvEngineerMode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionbarCommonSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached, with no parent-derived layout params; the caller adds
        // getRoot where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionbarCommonSearchMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the addView below is the single point of
        // attachment.
        View root = inflater.inflate(R.layout.actionbar_common_search_main, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionbarCommonSearchMainBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before the lookup, so a break carries the missing id out of the block
        // to the error path.
        missingId: {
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
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.lavImageSearch;
            LottieAnimationView lavImageSearch = ViewBindings.findChildViewById(rootView, id);
            if (lavImageSearch == null) {
                break missingId;
            }
            id = R.id.tvEngineerMode;
            TextView tvEngineerMode = ViewBindings.findChildViewById(rootView, id);
            if (tvEngineerMode == null) {
                break missingId;
            }
            // Casts the root to ConstraintLayout; another root type fails with ClassCastException
            // even if all five children exist.
            return new ActionbarCommonSearchMainBinding((ConstraintLayout) rootView,
                    cvTopRecentSearch, flImageSearch, ivBack, lavImageSearch, tvEngineerMode);
        }
        // Turns the id into its resource name, so the exception identifies which required view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
