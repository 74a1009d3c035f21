/*
 * Declares the data-binding holder for the some_goods_detail_activity layout: it keeps one
 * reference per view in that layout, including scroll, refresh, price, image, frame and text
 * views, a nested pay binding, and a bindable view model. The class is abstract, so a concrete
 * subclass supplied when the layout is inflated calls the protected constructor with every view
 * and carries out the binding expressions. Callers get an instance from inflate, which builds a
 * new view tree, or from bind, which wraps an existing one. Both factories use the default binding
 * component and the same layout id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import net.dravonix.ssmarket.core.appbase.view.common.RippleTextView;
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.CommonEmptyView;
import net.dravonix.ssmarket.core.ui.priceview.PriceView;
import net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general.SomeGoodsDetailViewModel;

import net.dravonix.ssmarket.R;

/**
 * Extends ViewDataBinding, so change tracking, scheduling of pending bindings and lifecycle
 * handling come from the base class, and this class only adds view references and the factories.
 */
public abstract class SomeGoodsDetailActivityBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    private LinearLayout headerLayout;
    private ConstraintLayout bottomLayout;
    public final ConstraintLayout titleLayout;
    public final CommonEmptyView emptyView;
    public final ComposeView composeView;
    public final FrameLayout frameOne;
    public final FragmentContainerView fragmentContainer;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final FrameLayout frameFour;
    public final FrameLayout frameFive;
    private FrameLayout frameSix;
    private FrameLayout dbFrameLayout;
    public final FrameLayout frameEight;
    public final FrameLayout frameSeven;
    public final FrameLayout frameNine;
    public final FrameLayout frameTen;
    public final FrameLayout frameEleven;
    public final FrameLayout frameTwelve;
    public final FrameLayout frameThirteen;
    private LinearLayout infoLayout;
    private ImageView imageOne;
    private ImageView imageTwo;
    public final ImageView imageThree;
    private ImageView imageFour;
    public final ImageView imageFive;
    public final ImageView imageSix;
    private ImageView imageSeven;
    private ImageView imageEight;
    public final ImageView imageNine;
    private ImageView imageTen;
    private ImageView imageEleven;
    public final LottieAnimationView animationView;
    /**
     * Holds a binding object rather than a view, so the views of that nested layout are reached
     * through its own fields instead of through this class.
     */
    public final SomeCustomPayLayoutBinding customPayBinding;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionFive;
    public final LinearLayout sectionSix;
    public final LinearLayout sectionSeven;
    public final LinearLayout sectionEight;
    public final LinearLayout sectionNine;
    public final LinearLayout sectionTen;
    public final LinearLayout sectionEleven;
    public final NestedScrollView scrollView;
    public final PriceView priceViewOne;
    public final PriceView priceViewTwo;
    public final RelativeLayout relativeOne;
    private ConstraintLayout constraintOne;
    public final RelativeLayout relativeTwo;
    public final RelativeLayout relativeThree;
    public final RelativeLayout relativeFour;
    private ConstraintLayout constraintTwo;
    public final ConstraintLayout constraintThree;
    public final RippleTextView rippleText;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    private TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    private TextView textSeven;
    public final TextView textEight;
    public final TextView ninthTextView;
    public final TextView textTen;
    public final TextView textEleven;
    public final TextView textTwelve;
    public final TextView textThirteen;
    public final TextView textFourteen;
    public final TextView textFifteen;
    private TextView textSixteen;
    private TextView textSeventeen;
    private TextView textEighteen;
    private TextView textNineteen;
    public final TextView textTwenty;
    public final TextView textTwentyOne;
    private View firstView;
    private View secondView;
    private View thirdView;
    @Bindable
    protected SomeGoodsDetailViewModel viewModel;

    /**
     * Arguments are matched by position and many share a type, such as the FrameLayout and
     * TextView parameters, so passing them in another order still compiles but binds the wrong
     * views. The list order differs from the field order (headerLayout comes first here, and
     * frameEight precedes frameSeven), and callers must follow this list exactly.
     */
    protected SomeGoodsDetailActivityBinding(Object _bindingComponent, View _root, LinearLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout bottomLayout, ConstraintLayout titleLayout, CommonEmptyView emptyView, ComposeView composeView, FrameLayout frameOne, FragmentContainerView fragmentContainer, FrameLayout frameTwo, FrameLayout frameThree, FrameLayout frameFour, FrameLayout frameFive, FrameLayout frameSix, FrameLayout dbFrameLayout, FrameLayout frameEight, FrameLayout frameSeven, FrameLayout frameNine, FrameLayout frameTen, FrameLayout frameEleven, FrameLayout frameTwelve, FrameLayout frameThirteen, LinearLayout infoLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven, ImageView imageEight, ImageView imageNine, ImageView imageTen, ImageView imageEleven, LottieAnimationView animationView, SomeCustomPayLayoutBinding customPayBinding, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour, LinearLayout sectionFive, LinearLayout sectionSix, LinearLayout sectionSeven, LinearLayout sectionEight, LinearLayout sectionNine, LinearLayout sectionTen, LinearLayout sectionEleven, NestedScrollView scrollView, PriceView priceViewOne, PriceView priceViewTwo, RelativeLayout relativeOne, ConstraintLayout constraintOne, RelativeLayout relativeTwo, RelativeLayout relativeThree, RelativeLayout relativeFour, ConstraintLayout constraintTwo, ConstraintLayout constraintThree, RippleTextView rippleText, SwipeRefreshLayout swipeRefresh, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, TextView ninthTextView, TextView textTen, TextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen, TextView textFifteen, TextView textSixteen, TextView textSeventeen, TextView textEighteen, TextView textNineteen, TextView textTwenty, TextView textTwentyOne, View firstView, View secondView, View thirdView) {
        // The third argument tells ViewDataBinding how many local observable fields it must track
        // for this binding; here that count is 1.
        super(_bindingComponent, _root, 1);
        // Each parameter is stored exactly as received, with no null check, so whether a given
        // view may be null depends entirely on what the caller passes.
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.titleLayout = titleLayout;
        this.emptyView = emptyView;
        this.composeView = composeView;
        this.frameOne = frameOne;
        this.fragmentContainer = fragmentContainer;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.frameSix = frameSix;
        this.dbFrameLayout = dbFrameLayout;
        this.frameEight = frameEight;
        this.frameSeven = frameSeven;
        this.frameNine = frameNine;
        this.frameTen = frameTen;
        this.frameEleven = frameEleven;
        this.frameTwelve = frameTwelve;
        this.frameThirteen = frameThirteen;
        this.infoLayout = infoLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.animationView = animationView;
        this.customPayBinding = customPayBinding;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.sectionSeven = sectionSeven;
        this.sectionEight = sectionEight;
        this.sectionNine = sectionNine;
        this.sectionTen = sectionTen;
        this.sectionEleven = sectionEleven;
        this.scrollView = scrollView;
        this.priceViewOne = priceViewOne;
        this.priceViewTwo = priceViewTwo;
        this.relativeOne = relativeOne;
        this.constraintOne = constraintOne;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.relativeFour = relativeFour;
        this.constraintTwo = constraintTwo;
        this.constraintThree = constraintThree;
        this.rippleText = rippleText;
        this.swipeRefresh = swipeRefresh;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.ninthTextView = ninthTextView;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;
        this.textTwentyOne = textTwentyOne;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Builds a fresh view tree; all lookups of child views happen inside the base class and the
     * subclass, not in this method.
     */
    public static SomeGoodsDetailActivityBinding inflate(LayoutInflater inflater) {
        // The default component is whatever was set through DataBindingUtil.setDefaultComponent,
        // and null if nothing was set.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // inflateInternal inflates the layout with no parent and without attaching it, then
        // returns the binding object mapped to this layout id; the cast relies on that object
        // being of this type.
        return (SomeGoodsDetailActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.some_goods_detail_activity, null, false, defaultComponent);
    }

    public static SomeGoodsDetailActivityBinding bind(View view) {
        // Wraps an existing view tree instead of inflating a new one, using the same default
        // component and layout id as inflate, so view should be the root of a tree built from
        // some_goods_detail_activity.
        return (SomeGoodsDetailActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.some_goods_detail_activity);
    }
}
