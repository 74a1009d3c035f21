/*
 * Declares the binding type for one page of the agency list. It exposes a ComposeView, the main
 * RecyclerView and the SwipeRefreshLayout, and holds the page view model that the implementation
 * reads in executeBindings. Unlike the activity bindings, it offers a getter for the view model
 * and a three-argument inflate for inflating against a parent container.
 */
package net.dravonix.ssmarket.feature.some.agency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel;

import app.network.ResourceIds23.Layout2;

public abstract class FragmentSomeAgencyListPageBinding extends ViewDataBinding {
    public final ComposeView composeView;
    public final RecyclerView rvMain;
    public final SwipeRefreshLayout swipeRefresh;
    @Bindable
    protected SomeAgencyListPageViewModel viewModel;

    protected FragmentSomeAgencyListPageBinding(Object _bindingComponent, View _root, ComposeView composeView, RecyclerView rvMain, SwipeRefreshLayout swipeRefresh) {
        // Uses one observable slot, because the implementation watches a single LiveData there.
        super(_bindingComponent, _root, 1);
        this.composeView = composeView;
        this.rvMain = rvMain;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Returns null until a view model has been set through setVariable.
     */
    public final SomeAgencyListPageViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Passing the parent lets the root's layout parameters be resolved against it. With
     * attachToRoot true, the root is also added to that parent.
     */
    public static FragmentSomeAgencyListPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentSomeAgencyListPageBinding)ViewDataBinding.inflateInternal(inflater, Layout2.fragment_some_agency_list_page, root, attachToRoot, component);
    }

    /**
     * Without a parent, layout attributes on the root that depend on a parent are not applied.
     */
    public static FragmentSomeAgencyListPageBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentSomeAgencyListPageBinding)ViewDataBinding.inflateInternal(inflater, Layout2.fragment_some_agency_list_page, null, false, component);
    }

    /**
     * The view must come from the fragment_some_agency_list_page layout for the cast to hold.
     */
    public static FragmentSomeAgencyListPageBinding bind(View view) {
        return (FragmentSomeAgencyListPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, Layout2.fragment_some_agency_list_page);
    }
}
