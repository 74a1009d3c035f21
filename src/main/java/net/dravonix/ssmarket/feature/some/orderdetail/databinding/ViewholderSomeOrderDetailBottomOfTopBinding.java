/*
 * Declares the view references for the order-detail bottom-of-top layout, together with two static
 * ways to get a binding for it. inflate builds a new view tree from that layout and returns its
 * binding, while bind wraps a view already inflated from the same layout. A subclass supplies the
 * views through the protected constructor, and the listener and rebind machinery come from
 * ViewDataBinding.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderSomeOrderDetailBottomOfTopBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPlusInfoContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopExpand;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopExpandContainer;
    /**
     * cvPlusInfo, like ivInfo, llBottom and tvPlusInfo, is private and not final. Code outside
     * this class can reach these four views only through the view tree, not through this binding's
     * fields.
     */
    @NonNull
    private androidx.compose.ui.platform.ComposeView cvPlusInfo;
    @NonNull
    public final android.widget.FrameLayout flDescription;
    @NonNull
    public final android.widget.ImageView ivArrowForDescription;
    @NonNull
    private android.widget.ImageView ivInfo;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavPlus;
    @NonNull
    private android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.TextView tvExpand;
    @NonNull
    private android.widget.TextView tvPlusInfo;
    @NonNull
    public final android.view.View vDivider;
    @NonNull
    public final android.view.View vWhite;
    /**
     * Stores each view in its field. The 0 passed up is the number of observable fields this
     * binding watches, so no field listeners are created. Callers must keep exactly this parameter
     * order: many parameters share a type, so a swapped argument still compiles but fills the
     * wrong field.
     */
    protected  ViewholderSomeOrderDetailBottomOfTopBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout clPlusInfoContainer, androidx.constraintlayout.widget.ConstraintLayout clTopExpand, androidx.constraintlayout.widget.ConstraintLayout clTopExpandContainer, androidx.compose.ui.platform.ComposeView cvPlusInfo, android.widget.FrameLayout flDescription, android.widget.ImageView ivArrowForDescription, android.widget.ImageView ivInfo, com.airbnb.lottie.LottieAnimationView lavPlus, android.widget.LinearLayout llBottom, android.widget.TextView tvExpand, android.widget.TextView tvPlusInfo, android.view.View vDivider, android.view.View vWhite) {
        super(_bindingComponent, _root, 0);
        this.clPlusInfoContainer = clPlusInfoContainer;
        this.clTopExpand = clTopExpand;
        this.clTopExpandContainer = clTopExpandContainer;
        this.cvPlusInfo = cvPlusInfo;
        this.flDescription = flDescription;
        this.ivArrowForDescription = ivArrowForDescription;
        this.ivInfo = ivInfo;
        this.lavPlus = lavPlus;
        this.llBottom = llBottom;
        this.tvExpand = tvExpand;
        this.tvPlusInfo = tvPlusInfo;
        this.vDivider = vDivider;
        this.vWhite = vWhite;
    }

    /**
     * Inflates with the default DataBindingComponent, with no parent and without attaching, so the
     * caller must add the returned root to a container. The result is cast to this binding type.
     */
    @NonNull
    public static ViewholderSomeOrderDetailBottomOfTopBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ViewholderSomeOrderDetailBottomOfTopBinding) ViewDataBinding.inflateInternal(inflater,
                net.dravonix.ssmarket.R.layout.viewholder_some_order_detail_bottom_of_top, null, false, defaultComponent);
    }
    /**
     * Wraps a view that was already inflated from the same layout, using the default component.
     * The layout id tells the lookup which layout the view must come from.
     */
    @NonNull
    public static ViewholderSomeOrderDetailBottomOfTopBinding bind(@NonNull View view) {
        return (ViewholderSomeOrderDetailBottomOfTopBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                net.dravonix.ssmarket.R.layout.viewholder_some_order_detail_bottom_of_top);
    }
}
