/*
 * Binds the search main screen: a ConstraintLayout root with a Compose tooltip and its click-area
 * frame, a swipe-refresh list, a toolbar and a floating top button. Layout and view ids come from
 * the application's R class rather than the LayoutIds and Id holders used by the other bindings
 * here. inflate inflates with no parent and passes the result to bind. bind looks up the six
 * required views in order and throws a NullPointerException naming the first one missing.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;

import net.dravonix.ssmarket.R;

public final class ActivitySomeSearchMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView cvTooltip;

    @NonNull
    public final CommonFloatingActionButton fabTop;

    /**
     * A separate frame from cvTooltip; bind requires both, so removing either from the layout
     * makes every bind call throw.
     */
    @NonNull
    public final FrameLayout flTooltipClickArea;

    @NonNull
    public final RecyclerView rvMain;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    private ActivitySomeSearchMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView cvTooltip, @NonNull CommonFloatingActionButton fabTop,
            @NonNull FrameLayout flTooltipClickArea, @NonNull RecyclerView rvMain,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.cvTooltip = cvTooltip;
        this.fabTop = fabTop;
        this.flTooltipClickArea = flTooltipClickArea;
        this.rvMain = rvMain;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySomeSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's layout params are left for whoever attaches getRoot().
        return bind(inflater.inflate(R.layout.activity_some_search_main, null, false));
    }

    @NonNull
    public static ActivitySomeSearchMainBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it identifies the missing view.
        int id;
        missingId: {
            id = R.id.cvTooltip;
            ComposeView cvTooltip = ViewBindings.findChildViewById(rootView, id);
            if (cvTooltip == null) {
                break missingId;
            }

            id = R.id.fabTop;
            CommonFloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
            if (fabTop == null) {
                break missingId;
            }

            id = R.id.flTooltipClickArea;
            FrameLayout flTooltipClickArea = ViewBindings.findChildViewById(rootView, id);
            if (flTooltipClickArea == null) {
                break missingId;
            }

            id = R.id.rvMain;
            RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Six successful lookups lead here; the cast requires the layout's root element to be
            // a ConstraintLayout.
            return new ActivitySomeSearchMainBinding((ConstraintLayout) rootView, cvTooltip,
                    fabTop, flTooltipClickArea, rvMain, swipeRefreshLayout, toolbar);
        }
        // With cvTooltip, fabTop and flTooltipClickArea present but rvMain missing, the break
        // leaves id at R.id.rvMain, and the message is the prefix joined by concat to that id's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
