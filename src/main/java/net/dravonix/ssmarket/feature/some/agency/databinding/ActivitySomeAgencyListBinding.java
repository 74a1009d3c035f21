/*
 * Declares the view holder for the agency list activity layout. Public final fields expose the
 * toolbar, tabs, pager, floating button, compose guide view and the nested info item binding. The
 * bindable viewModel field is what the implementing subclass reads when it rebinds. Instances come
 * from the static inflate and bind factories, which pass the layout id and the default binding
 * component to the data binding library. That library picks the concrete subclass and fills the
 * fields through the protected constructor.
 */
package net.dravonix.ssmarket.feature.some.agency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.ui.customviewpager.CustomViewPager;
import net.dravonix.ssmarket.core.ui.floatingbutton.CommonFloatingActionButton;
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout;
import net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListViewModel;

import app.network.ResourceIds23.Layout2;

public abstract class ActivitySomeAgencyListBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ComposeView cvGuide;
    public final CommonFloatingActionButton fabTop;
    public final FrameLayout frameLayout;
    public final ItemSomeAgencyInfoBinding icInfo;
    public final CustomViewPager pager;
    public final CommonTabLayout tabs;
    public final Toolbar toolbar;
    /**
     * These two views are stored privately, so they are assigned here but not exposed to callers
     * the way the other views are.
     */
    private AppBarLayout appBarLayout;
    private LinearLayout llMainContainer;
    @Bindable
    protected SomeAgencyListViewModel viewModel;

    protected ActivitySomeAgencyListBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, ComposeView cvGuide, CommonFloatingActionButton fabTop, FrameLayout frameLayout, ItemSomeAgencyInfoBinding icInfo, LinearLayout llMainContainer, CustomViewPager pager, CommonTabLayout tabs, Toolbar toolbar) {
        // The third argument is the number of observable slots. One is enough because the
        // implementation observes a single LiveData, in slot 0.
        super(_bindingComponent, _root, 1);
        this.appBarLayout = appBarLayout;
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.cvGuide = cvGuide;
        this.fabTop = fabTop;
        this.frameLayout = frameLayout;
        this.icInfo = icInfo;
        this.llMainContainer = llMainContainer;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must set the returned root as
     * the activity content.
     */
    public static ActivitySomeAgencyListBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ActivitySomeAgencyListBinding)ViewDataBinding.inflateInternal(inflater, Layout2.activity_some_agency_list, null, false, component);
    }

    /**
     * The view must come from the activity_some_agency_list layout. The cast relies on the library
     * mapping that layout id to this binding type.
     */
    public static ActivitySomeAgencyListBinding bind(View view) {
        return (ActivitySomeAgencyListBinding)bind(DataBindingUtil.getDefaultComponent(), view, Layout2.activity_some_agency_list);
    }
}
