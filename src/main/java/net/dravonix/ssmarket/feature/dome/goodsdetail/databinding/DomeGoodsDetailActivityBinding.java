/*
 * Gives screen code typed references to the views of the goods detail data-binding layout, so they
 * need no repeated lookups. A concrete subclass, the object that inflateInternal and bind actually
 * return, finds the views and passes them up through the constructor, which stores each one. The
 * two static factories either inflate the layout fresh or wrap a view that is already inflated.
 * Both resolve the layout through AppResources2. A view model field tagged for data binding gives
 * layout expressions access to DomeGoodsDetailViewModel.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.databinding;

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

import net.dravonix.ssmarket.core.appbase.view.common.RippleImageView;
import net.dravonix.ssmarket.core.appbase.view.common.RippleTextView;
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.CommonEmptyView;
import net.dravonix.ssmarket.core.ui.priceview.PriceView;
import net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.DomeGoodsDetailViewModel;

import app.network.AppResources2;

/**
 * Being abstract, this type is never built directly; callers get the concrete binding that the
 * data binding library maps to this layout, and treat it through this type.
 */
public abstract class DomeGoodsDetailActivityBinding extends ViewDataBinding {

  /**
   * Public final view fields are set once in the constructor and never reassigned, so a caller may
   * keep a reference for the whole life of the binding.
   */
  public final LinearLayout llHeader;

  public final ConstraintLayout clContainer;

  private ConstraintLayout clContent;

  public final CommonEmptyView emptyView;

  public final ComposeView composeTop;

  public final ComposeView composeBottom;

  public final ComposeView composeFloating;

  public final FrameLayout flContent;

  public final FragmentContainerView fragmentContainer;

  private FrameLayout flLayer1;

  private FrameLayout flLayer2;

  private FrameLayout flLayer3;

  private LinearLayout llContainer;

  public final ImageView ivBack;

  private ImageView ivItem1;

  public final ImageView ivCart;

  public final ImageView ivIcon;

  private ImageView ivItem2;

  private ImageView ivItem3;

  private ImageView ivItem4;

  private ImageView ivItem5;

  private ImageView ivItem6;

  private ImageView ivItem7;

  private ImageView ivItem8;

  public final LinearLayout llRow1;

  public final LinearLayout llRow2;

  public final LinearLayout llRow3;

  public final LinearLayout llRow4;

  public final LinearLayout llRow5;

  public final LinearLayout llRow6;

  public final LinearLayout llRow7;

  public final LinearLayout llRow8;

  public final LinearLayout llRow9;

  public final LinearLayout llRow10;

  private LinearLayout llRow11;

  public final LinearLayout llRow12;

  public final LinearLayout llRow13;

  public final LinearLayout llRow14;

  public final LinearLayout llRow15;

  /**
   * This row is a FrameLayout, unlike the LinearLayout rows before it, so code that treats the
   * rows alike must not cast it to LinearLayout.
   */
  public final FrameLayout flRow16;

  public final NestedScrollView scrollView;

  public final PriceView priceOriginal;

  public final PriceView priceSale;

  public final RippleImageView ivHeart;

  public final RippleImageView ivShareSns;

  public final RelativeLayout rlBuy;

  public final RelativeLayout rlCart;

  public final RelativeLayout rlOrder;

  public final RelativeLayout rlReview;

  public final RelativeLayout rlOption;

  public final RelativeLayout rlDelivery;

  public final RelativeLayout rlQna;

  public final RippleTextView tvBuy;

  public final TextView tvBrand;

  public final TextView tvCategory;

  public final TextView tvCoupon;

  public final SwipeRefreshLayout srlRefresh;

  public final TextView tvDelivery;

  public final TextView tvDiscount;

  public final TextView tvOption;

  public final TextView tvOptionPrice;

  private TextView tvDescription;

  public final TextView tvOrigin;

  public final TextView tvPeriod;

  public final TextView tvPrice;

  public final TextView tvReview;

  public final TextView tvReviewCount;

  public final TextView tvSeller;

  public final TextView tvShipping;

  public final TextView tvSoldOut;

  public final TextView tvStock;

  public final TextView tvSubtitle;

  public final TextView tvTag;

  private TextView tvNotice;

  private TextView tvGuide;

  public final TextView tvTitle;

  public final View viewDivider1;

  public final View viewDivider2;

  public final View viewDivider3;

  @Bindable
  protected DomeGoodsDetailViewModel mViewModel;

