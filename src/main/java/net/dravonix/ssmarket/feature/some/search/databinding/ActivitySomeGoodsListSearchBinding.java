/*
 * Exposes the views of the goods-list search layout, whose FrameLayout root contains a
 * LinearLayout and a CoordinatorLayout, a Compose filter bar, filter and recent-search frames, a
 * swipe-refresh list and a floating top button. inflate feeds a parentless inflation to bind. bind
 * resolves eight required descendants by id in declaration order and passes them, with the cast
 * root, to the private constructor. The first missing view ends the search, and bind throws a
 * NullPointerException carrying that view's resource name, so a partly filled binding is never
 * returned.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;

import app.network.LayoutResources.LayoutIds;
import app.network.LayoutResources.Id;

public final class ActivitySomeGoodsListSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * container, coordinatorlayout and flRecentSearchContainer are held privately, so callers
     * cannot reach them, but bind still requires each one to exist in the layout.
     */
    @NonNull
    private LinearLayout container;

    @NonNull
    private CoordinatorLayout coordinatorlayout;

    @NonNull
    public final ComposeView cvFilterBar;

    @NonNull
    public final CommonFloatingActionButton fabTop;

    @NonNull
    public final FrameLayout flFilter;

    @NonNull
    private FrameLayout flRecentSearchContainer;

    @NonNull
    public final RecyclerView rvMain;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivitySomeGoodsListSearchBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout container, @NonNull CoordinatorLayout coordinatorlayout,
            @NonNull ComposeView cvFilterBar, @NonNull CommonFloatingActionButton fabTop,
            @NonNull FrameLayout flFilter, @NonNull FrameLayout flRecentSearchContainer,
            @NonNull RecyclerView rvMain, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.container = container;
        this.coordinatorlayout = coordinatorlayout;
        this.cvFilterBar = cvFilterBar;
        this.fabTop = fabTop;
        this.flFilter = flFilter;
        this.flRecentSearchContainer = flRecentSearchContainer;
        this.rvMain = rvMain;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySomeGoodsListSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so LayoutParams are not generated for the root; the caller attaches
        // getRoot() itself.
        return bind(inflater.inflate(LayoutIds.activity_some_goods_list_search, null, false));
    }

    @NonNull
    public static ActivitySomeGoodsListSearchBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; a break leaves it at the first id whose view was
        // missing.
        int id;
        missingId: {
            id = Id.container;
            // findChildViewById searches only the root's children and their subtrees, not the root
            // itself, and returns null when nothing matches, which each following check relies on.
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = Id.coordinatorlayout;
            // Resolved as a descendant here, unlike the category binding, where the coordinator
            // field is the root itself.
            CoordinatorLayout coordinatorlayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorlayout == null) {
                break missingId;
            }

            id = Id.cvFilterBar;
            ComposeView cvFilterBar = ViewBindings.findChildViewById(rootView, id);
            if (cvFilterBar == null) {
                break missingId;
            }

            id = Id.fabTop;
            CommonFloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
            if (fabTop == null) {
                break missingId;
            }

            id = Id.flFilter;
            FrameLayout flFilter = ViewBindings.findChildViewById(rootView, id);
            if (flFilter == null) {
                break missingId;
            }

            id = Id.flRecentSearchContainer;
            FrameLayout flRecentSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (flRecentSearchContainer == null) {
                break missingId;
            }

            id = Id.rvMain;
            RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            id = Id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Only reached when all eight lookups pass; the root cast assumes the layout's top
            // element is a FrameLayout and throws ClassCastException otherwise.
            return new ActivitySomeGoodsListSearchBinding((FrameLayout) rootView, container,
                    coordinatorlayout, cvFilterBar, fabTop, flFilter, flRecentSearchContainer,
                    rvMain, swipeRefreshLayout);
        }
        // For instance, a layout lacking flFilter breaks out with id equal to Id.flFilter after
        // container, coordinatorlayout, cvFilterBar and fabTop were found, and the exception text
        // is the fixed prefix followed by that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
