package net.dravonix.ssmarket.feature.dome.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.R;
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.DomeOrderListSSDViewModel;

/**
 * The binding of the SS-delivery order list page (fragment_dome_orderlist_ssd), written from
 * DomeOrderListSSDFragment's use: the search box, the three tabs, the list under its pull-to-refresh
 * and the go-top button. The layout binds no expression, so [setVm] only keeps the view model.
 */
public final class FragmentDomeOrderlistSsdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public final View searchArea;
    public final View layoutSearch;
    public final TextView tvKeyword;
    public final ImageView ivSearch;
    public final TextView tvTodayOrder;
    public final TextView tvAllOrder;
    public final TextView tvTradeComplete;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final ComposeView goTopView;

    @Nullable
    private DomeOrderListSSDViewModel vm;

    private FragmentDomeOrderlistSsdBinding(@NonNull FrameLayout rootView, View searchArea, View layoutSearch,
            TextView tvKeyword, ImageView ivSearch, TextView tvTodayOrder, TextView tvAllOrder,
            TextView tvTradeComplete, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView,
            ComposeView goTopView) {
        this.rootView = rootView;
        this.searchArea = searchArea;
        this.layoutSearch = layoutSearch;
        this.tvKeyword = tvKeyword;
        this.ivSearch = ivSearch;
        this.tvTodayOrder = tvTodayOrder;
        this.tvAllOrder = tvAllOrder;
        this.tvTradeComplete = tvTradeComplete;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.goTopView = goTopView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public void setVm(@Nullable DomeOrderListSSDViewModel vm) {
        this.vm = vm;
    }

    @Nullable
    public DomeOrderListSSDViewModel getVm() {
        return vm;
    }

    @NonNull
    public static FragmentDomeOrderlistSsdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dome_orderlist_ssd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view the page names is missing from the layout. */
    @NonNull
    public static FragmentDomeOrderlistSsdBinding bind(@NonNull View rootView) {
        int id = R.id.searchArea;
        View searchArea = ViewBindings.findChildViewById(rootView, id);
        if (searchArea != null) {
            id = R.id.layoutSearch;
            View layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch != null) {
                id = R.id.tvKeyword;
                TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
                if (tvKeyword != null) {
                    id = R.id.ivSearch;
                    ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
                    if (ivSearch != null) {
                        id = R.id.tvTodayOrder;
                        TextView tvTodayOrder = ViewBindings.findChildViewById(rootView, id);
                        if (tvTodayOrder != null) {
                            id = R.id.tvAllOrder;
                            TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
                            if (tvAllOrder != null) {
                                id = R.id.tvTradeComplete;
                                TextView tvTradeComplete = ViewBindings.findChildViewById(rootView, id);
                                if (tvTradeComplete != null) {
                                    id = R.id.swipeRefreshLayout;
                                    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (swipeRefreshLayout != null) {
                                        id = R.id.recyclerView;
                                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                        if (recyclerView != null) {
                                            id = R.id.goTopView;
                                            ComposeView goTopView = ViewBindings.findChildViewById(rootView, id);
                                            if (goTopView != null) {
                                                return new FragmentDomeOrderlistSsdBinding((FrameLayout) rootView,
                                                        searchArea, layoutSearch, tvKeyword, ivSearch, tvTodayOrder,
                                                        tvAllOrder, tvTradeComplete, swipeRefreshLayout, recyclerView,
                                                        goTopView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
