/*
 * Declares typed handles and a bound view-model slot for an order-detail screen with a pager, a
 * toolbar and three Compose hosts. The concrete subclass fills the views through the protected
 * constructor. It receives the view model through setVariable, which writes the protected
 * viewModel field. inflate and bind get an instance through the data binding library, using the
 * default component.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import net.dravonix.ssmarket.core.ui.customviewpager.CustomViewPager;
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailAViewModel;

import app.network.DomeOrderDetailResourceIds;

public abstract class DomeOrderDetailActivityBinding extends ViewDataBinding {

    public final ConstraintLayout clOne;

    public final ConstraintLayout clTwo;

    public final ComposeView composeOne;

    public final ComposeView composeTwo;

    public final ComposeView composeThree;

    public final LottieAnimationView lavFingerAnim;

    public final CustomViewPager pager;

    public final Toolbar toolbar;

    public final TextView tvGuideInfo;

    /**
     * The app bar, coordinator and guideline are held privately; only the subclass constructor
     * supplies them, and no accessor exposes them.
     */
    private AppBarLayout appBarLayout;

    private CoordinatorLayout coordinatorLayout;

    private Guideline glDivider;

    @Bindable
    protected DomeOrderDetailAViewModel viewModel;

    protected DomeOrderDetailActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        AppBarLayout appBarLayout, ConstraintLayout clOne, ConstraintLayout clTwo,
        CoordinatorLayout coordinatorLayout, ComposeView composeOne, ComposeView composeTwo,
        ComposeView composeThree, Guideline glDivider, LottieAnimationView lavFingerAnim, CustomViewPager pager,
        Toolbar toolbar, TextView tvGuideInfo) {
        // Reserves two observable slots: the subclass registers the second-visible LiveData in
        // slot 0 and the step LiveData in slot 1.
        super(_bindingComponent, _root, 2);
        this.appBarLayout = appBarLayout;
        this.clOne = clOne;
        this.clTwo = clTwo;
        this.coordinatorLayout = coordinatorLayout;
        this.composeOne = composeOne;
        this.composeTwo = composeTwo;
        this.composeThree = composeThree;
        this.glDivider = glDivider;
        this.lavFingerAnim = lavFingerAnim;
        this.pager = pager;
        this.toolbar = toolbar;
        this.tvGuideInfo = tvGuideInfo;
    }

    @NonNull
    public static DomeOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // No parent and no attaching, so the caller must add the returned root to its container.
        return (DomeOrderDetailActivityBinding)ViewDataBinding.inflateInternal(inflater,
            DomeOrderDetailResourceIds.LayoutIds.dome_order_detail_activity, null, false, defaultComponent);
    }

    @NonNull
    public static DomeOrderDetailActivityBinding bind(@NonNull View _view) {
        return (DomeOrderDetailActivityBinding)bind(DataBindingUtil.getDefaultComponent(), _view,
            DomeOrderDetailResourceIds.LayoutIds.dome_order_detail_activity);
    }
}