  /**
   * Parameters arrive in the same order the fields are declared. Many neighbours share a type,
   * such as the LinearLayout rows, the ImageView items and the TextView labels, so swapping two of
   * them in the subclass call still compiles but wires views to the wrong fields.
   */
  protected DomeGoodsDetailActivityBinding(Object _bindingComponent, View _root, LinearLayout llHeader,
      ConstraintLayout clContainer, ConstraintLayout clContent, CommonEmptyView emptyView,
      ComposeView composeTop, ComposeView composeBottom, ComposeView composeFloating,
      FrameLayout flContent, FragmentContainerView fragmentContainer, FrameLayout flLayer1,
      FrameLayout flLayer2, FrameLayout flLayer3, LinearLayout llContainer,
      ImageView ivBack, ImageView ivItem1, ImageView ivCart, ImageView ivIcon,
      ImageView ivItem2, ImageView ivItem3, ImageView ivItem4, ImageView ivItem5, ImageView ivItem6,
      ImageView ivItem7, ImageView ivItem8, LinearLayout llRow1,
      LinearLayout llRow2, LinearLayout llRow3, LinearLayout llRow4,
      LinearLayout llRow5, LinearLayout llRow6, LinearLayout llRow7, LinearLayout llRow8,
      LinearLayout llRow9, LinearLayout llRow10, LinearLayout llRow11,
      LinearLayout llRow12, LinearLayout llRow13, LinearLayout llRow14, LinearLayout llRow15,
      FrameLayout flRow16, NestedScrollView scrollView, PriceView priceOriginal, PriceView priceSale,
      RippleImageView ivHeart, RippleImageView ivShareSns, RelativeLayout rlBuy,
      RelativeLayout rlCart, RelativeLayout rlOrder,
      RelativeLayout rlReview, RelativeLayout rlOption,
      RelativeLayout rlDelivery, RelativeLayout rlQna, RippleTextView tvBuy,
      TextView tvBrand, TextView tvCategory, TextView tvCoupon, SwipeRefreshLayout srlRefresh,
      TextView tvDelivery, TextView tvDiscount, TextView tvOption,
      TextView tvOptionPrice, TextView tvDescription, TextView tvOrigin,
      TextView tvPeriod, TextView tvPrice, TextView tvReview,
      TextView tvReviewCount, TextView tvSeller, TextView tvShipping,
      TextView tvSoldOut, TextView tvStock, TextView tvSubtitle,
      TextView tvTag, TextView tvNotice, TextView tvGuide,
      TextView tvTitle, View viewDivider1, View viewDivider2, View viewDivider3) {
    // The call to super must come first. Its third argument is the local field count that
    // ViewDataBinding uses to size its observer tracking, so it has to match what the concrete
    // subclass registers.
    super(_bindingComponent, _root, 4);
    // Each line copies one parameter into the field of the same name with no null check, so
    // whatever the subclass passes, null included, is stored as it is.
    this.llHeader = llHeader;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.emptyView = emptyView;
    this.composeTop = composeTop;
    this.composeBottom = composeBottom;
    this.composeFloating = composeFloating;
    this.flContent = flContent;
    this.fragmentContainer = fragmentContainer;
    this.flLayer1 = flLayer1;
    this.flLayer2 = flLayer2;
    this.flLayer3 = flLayer3;
    this.llContainer = llContainer;
    this.ivBack = ivBack;
    this.ivItem1 = ivItem1;
    this.ivCart = ivCart;
    this.ivIcon = ivIcon;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.ivItem6 = ivItem6;
    this.ivItem7 = ivItem7;
    this.ivItem8 = ivItem8;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.llRow4 = llRow4;
    this.llRow5 = llRow5;
    this.llRow6 = llRow6;
    this.llRow7 = llRow7;
    this.llRow8 = llRow8;
    this.llRow9 = llRow9;
    this.llRow10 = llRow10;
    this.llRow11 = llRow11;
    this.llRow12 = llRow12;
    this.llRow13 = llRow13;
    this.llRow14 = llRow14;
    this.llRow15 = llRow15;
    this.flRow16 = flRow16;
    this.scrollView = scrollView;
    this.priceOriginal = priceOriginal;
    this.priceSale = priceSale;
    this.ivHeart = ivHeart;
    this.ivShareSns = ivShareSns;
    this.rlBuy = rlBuy;
    this.rlCart = rlCart;
    this.rlOrder = rlOrder;
    this.rlReview = rlReview;
    this.rlOption = rlOption;
    this.rlDelivery = rlDelivery;
    this.rlQna = rlQna;
    this.tvBuy = tvBuy;
    this.tvBrand = tvBrand;
    this.tvCategory = tvCategory;
    this.tvCoupon = tvCoupon;
    this.srlRefresh = srlRefresh;
    this.tvDelivery = tvDelivery;
    this.tvDiscount = tvDiscount;
    this.tvOption = tvOption;
    this.tvOptionPrice = tvOptionPrice;
    this.tvDescription = tvDescription;
    this.tvOrigin = tvOrigin;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvReview = tvReview;
    this.tvReviewCount = tvReviewCount;
    this.tvSeller = tvSeller;
    this.tvShipping = tvShipping;
    this.tvSoldOut = tvSoldOut;
    this.tvStock = tvStock;
    this.tvSubtitle = tvSubtitle;
    this.tvTag = tvTag;
    this.tvNotice = tvNotice;
    this.tvGuide = tvGuide;
    this.tvTitle = tvTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  /**
   * Builds a new view tree for the layout and returns its binding. The root is not attached to any
   * parent, so the caller must install it, for example as the activity's content view.
   */
  public static DomeGoodsDetailActivityBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, so any binding adapters registered there
    // apply to this inflation.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With a null parent and attachToParent false, the root's layout_ attributes have no parent to
    // resolve against and are not applied. The cast succeeds only because this layout resource is
    // mapped to this binding type.
    return (DomeGoodsDetailActivityBinding)ViewDataBinding.inflateInternal(inflater,
        AppResources2.layout.dome_goods_detail_activity, null, false, defaultComponent);
  }

  /**
   * Wraps a view that was already inflated from the same layout instead of inflating a new one,
   * which suits a view tree created elsewhere.
   */
  public static DomeGoodsDetailActivityBinding bind(View view) {
    // Calls ViewDataBinding's static bind with the default component and the same layout id that
    // inflate uses. The cast relies on the view having come from that layout.
    return (DomeGoodsDetailActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        AppResources2.layout.dome_goods_detail_activity);
  }
}
