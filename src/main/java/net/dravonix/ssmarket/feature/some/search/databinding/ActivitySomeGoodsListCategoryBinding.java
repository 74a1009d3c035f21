/*
 * Wraps the inflated category goods-list layout, a FrameLayout root holding an app bar, toolbar,
 * Compose tab bar, included filter bar, swipe-refresh list and floating button, and hands those
 * views out as fields. inflate inflates the layout without a parent and passes the result to bind.
 * bind looks up each required view among the root's descendants in a fixed order and builds the
 * instance through the private constructor. If any lookup returns null, bind stops at the first
 * gap and throws a NullPointerException naming that view's resource, so a binding that is returned
 * has every field set.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.block.common.filter.databinding.ViewholderFilterBarBinding;
import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;

import app.network.LayoutResources.LayoutIds;
import app.network.LayoutResources.Id;

public final class ActivitySomeGoodsListCategoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * Not public, and bind fills it with the root view itself, so this field and rootView
     * reference the same FrameLayout.
     */
    @NonNull
    private FrameLayout coordinatorlayout;

    @NonNull
    public final CommonFloatingActionButton fabTop;

    /**
     * Binding for the included filter bar layout, created by passing that include's root view to
     * its own bind.
     */
    @NonNull
    public final ViewholderFilterBarBinding icFilter;

    @NonNull
    public final RecyclerView rvMain;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ComposeView tabBar;

    @NonNull
    public final Toolbar toolbar;

    private ActivitySomeGoodsListCategoryBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull FrameLayout coordinatorlayout, @NonNull CommonFloatingActionButton fabTop,
            @NonNull ViewholderFilterBarBinding icFilter, @NonNull RecyclerView rvMain,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ComposeView tabBar,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.coordinatorlayout = coordinatorlayout;
        this.fabTop = fabTop;
        this.icFilter = icFilter;
        this.rvMain = rvMain;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabBar = tabBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySomeGoodsListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes get no parent LayoutParams, and the
        // caller has to attach getRoot() to a container itself.
        return bind(inflater.inflate(LayoutIds.activity_some_goods_list_category, null, false));
    }

    @NonNull
    public static ActivitySomeGoodsListCategoryBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the id of the
        // view that was not found; each lookup must assign it before its null check for the error
        // message to be right.
        int id;
        missingId: {
            id = Id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            // The root view itself is this container.
            FrameLayout coordinatorlayout = (FrameLayout) rootView;

            id = Id.fabTop;
            CommonFloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
            if (fabTop == null) {
                break missingId;
            }

            id = Id.icFilter;
            // Fetched as a plain View and handed to ViewholderFilterBarBinding.bind; whatever that
            // call throws propagates out of this bind unchanged.
            View icFilter = ViewBindings.findChildViewById(rootView, id);
            if (icFilter == null) {
                break missingId;
            }
            ViewholderFilterBarBinding binding_icFilter = ViewholderFilterBarBinding.bind(icFilter);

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

            id = Id.tabBar;
            ComposeView tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            id = Id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; a root that is not a FrameLayout has
            // already failed with ClassCastException at the earlier cast for the coordinator
            // field.
            return new ActivitySomeGoodsListCategoryBinding((FrameLayout) rootView, appbar,
                    coordinatorlayout, fabTop, binding_icFilter, rvMain, swipeRefreshLayout, tabBar,
                    toolbar);
        }
        // Example: if appbar through rvMain resolve but swipeRefreshLayout is missing, id equals
        // Id.swipeRefreshLayout here and the message ends with that id's package:type/entry name;
        // getResourceName itself throws Resources.NotFoundException for an id the resources do not
        // know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
