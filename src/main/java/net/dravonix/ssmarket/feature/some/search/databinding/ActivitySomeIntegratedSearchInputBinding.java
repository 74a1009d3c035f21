/*
 * Binds the integrated-search input screen, a ConstraintLayout root holding a Compose action bar
 * and a fragment container. inflate inflates the layout without a parent and delegates to bind.
 * bind requires both children and throws a NullPointerException naming the first one it cannot
 * find.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.LayoutResources.LayoutIds;
import app.network.LayoutResources.Id;

public final class ActivitySomeIntegratedSearchInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView cvActionBar;

    /**
     * Fragment host view; it has to keep this id in the layout, because bind fails when the id is
     * absent.
     */
    @NonNull
    public final FragmentContainerView flContent;

    private ActivitySomeIntegratedSearchInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView cvActionBar, @NonNull FragmentContainerView flContent) {
        this.rootView = rootView;
        this.cvActionBar = cvActionBar;
        this.flContent = flContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySomeIntegratedSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.activity_some_integrated_search_input, null, false));
    }

    @NonNull
    public static ActivitySomeIntegratedSearchInputBinding bind(@NonNull View rootView) {
        // After a break, id names whichever of the two lookups failed; cvActionBar is checked
        // first, so if both are absent the error reports cvActionBar.
        int id;
        missingId: {
            id = Id.cvActionBar;
            ComposeView cvActionBar = ViewBindings.findChildViewById(rootView, id);
            if (cvActionBar == null) {
                break missingId;
            }

            id = Id.flContent;
            FragmentContainerView flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            // The root has to be a ConstraintLayout, or this cast throws ClassCastException even
            // though both children were found.
            return new ActivitySomeIntegratedSearchInputBinding((ConstraintLayout) rootView,
                    cvActionBar, flContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
