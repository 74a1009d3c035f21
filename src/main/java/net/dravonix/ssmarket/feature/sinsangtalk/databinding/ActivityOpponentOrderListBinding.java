/*
 * Binds the views of an order-list screen whose root is a CoordinatorLayout, and exposes the list,
 * the pull-to-refresh container and the toolbar as fields. inflate builds the view tree from a
 * layout resource and passes the root to bind. bind looks up each required child by id and throws
 * on the first one that is absent. The binding only holds references and never changes the views.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import x.dvC;

public final class ActivityOpponentOrderListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    private AppBarLayout appBarLayout;

    @NonNull
    private androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * The list comes from the child with id dvC.d.rvMain, so the field name and the view id
     * differ.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;

    private ActivityOpponentOrderListBinding(@NonNull CoordinatorLayout rootView,
                                             @NonNull AppBarLayout appBarLayout,
                                             @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
                                             @NonNull RecyclerView recyclerView,
                                             @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                             @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        // This is the same object as rootView, because bind casts the root itself instead of
        // looking up a child.
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpponentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflater gets no parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        return bind(inflater.inflate(dvC.a.activity_opponent_order_list, null, false));
    }

    @NonNull
    public static ActivityOpponentOrderListBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that it names the missing view when a lookup fails and
        // control breaks out of the labeled block.
        int id;
        missingId: {
            id = dvC.d.appbar;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The root must itself be a CoordinatorLayout or this cast throws ClassCastException;
            // the cast runs only after the app bar was found.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = dvC.d.rvMain;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = dvC.d.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = dvC.d.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityOpponentOrderListBinding((CoordinatorLayout) rootView, appBarLayout, coordinatorLayout, recyclerView,
                    swipeRefreshLayout, toolbar);
        }
        // For example, if appbar, rvMain and swipeRefreshLayout are found but toolbar is not, id
        // still holds dvC.d.toolbar and the message ends with that id's full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
