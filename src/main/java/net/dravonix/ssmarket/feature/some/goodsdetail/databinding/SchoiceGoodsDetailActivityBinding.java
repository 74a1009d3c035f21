/*
 * Holds typed references to the views of the schoice goods detail activity layout, along with a
 * nested SomeCustomPayLayoutBinding and a bindable SChoiceGoodsDetailViewModel. A concrete
 * subclass collects the views and passes them to the constructor in its fixed parameter order, and
 * the constructor stores each one in the field of the same name. inflate and bind create instances
 * through the data binding library, which hands the layout id to this module's
 * DataBinderMapperImpl. That mapper checks the root view's tag and builds
 * SchoiceGoodsDetailActivityBindingImpl, so both factory results can be cast to this type.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.core.appbase.view.common.RippleTextView;
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.CommonEmptyView;
import net.dravonix.ssmarket.core.ui.priceview.PriceView;
import net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice.SChoiceGoodsDetailViewModel;

import app.network.ResourceIds2;
/**
 * Every field is assigned exactly once, in the constructor, from the argument of the same name;
 * public final ones are read directly by callers, private ones only from inside this class.
 */
public abstract class SchoiceGoodsDetailActivityBinding extends ViewDataBinding {

    @Bindable
    protected SChoiceGoodsDetailViewModel vm;
    private LinearLayout layoutAction;
    public final ConstraintLayout constraintLayout;
    public final CommonEmptyView emptyView;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * ComposeView lets Jetpack Compose content be shown inside this view-based layout.
     */
    public final ComposeView composeView;
    private FrameLayout frameBanner;
    /**
     * FragmentContainerView is the container a fragment is placed into within this layout.
     */
    public final FragmentContainerView fragmentContainer;
    public final FrameLayout frameButton1;
    private FrameLayout frameButton2;
    public final FrameLayout frameButton3;
    public final FrameLayout frameButton4;
    public final FrameLayout frameButton5;
    public final FrameLayout frameButton6;
    public final FrameLayout frameButton7;
    public final FrameLayout frameContent;
    public final FrameLayout frameHeader;
    private LinearLayout layoutBottom;
    private ImageView badgeImage;
    public final ImageView imageArrow;
    private ImageView imageClose;
    public final ImageView imageGiftBg;
    public final ImageView imageIcon1;
    private ImageView imageIcon2;
    private ImageView imageIcon3;
    private ImageView imageLogo;
    /**
     * Typed as a binding rather than a view, so the pay layout's own views are reached through its
     * fields.
     */
    public final SomeCustomPayLayoutBinding payLayout;
    public final LinearLayout layoutDelivery;
    public final LinearLayout layoutOptions;
    public final LinearLayout layoutPrice;
    public final LinearLayout layoutTabGroup;
    public final LinearLayout layoutTabs;
    public final LinearLayout layoutEmpty;
    public final LinearLayout layoutAvailable;
    public final NestedScrollView scrollView;
    public final PriceView priceView;
    public final RelativeLayout layoutSeller;
    public final RelativeLayout layoutShipping;
    public final RippleTextView textRipple;
    /**
     * SwipeRefreshLayout supplies the pull-to-refresh gesture for the content it wraps.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView textBrand;
    public final TextView textButton1;
    public final TextView textButton2;
    private TextView textButton3;
    public final TextView textCount;
    private TextView textDelivery;
    public final TextView textDiscount;
    public final TextView textEvent;
    public final TextView textGiftExpiredAt;
    public final TextView textName;
    private TextView textOption;
    public final TextView textOriginalPrice;
    public final TextView textPrice;
    public final TextView textRating;
    private TextView textReview;
    private TextView textSeller;
    public final TextView textStock;
    public final TextView textTitle;
    private View dividerBottom;
    private View dividerMiddle;
    private View dividerTop;
    public final View viewOverlay;

    /**
     * Parameters are matched by position only, and several share a type, such as the seven
     * FrameLayout buttons, so swapping two of them compiles but stores the wrong view in each
     * field.
     */
    protected SchoiceGoodsDetailActivityBinding(Object _bindingComponent, View _root,
        android.widget.LinearLayout layoutAction,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
        net.dravonix.ssmarket.core.recyclerviewbase.adapter.CommonEmptyView emptyView,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
        androidx.compose.ui.platform.ComposeView composeView,
        android.widget.FrameLayout frameBanner,
        androidx.fragment.app.FragmentContainerView fragmentContainer,
        android.widget.FrameLayout frameButton1,
        android.widget.FrameLayout frameButton2,
        android.widget.FrameLayout frameButton3,
        android.widget.FrameLayout frameButton4,
        android.widget.FrameLayout frameButton5,
        android.widget.FrameLayout frameButton6,
        android.widget.FrameLayout frameButton7,
        android.widget.FrameLayout frameContent,
        android.widget.FrameLayout frameHeader,
        android.widget.LinearLayout layoutBottom,
        android.widget.ImageView badgeImage,
        android.widget.ImageView imageArrow,
        android.widget.ImageView imageClose,
        android.widget.ImageView imageGiftBg,
        android.widget.ImageView imageIcon1,
        android.widget.ImageView imageIcon2,
        android.widget.ImageView imageIcon3,
        android.widget.ImageView imageLogo,
        SomeCustomPayLayoutBinding payLayout,
        android.widget.LinearLayout layoutDelivery,
        android.widget.LinearLayout layoutOptions,
        android.widget.LinearLayout layoutPrice,
        android.widget.LinearLayout layoutTabGroup,
        android.widget.LinearLayout layoutTabs,
        android.widget.LinearLayout layoutEmpty,
        android.widget.LinearLayout layoutAvailable,
        androidx.core.widget.NestedScrollView scrollView,
        net.dravonix.ssmarket.core.ui.priceview.PriceView priceView,
        android.widget.RelativeLayout layoutSeller,
        android.widget.RelativeLayout layoutShipping,
        net.dravonix.ssmarket.core.appbase.view.common.RippleTextView textRipple,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
        android.widget.TextView textBrand,
        android.widget.TextView textButton1,
        android.widget.TextView textButton2,
        android.widget.TextView textButton3,
        android.widget.TextView textCount,
        android.widget.TextView textDelivery,
        android.widget.TextView textDiscount,
        android.widget.TextView textEvent,
        android.widget.TextView textGiftExpiredAt,
        android.widget.TextView textName,
        android.widget.TextView textOption,
        android.widget.TextView textOriginalPrice,
        android.widget.TextView textPrice,
        android.widget.TextView textRating,
        android.widget.TextView textReview,
        android.widget.TextView textSeller,
        android.widget.TextView textStock,
        android.widget.TextView textTitle,
        android.view.View dividerBottom,
        android.view.View dividerMiddle,
        android.view.View dividerTop,
        android.view.View viewOverlay
    ) {
        // The component and root go to the base class before any field is set, and the third
        // argument sizes the base class's table of observed local fields to a single entry.
        super(_bindingComponent, _root, 1);
        // These are plain reference stores with no check, so a null argument leaves its field
        // null.
        this.layoutAction = layoutAction;
        this.constraintLayout = constraintLayout;
        this.emptyView = emptyView;
        this.coordinatorLayout = coordinatorLayout;
        this.composeView = composeView;
        this.frameBanner = frameBanner;
        this.fragmentContainer = fragmentContainer;
        this.frameButton1 = frameButton1;
        this.frameButton2 = frameButton2;
        this.frameButton3 = frameButton3;
        this.frameButton4 = frameButton4;
        this.frameButton5 = frameButton5;
        this.frameButton6 = frameButton6;
        this.frameButton7 = frameButton7;
        this.frameContent = frameContent;
        this.frameHeader = frameHeader;
        this.layoutBottom = layoutBottom;
        this.badgeImage = badgeImage;
        this.imageArrow = imageArrow;
        this.imageClose = imageClose;
        this.imageGiftBg = imageGiftBg;
        this.imageIcon1 = imageIcon1;
        this.imageIcon2 = imageIcon2;
        this.imageIcon3 = imageIcon3;
        this.imageLogo = imageLogo;
        this.payLayout = payLayout;
        this.layoutDelivery = layoutDelivery;
        this.layoutOptions = layoutOptions;
        this.layoutPrice = layoutPrice;
        this.layoutTabGroup = layoutTabGroup;
        this.layoutTabs = layoutTabs;
        this.layoutEmpty = layoutEmpty;
        this.layoutAvailable = layoutAvailable;
        this.scrollView = scrollView;
        this.priceView = priceView;
        this.layoutSeller = layoutSeller;
        this.layoutShipping = layoutShipping;
        this.textRipple = textRipple;
        this.swipeRefresh = swipeRefresh;
        this.textBrand = textBrand;
        this.textButton1 = textButton1;
        this.textButton2 = textButton2;
        this.textButton3 = textButton3;
        this.textCount = textCount;
        this.textDelivery = textDelivery;
        this.textDiscount = textDiscount;
        this.textEvent = textEvent;
        this.textGiftExpiredAt = textGiftExpiredAt;
        this.textName = textName;
        this.textOption = textOption;
        this.textOriginalPrice = textOriginalPrice;
        this.textPrice = textPrice;
        this.textRating = textRating;
        this.textReview = textReview;
        this.textSeller = textSeller;
        this.textStock = textStock;
        this.textTitle = textTitle;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerTop = dividerTop;
        this.viewOverlay = viewOverlay;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is not in any view
     * hierarchy until the caller adds it, for example with setContentView.
     */
    public static SchoiceGoodsDetailActivityBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The library passes this layout id to the mapper, and when the inflated root carries the
        // tag layout/schoice_goods_detail_activity_0 it returns
        // SchoiceGoodsDetailActivityBindingImpl, so the cast succeeds.
        return (SchoiceGoodsDetailActivityBinding)inflateInternal(inflater, ResourceIds2.layout.schoice_goods_detail_activity, null, false, component);
    }

    /**
     * Binds an already inflated root of this layout. A view without a tag makes the mapper throw
     * RuntimeException, and a root whose tag differs from the expected one throws
     * IllegalArgumentException.
     */
    public static SchoiceGoodsDetailActivityBinding bind(View view) {
        return (SchoiceGoodsDetailActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds2.layout.schoice_goods_detail_activity);
    }
}
