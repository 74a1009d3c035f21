/*
 * Declares the view fields and the bindable view model for the my-store sales research layout,
 * plus static factories that inflate or bind that layout through the default binding component.
 * The concrete subclass sets the view model and updates the views.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.DomeSalesResearchMyStoreViewModel;

import net.dravonix.ssmarket.R;
public abstract class FragmentDomeSalesResearchMystoreBinding extends ViewDataBinding {

    /**
     * Filled in by the subclass's setVariable; stays null until a view model is set.
     */
    @Bindable
    protected DomeSalesResearchMyStoreViewModel mViewModel;
    @NonNull
    public final RecyclerView rvMain;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    protected FragmentDomeSalesResearchMystoreBinding(Object _bindingComponent, View _root
        , RecyclerView rvMain, SwipeRefreshLayout swipeRefresh) {
        // Reserves one observed local field, which the subclass uses for the view model's
        // refreshing LiveData.
        super(_bindingComponent, _root, 1);
        this.rvMain = rvMain;
        this.swipeRefresh = swipeRefresh;
    }
    @Nullable
    public final DomeSalesResearchMyStoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDomeSalesResearchMystoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true the new view is added to root; root may be null only if
        // attachToRoot is false.
        return (FragmentDomeSalesResearchMystoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dome_sales_research_mystore, root, attachToRoot, defaultComponent);
    }
    @NonNull
    public static FragmentDomeSalesResearchMystoreBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the view is not attached anywhere.
        return (FragmentDomeSalesResearchMystoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dome_sales_research_mystore, null, false, defaultComponent);
    }
    @NonNull
    public static FragmentDomeSalesResearchMystoreBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout; the cast holds only for that
        // layout.
        return (FragmentDomeSalesResearchMystoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dome_sales_research_mystore);
    }
}
