/*
 * Binds the four child views of the store-notice list screen to typed fields so callers avoid
 * repeated lookups. Callers either use inflate, which builds the layout with no parent and passes
 * its root to bind, or call bind on a view they already hold. bind resolves each id in turn and
 * builds the holder only when every one is found.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.DomeNoticeResources;

public final class ActivityDomeMystoreNoticeBinding implements ViewBinding {
    /**
     * The layout's outermost view, cast from the bound root and returned by getRoot.
     */
    public final FrameLayout root;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView tvLeftCount;

    public final TextView tvWrite;

    private ActivityDomeMystoreNoticeBinding(FrameLayout root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvLeftCount, TextView tvWrite) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvLeftCount = tvLeftCount;
        this.tvWrite = tvWrite;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * With a null parent and attachToRoot false, the root is returned detached and without parent
     * layout params, so the caller must attach it.
     */
    public static ActivityDomeMystoreNoticeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(DomeNoticeResources.Layouts.activity_dome_mystore_notice, null, false));
    }

    public static ActivityDomeMystoreNoticeBinding bind(View rootView) {
        int id;
        // Each id is written to id before its lookup, so a break leaves id holding exactly the
        // view that was not found, for use in the error message.
        missingId: {
            id = DomeNoticeResources.Ids.rvMain;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = DomeNoticeResources.Ids.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = DomeNoticeResources.Ids.tvLeftCount;
            TextView tvLeftCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeftCount == null) {
                break missingId;
            }

            id = DomeNoticeResources.Ids.tvWrite;
            TextView tvWrite = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWrite == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails here with ClassCastException instead of the
            // missing-view error.
            return new ActivityDomeMystoreNoticeBinding((FrameLayout) rootView, recyclerView, swipeRefreshLayout, tvLeftCount, tvWrite);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
