/*
 * Holds a direct reference to each view of the premium store-home top item layout. It offers two
 * static entry points: one inflates that layout and one attaches to a view already inflated from
 * it. Both go through the data-binding runtime with the default binding component. The runtime
 * builds the concrete binding and hands every located view to the protected constructor. Callers
 * then reach views through the public fields instead of looking them up by id, and there is
 * nothing to set on the binding before use.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.core.ui.domestoreinfo.slidegoods.SlideItemRecyclerView;
import net.dravonix.ssmarket.core.ui.text.marquee.MarqueeTextView;

import net.dravonix.ssmarket.R;
public abstract class SomeStoreHomePremiumTopItemBinding extends ViewDataBinding {
  /**
   * Parameters arrive in exactly the order the concrete subclass unpacks its indexed view array.
   * Many neighbouring parameters share a type, such as the nine TextViews, so swapping two would
   * still compile but would wire the wrong view to a field.
   */
  protected SomeStoreHomePremiumTopItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout clDarkTop, ConstraintLayout clError, ConstraintLayout clTop, ComposeView cvNotice,
      ComposeView cvRankRolling, ComposeView cvStoreImage, ComposeView cvStoreInfoButton, ComposeView cvTooltip,
      ComposeView cvTraderButton, FrameLayout flTalkIcon, ImageView ivBottomGradient, ImageView ivError,
      ImageView ivLocation, ImageView ivStoreBackground, ImageView ivTopGradient, LinearLayout llStoreInfo,
      SlideItemRecyclerView rvGoodsItems, SpinKitView spinKit, TextView tvDomeStoreName, TextView tvError,
      TextView tvHorizontalFirstContent, TextView tvHorizontalFirstTitle, TextView tvHorizontalSecondContent,
      TextView tvHorizontalSecondTitle, TextView tvHorizontalThirdContent, TextView tvHorizontalThirdTitle,
      TextView tvLocation, MarqueeTextView tvMarquee, TextView tvTradeCount, View vBottomBlackMargin,
      View vBottomRightRadius) {
    // The 0 is the number of observable local fields the base class tracks, so no property change
    // on a bound object can start a rebind of this layout.
    super(_bindingComponent, _root, 0);
    this.clDarkTop = clDarkTop;
    this.clError = clError;
    this.clTop = clTop;
    this.cvNotice = cvNotice;
    this.cvRankRolling = cvRankRolling;
    this.cvStoreImage = cvStoreImage;
    this.cvStoreInfoButton = cvStoreInfoButton;
    this.cvTooltip = cvTooltip;
    this.cvTraderButton = cvTraderButton;
    this.flTalkIcon = flTalkIcon;
    this.ivBottomGradient = ivBottomGradient;
    this.ivError = ivError;
    this.ivLocation = ivLocation;
    this.ivStoreBackground = ivStoreBackground;
    this.ivTopGradient = ivTopGradient;
    this.llStoreInfo = llStoreInfo;
    this.rvGoodsItems = rvGoodsItems;
    this.spinKit = spinKit;
    this.tvDomeStoreName = tvDomeStoreName;
    this.tvError = tvError;
    this.tvHorizontalFirstContent = tvHorizontalFirstContent;
    this.tvHorizontalFirstTitle = tvHorizontalFirstTitle;
    this.tvHorizontalSecondContent = tvHorizontalSecondContent;
    this.tvHorizontalSecondTitle = tvHorizontalSecondTitle;
    this.tvHorizontalThirdContent = tvHorizontalThirdContent;
    this.tvHorizontalThirdTitle = tvHorizontalThirdTitle;
    this.tvLocation = tvLocation;
    this.tvMarquee = tvMarquee;
    this.tvTradeCount = tvTradeCount;
    this.vBottomBlackMargin = vBottomBlackMargin;
    this.vBottomRightRadius = vBottomRightRadius;
  }

  /**
   * Every public field is final and assigned once in the constructor, so a binding keeps pointing
   * at the same view instances for its whole life. A field is null only if the layout lacked a
   * view with that id when it was mapped.
   */
  public final ConstraintLayout clError;

  private ConstraintLayout clDarkTop;

  private ConstraintLayout clTop;

  public final ComposeView cvNotice;

  public final ComposeView cvRankRolling;

  public final ComposeView cvStoreImage;

  public final ComposeView cvStoreInfoButton;

  public final ComposeView cvTooltip;

  public final ComposeView cvTraderButton;

  public final FrameLayout flTalkIcon;

  private ImageView ivBottomGradient;

  public final ImageView ivError;

  private ImageView ivLocation;

  public final ImageView ivStoreBackground;

  private ImageView ivTopGradient;

  private LinearLayout llStoreInfo;

  public final SlideItemRecyclerView rvGoodsItems;

  public final SpinKitView spinKit;

  public final TextView tvDomeStoreName;

  public final TextView tvError;

  public final TextView tvHorizontalFirstContent;

  public final TextView tvHorizontalFirstTitle;

  public final TextView tvHorizontalSecondContent;

  public final TextView tvHorizontalSecondTitle;

  public final TextView tvHorizontalThirdContent;

  public final TextView tvHorizontalThirdTitle;

  public final TextView tvLocation;

  public final MarqueeTextView tvMarquee;

  public final TextView tvTradeCount;

  public final View vBottomBlackMargin;

  public final View vBottomRightRadius;

  /**
   * Inflates some_store_home_premium_top_item with no parent and without attaching it, so the
   * caller must add getRoot() to a container itself. The cast holds because the runtime maps that
   * layout id to this binding type.
   */
  public static SomeStoreHomePremiumTopItemBinding inflate(LayoutInflater inflater) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, and it is null if none was set.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (SomeStoreHomePremiumTopItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.some_store_home_premium_top_item, null, false, defaultComponent);
  }

  /**
   * Used when the layout was already inflated elsewhere, such as in a list item. The layout id
   * tells the runtime which concrete binding to construct for the given view.
   */
  public static SomeStoreHomePremiumTopItemBinding bind(View view) {
    return (SomeStoreHomePremiumTopItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.some_store_home_premium_top_item);
  }
}
