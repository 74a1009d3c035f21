/*
 * Gives typed access to the integrated-search result layout: a ConstraintLayout root with an app
 * bar, toolbar, tab strip inside a frame, a ViewPager2 pager, a divider view and a floating top
 * button. inflate inflates without a parent and calls bind. bind finds seven required descendants
 * one after another and constructs the binding only if every one exists. A missing view makes bind
 * throw a NullPointerException with that view's resource name. The tabs and pager are exposed as
 * separate fields, and this class does not connect them.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout;

import app.network.LayoutResources.LayoutIds;
import app.network.LayoutResources.Id;

public final class ActivitySomeIntegratedSearchResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CommonFloatingActionButton fabTop;

    @NonNull
    public final FrameLayout flTabs;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final CommonTabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Not exposed to callers, but the layout must still contain a view with this id or bind fails.
     */
    @NonNull
    private View vLine;

    private ActivitySomeIntegratedSearchResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar,
            @NonNull CommonFloatingActionButton fabTop, @NonNull FrameLayout flTabs,
            @NonNull ViewPager2 pager, @NonNull CommonTabLayout tabs, @NonNull Toolbar toolbar,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.fabTop = fabTop;
        this.flTabs = flTabs;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySomeIntegratedSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless inflation leaves the root without generated LayoutParams until the caller
        // attaches it.
        return bind(inflater.inflate(LayoutIds.activity_some_integrated_search_result, null, false));
    }

    @NonNull
    public static ActivitySomeIntegratedSearchResultBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up, so the code after the block knows which view was missing.
        int id;
        missingId: {
            id = Id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = Id.fabTop;
            CommonFloatingActionButton fabTop = ViewBindings.findChildViewById(rootView, id);
            if (fabTop == null) {
                break missingId;
            }

            id = Id.flTabs;
            FrameLayout flTabs = ViewBindings.findChildViewById(rootView, id);
            if (flTabs == null) {
                break missingId;
            }

            id = Id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = Id.tabs;
            // findChildViewById's generic result is cast to CommonTabLayout on assignment, so a
            // view of another class carrying this id fails with ClassCastException here rather
            // than at the null check.
            CommonTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = Id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = Id.vLine;
            // Typed as plain View, so any widget carrying this id satisfies the lookup.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new ActivitySomeIntegratedSearchResultBinding((ConstraintLayout) rootView,
                    appbar, fabTop, flTabs, pager, tabs, toolbar, vLine);
        }
        // If the pager is absent, the appbar, fabTop and flTabs lookups have passed, id equals
        // Id.pager, and the thrown message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
