/*
 * Typed holder for the video section layout: a scroll host, a video list, a message area with a
 * loading spinner and text, plus a sub-container, a caption row and a top line. clSubContainer,
 * llCaption and topLine are private and not final, so other classes can reach only nshMain,
 * rlMessage, rvHMain, spinKit and tvMessage. inflate and bind look up the concrete binding by the
 * video layout id.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.HomePageResources;

public abstract class SomeHomePage1VideoadBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    private ConstraintLayout clSubContainer;
    @NonNull
    private LinearLayout llCaption;
    @NonNull
    public final net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost nshMain;
    @NonNull
    public final RelativeLayout rlMessage;
    @NonNull
    public final net.dravonix.ssmarket.core.ui.video.VideoRecyclerView rvHMain;
    @NonNull
    public final com.github.ybq.android.spinkit.SpinKitView spinKit;
    @NonNull
    private android.view.View topLine;
    @NonNull
    public final android.widget.TextView tvMessage;

    protected SomeHomePage1VideoadBinding(Object _bindingComponent, View _root
        , ConstraintLayout clSubContainer
        , LinearLayout llCaption
        , net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost nshMain
        , RelativeLayout rlMessage
        , net.dravonix.ssmarket.core.ui.video.VideoRecyclerView rvHMain
        , com.github.ybq.android.spinkit.SpinKitView spinKit
        , android.view.View topLine
        , android.widget.TextView tvMessage
    ) {
        // Zero observed fields, so nothing in this layout triggers a rebind on its own.
        super(_bindingComponent, _root, 0);
        this.clSubContainer = clSubContainer;
        this.llCaption = llCaption;
        this.nshMain = nshMain;
        this.rlMessage = rlMessage;
        this.rvHMain = rvHMain;
        this.spinKit = spinKit;
        this.topLine = topLine;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static SomeHomePage1VideoadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // There is no parent, so the view is returned detached and no parent layout parameters are
        // applied.
        return (SomeHomePage1VideoadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, HomePageResources.Layouts.some_home_page1_videoad, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SomeHomePage1VideoadBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an already inflated video layout.
        return (SomeHomePage1VideoadBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, HomePageResources.Layouts.some_home_page1_videoad);
    }
}
