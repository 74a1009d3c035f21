/*
 * Declares typed references to the views of the dome_home_top_premium_item layout, plus the bind
 * and inflate entry points that produce a binding for it. The class only holds what its protected
 * constructor receives. A generated subclass, chosen by layout id, finds the views and passes them
 * in parameter order. Callers either bind a view already inflated from that layout or inflate a
 * new, unattached tree.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class DomeHomeTopPremiumItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each field holds whatever view the constructor was given for the matching id; nothing here
     * checks for null.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    /**
     * The two ComposeViews host Jetpack Compose content inside the View layout; this class sets no
     * content on them.
     */
    public final androidx.compose.ui.platform.ComposeView composeView;
    public final androidx.compose.ui.platform.ComposeView composeViewOverlay;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing
     * groupPremium can show or hide several views at once.
     */
    public final androidx.constraintlayout.widget.Group groupPremium;
    /**
     * Not final, like ivPremiumArrow, ivPremiumMbs, tvPremiumHint and vPremiumDivider. Any caller
     * can reassign these references, which changes only the field and not the view in the tree.
     */
    public android.widget.ImageView ivPremiumBadge;
    public final android.widget.ImageView ivPremiumIcon;
    public android.widget.ImageView ivPremiumArrow;
    public final android.widget.ImageView ivPremiumInfo;
    public final android.widget.ImageView ivPremiumImage;
    public android.widget.ImageView ivPremiumMbs;
    /**
     * SpinKitView is the animated progress indicator from the SpinKit library.
     */
    public final com.github.ybq.android.spinkit.SpinKitView spinKitLoading;
    /**
     * Fourteen TextViews follow. Because they share a type, only their position in the constructor
     * keeps each field on its own view.
     */
    public final android.widget.TextView tvPremiumName;
    public final android.widget.TextView tvPremiumPrice;
    public final android.widget.TextView tvPremiumTitle;
    public final android.widget.TextView tvPremiumCount;
    public final android.widget.TextView tvPremiumDesc;
    public final android.widget.TextView tvPremiumRating;
    public final android.widget.TextView tvPremiumStatus;
    public final android.widget.TextView tvPremiumLabel;
    public final android.widget.TextView tvPremiumDate;
    public final android.widget.TextView tvPremiumExtra;
    public final android.widget.TextView tvPremiumAction;
    public final android.widget.TextView tvPremiumSub;
    public android.widget.TextView tvPremiumHint;
    public final android.widget.TextView tvPremiumFooter;
    public android.view.View vPremiumDivider;

    /**
     * The subclass must pass its casts in exactly this order. Adjacent parameters often share a
     * type, so a swap compiles but binds fields to the wrong views.
     */
    protected DomeHomeTopPremiumItemBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.compose.ui.platform.ComposeView composeView
        , androidx.compose.ui.platform.ComposeView composeViewOverlay
        , androidx.constraintlayout.widget.Group groupPremium
        , android.widget.ImageView ivPremiumBadge
        , android.widget.ImageView ivPremiumIcon
        , android.widget.ImageView ivPremiumArrow
        , android.widget.ImageView ivPremiumInfo
        , android.widget.ImageView ivPremiumImage
        , android.widget.ImageView ivPremiumMbs
        , com.github.ybq.android.spinkit.SpinKitView spinKitLoading
        , android.widget.TextView tvPremiumName
        , android.widget.TextView tvPremiumPrice
        , android.widget.TextView tvPremiumTitle
        , android.widget.TextView tvPremiumCount
        , android.widget.TextView tvPremiumDesc
        , android.widget.TextView tvPremiumRating
        , android.widget.TextView tvPremiumStatus
        , android.widget.TextView tvPremiumLabel
        , android.widget.TextView tvPremiumDate
        , android.widget.TextView tvPremiumExtra
        , android.widget.TextView tvPremiumAction
        , android.widget.TextView tvPremiumSub
        , android.widget.TextView tvPremiumHint
        , android.widget.TextView tvPremiumFooter
        , android.view.View vPremiumDivider
        ) {
        // The 0 is the local field count: the binding observes nothing, so ViewDataBinding never
        // calls back for field changes.
        super(_bindingComponent, _root, 0);
        // Plain reference copies; each field keeps the same view object the subclass found in the
        // layout.
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.composeView = composeView;
        this.composeViewOverlay = composeViewOverlay;
        this.groupPremium = groupPremium;
        this.ivPremiumBadge = ivPremiumBadge;
        this.ivPremiumIcon = ivPremiumIcon;
        this.ivPremiumArrow = ivPremiumArrow;
        this.ivPremiumInfo = ivPremiumInfo;
        this.ivPremiumImage = ivPremiumImage;
        this.ivPremiumMbs = ivPremiumMbs;
        this.spinKitLoading = spinKitLoading;
        this.tvPremiumName = tvPremiumName;
        this.tvPremiumPrice = tvPremiumPrice;
        this.tvPremiumTitle = tvPremiumTitle;
        this.tvPremiumCount = tvPremiumCount;
        this.tvPremiumDesc = tvPremiumDesc;
        this.tvPremiumRating = tvPremiumRating;
        this.tvPremiumStatus = tvPremiumStatus;
        this.tvPremiumLabel = tvPremiumLabel;
        this.tvPremiumDate = tvPremiumDate;
        this.tvPremiumExtra = tvPremiumExtra;
        this.tvPremiumAction = tvPremiumAction;
        this.tvPremiumSub = tvPremiumSub;
        this.tvPremiumHint = tvPremiumHint;
        this.tvPremiumFooter = tvPremiumFooter;
        this.vPremiumDivider = vPremiumDivider;
    }

    public static DomeHomeTopPremiumItemBinding bind(View root) {
        // Uses the default DataBindingComponent. The layout id selects the binding class, so the
        // cast succeeds only for a root inflated from dome_home_top_premium_item.
        return (DomeHomeTopPremiumItemBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), root, R.layout.dome_home_top_premium_item);
    }

    public static DomeHomeTopPremiumItemBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The null parent and false attachToParent mean no parent layout params are applied; the
        // caller must add the returned root to a view hierarchy.
        return (DomeHomeTopPremiumItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dome_home_top_premium_item, null, false, defaultComponent);
    }
}
