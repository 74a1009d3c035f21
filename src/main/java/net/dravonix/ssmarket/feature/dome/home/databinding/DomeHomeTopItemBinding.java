/*
 * Declares typed references to the views of the dome_home_top_item layout, plus the static entry
 * points that create or attach a binding for it. The abstract class only stores the views it is
 * given. A generated subclass finds them in the inflated layout and passes them to the protected
 * constructor in parameter order. Callers get an instance through bind, for a view that is already
 * inflated, or through inflate, which builds a new tree from the layout without attaching it to a
 * parent.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class DomeHomeTopItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the view with id clBottomOfTop. This field, ivMbs, spinKit, the three title TextViews
     * and vDivider1 and vDivider2 are not final, so any caller can reassign them; reassigning
     * changes only the reference, not the view tree.
     */
    public androidx.constraintlayout.widget.ConstraintLayout clBottomOfTop;
    public final androidx.constraintlayout.widget.ConstraintLayout clSignUpMbsBanner;
    /**
     * ComposeView hosts Jetpack Compose content inside this View-based layout; this class sets no
     * content on either one.
     */
    public final androidx.compose.ui.platform.ComposeView cvInfoTooltip;
    public final androidx.compose.ui.platform.ComposeView cvRankRolling;
    /**
     * The three FrameLayouts are separate views from the TextViews that show the order and visit
     * figures; this class attaches no listeners to them.
     */
    public final android.widget.FrameLayout flOrderCountClick;
    public final android.widget.FrameLayout flOrderPriceClick;
    public final android.widget.FrameLayout flVisitCountClick;
    public final android.widget.ImageView ivEdit;
    public final android.widget.ImageView ivImage;
    public final android.widget.ImageView ivInfo;
    public android.widget.ImageView ivMbs;
    public final android.widget.ImageView ivMbsIcon;
    public final android.widget.RelativeLayout rlLoading;
    /**
     * SpinKitView is the animated progress indicator from the SpinKit library.
     */
    public com.github.ybq.android.spinkit.SpinKitView spinKit;
    public final android.widget.TextView tvDomeJobClass;
    public final android.widget.TextView tvDomeStoreName;
    public final android.widget.TextView tvError;
    public final android.widget.TextView tvMyMbs;
    public final android.widget.TextView tvOrderCount;
    public android.widget.TextView tvOrderCountTitle;
    public final android.widget.TextView tvOrderPrice;
    public android.widget.TextView tvOrderPriceTitle;
    public final android.widget.TextView tvVisitCount;
    public android.widget.TextView tvVisitTitle;
    public final android.view.View vAddGoods;
    public android.view.View vDivider1;
    public android.view.View vDivider2;
    public final android.view.View vDivider3;
    public final android.view.View vManageGoods;
    public final android.view.View vMyMbs;
    public final android.view.View vOverlay;
    public final android.view.View vResearchCenter;

    /**
     * The generated subclass must pass views in exactly this order. Many neighbouring parameters
     * share a type, so a swap still compiles but points fields at the wrong views.
     */
    protected DomeHomeTopItemBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clBottomOfTop
        , androidx.constraintlayout.widget.ConstraintLayout clSignUpMbsBanner
        , androidx.compose.ui.platform.ComposeView cvInfoTooltip
        , androidx.compose.ui.platform.ComposeView cvRankRolling
        , android.widget.FrameLayout flOrderCountClick
        , android.widget.FrameLayout flOrderPriceClick
        , android.widget.FrameLayout flVisitCountClick
        , android.widget.ImageView ivEdit
        , android.widget.ImageView ivImage
        , android.widget.ImageView ivInfo
        , android.widget.ImageView ivMbs
        , android.widget.ImageView ivMbsIcon
        , android.widget.RelativeLayout rlLoading
        , com.github.ybq.android.spinkit.SpinKitView spinKit
        , android.widget.TextView tvDomeJobClass
        , android.widget.TextView tvDomeStoreName
        , android.widget.TextView tvError
        , android.widget.TextView tvMyMbs
        , android.widget.TextView tvOrderCount
        , android.widget.TextView tvOrderCountTitle
        , android.widget.TextView tvOrderPrice
        , android.widget.TextView tvOrderPriceTitle
        , android.widget.TextView tvVisitCount
        , android.widget.TextView tvVisitTitle
        , android.view.View vAddGoods
        , android.view.View vDivider1
        , android.view.View vDivider2
        , android.view.View vDivider3
        , android.view.View vManageGoods
        , android.view.View vMyMbs
        , android.view.View vOverlay
        , android.view.View vResearchCenter
        ) {
        // The final 0 tells ViewDataBinding that this binding observes no local fields, so no
        // field-change callbacks are registered.
        super(_bindingComponent, _root, 0);
        this.clBottomOfTop = clBottomOfTop;
        this.clSignUpMbsBanner = clSignUpMbsBanner;
        this.cvInfoTooltip = cvInfoTooltip;
        this.cvRankRolling = cvRankRolling;
        this.flOrderCountClick = flOrderCountClick;
        this.flOrderPriceClick = flOrderPriceClick;
        this.flVisitCountClick = flVisitCountClick;
        this.ivEdit = ivEdit;
        this.ivImage = ivImage;
        this.ivInfo = ivInfo;
        this.ivMbs = ivMbs;
        this.ivMbsIcon = ivMbsIcon;
        this.rlLoading = rlLoading;
        this.spinKit = spinKit;
        this.tvDomeJobClass = tvDomeJobClass;
        this.tvDomeStoreName = tvDomeStoreName;
        this.tvError = tvError;
        this.tvMyMbs = tvMyMbs;
        this.tvOrderCount = tvOrderCount;
        this.tvOrderCountTitle = tvOrderCountTitle;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderPriceTitle = tvOrderPriceTitle;
        this.tvVisitCount = tvVisitCount;
        this.tvVisitTitle = tvVisitTitle;
        this.vAddGoods = vAddGoods;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
        this.vDivider3 = vDivider3;
        this.vManageGoods = vManageGoods;
        this.vMyMbs = vMyMbs;
        this.vOverlay = vOverlay;
        this.vResearchCenter = vResearchCenter;
    }

    /**
     * Binds a view already inflated from dome_home_top_item using the default
     * DataBindingComponent; the layout id passed here selects which binding class is built, so the
     * cast holds only for roots of that layout.
     */
    public static DomeHomeTopItemBinding bind(View root) {
        return (DomeHomeTopItemBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), root, R.layout.dome_home_top_item);
    }

    /**
     * Inflates with a null parent and attachToParent false, so no parent layout params are applied
     * and the caller must add the binding's root to a hierarchy itself.
     */
    public static DomeHomeTopItemBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (DomeHomeTopItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dome_home_top_item, null, false, defaultComponent);
    }
}
