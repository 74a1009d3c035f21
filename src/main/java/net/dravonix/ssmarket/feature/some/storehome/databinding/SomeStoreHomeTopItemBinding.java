/*
 * Keeps a reference to each view of the regular store-home top item layout and offers static
 * methods that inflate the layout or attach to an already inflated view. Both go through the
 * data-binding runtime with the default component. The runtime builds the concrete binding, and
 * that binding fills these fields through the protected constructor. The fields are the way
 * callers reach the views afterwards.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.R;
public abstract class SomeStoreHomeTopItemBinding extends ViewDataBinding {
  /**
   * Parameter order must match the order in which the concrete subclass unpacks its slot array.
   * Several same-typed views lie next to each other, such as the five View parameters at the end,
   * so a swap would not be caught when compiling.
   */
  protected SomeStoreHomeTopItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout clBottomOfTop, ConstraintLayout clNotice, ComposeView cvInactiveTag,
      ComposeView cvRankRolling, ComposeView cvTooltip, FrameLayout flTalkIcon, Group groupCall,
      Group groupMessage, ImageView ivAddTrade, ImageView ivCall, ImageView ivImage,
      ImageView ivMessage, ImageView ivNotice, RelativeLayout rlLoading, SpinKitView spinKit,
      TextView tvAddTrade, TextView tvBuilding, TextView tvCall, TextView tvError, TextView tvMessage,
      TextView tvNotice, TextView tvStoreName, TextView tvTotalGoodsCount,
      TextView tvTotalGoodsCountCaption, TextView tvTradeCount, TextView tvTradeCountCaption,
      TextView tvTradeGoodsCount, TextView tvTradeGoodsCountCaption, View vAddTrade, View vCall,
      View vDivider1, View vDivider2, View vMessage) {
    // Passes zero observable local fields, so nothing observed can mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.clBottomOfTop = clBottomOfTop;
    this.clNotice = clNotice;
    this.cvInactiveTag = cvInactiveTag;
    this.cvRankRolling = cvRankRolling;
    this.cvTooltip = cvTooltip;
    this.flTalkIcon = flTalkIcon;
    this.groupCall = groupCall;
    this.groupMessage = groupMessage;
    this.ivAddTrade = ivAddTrade;
    this.ivCall = ivCall;
    this.ivImage = ivImage;
    this.ivMessage = ivMessage;
    this.ivNotice = ivNotice;
    this.rlLoading = rlLoading;
    this.spinKit = spinKit;
    this.tvAddTrade = tvAddTrade;
    this.tvBuilding = tvBuilding;
    this.tvCall = tvCall;
    this.tvError = tvError;
    this.tvMessage = tvMessage;
    this.tvNotice = tvNotice;
    this.tvStoreName = tvStoreName;
    this.tvTotalGoodsCount = tvTotalGoodsCount;
    this.tvTotalGoodsCountCaption = tvTotalGoodsCountCaption;
    this.tvTradeCount = tvTradeCount;
    this.tvTradeCountCaption = tvTradeCountCaption;
    this.tvTradeGoodsCount = tvTradeGoodsCount;
    this.tvTradeGoodsCountCaption = tvTradeGoodsCountCaption;
    this.vAddTrade = vAddTrade;
    this.vCall = vCall;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vMessage = vMessage;
  }

  private ConstraintLayout clBottomOfTop;

  public final ConstraintLayout clNotice;

  public final ComposeView cvInactiveTag;

  public final ComposeView cvRankRolling;

  public final ComposeView cvTooltip;

  public final FrameLayout flTalkIcon;

  private Group groupCall;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references. Showing or hiding
   * this Group therefore changes all of those views together rather than one by one.
   */
  public final Group groupMessage;

  public final ImageView ivAddTrade;

  public final ImageView ivCall;

  public final ImageView ivImage;

  private ImageView ivMessage;

  private ImageView ivNotice;

  public final RelativeLayout rlLoading;

  private SpinKitView spinKit;

  public final TextView tvAddTrade;

  public final TextView tvBuilding;

  public final TextView tvCall;

  public final TextView tvError;

  private TextView tvMessage;

  public final TextView tvNotice;

  public final TextView tvStoreName;

  public final TextView tvTotalGoodsCount;

  private TextView tvTotalGoodsCountCaption;

  public final TextView tvTradeCount;

  private TextView tvTradeCountCaption;

  public final TextView tvTradeGoodsCount;

  private TextView tvTradeGoodsCountCaption;

  public final View vAddTrade;

  public final View vCall;

  private View vDivider1;

  private View vDivider2;

  public final View vMessage;

  /**
   * Inflates some_store_home_top_item detached from any parent, so the caller decides where the
   * returned root is added.
   */
  public static SomeStoreHomeTopItemBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (SomeStoreHomeTopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.some_store_home_top_item,
        null, false, defaultComponent);
  }

  /**
   * Binds to a view already inflated from some_store_home_top_item. The layout id picks the
   * concrete binding the runtime constructs.
   */
  public static SomeStoreHomeTopItemBinding bind(View view) {
    return (SomeStoreHomeTopItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.some_store_home_top_item);
  }
}
