/*
 * Wraps the delivery-address list layout: a SwipeRefreshLayout root holding a RecyclerView and a
 * confirm container. inflate builds the layout with no parent and passes it to bind, which
 * resolves the two child ids in order, reuses the root as refreshLayout and throws naming the
 * first id it cannot find.
 */
package net.dravonix.ssmarket.feature.some.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;

public final class SomeDeliveryListActivityBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final FrameLayout flConfirm;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvMain;

    /**
     * The parameter order differs from the field order because rvMain comes before refreshLayout,
     * and bind passes its arguments in exactly this order.
     */
    private SomeDeliveryListActivityBinding(@NonNull SwipeRefreshLayout rootView, @NonNull FrameLayout flConfirm,
                                            @NonNull RecyclerView rvMain, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.flConfirm = flConfirm;
        this.refreshLayout = refreshLayout;
        this.rvMain = rvMain;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * The returned root is detached; the caller attaches it to a parent.
     */
    @NonNull
    public static SomeDeliveryListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.some_delivery_list_activity, null, false);
        return bind(root);
    }

    /**
     * If flConfirm is missing, rvMain is never looked up. A root that is not a SwipeRefreshLayout
     * fails at the cast only after both child lookups pass.
     */
    @NonNull
    public static SomeDeliveryListActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flConfirm;
            FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
            if (flConfirm == null) {
                break missingId;
            }

            id = R.id.rvMain;
            RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            return new SomeDeliveryListActivityBinding((SwipeRefreshLayout) rootView, flConfirm, rvMain,
                    refreshLayout);
        }
        // The id that failed is turned into its resource name and reported in a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
