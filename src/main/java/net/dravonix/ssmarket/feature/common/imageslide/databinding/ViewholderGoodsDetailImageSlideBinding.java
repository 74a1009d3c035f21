/*
 * Declares the typed binding for the goods-detail image-slide layout: handles for its container
 * layouts, image, text, list and pager views, plus two bindable variables, enabled and taskState.
 * The constructor receives every view handle from the runtime and only stores them. inflate and
 * bind create instances through the data-binding runtime using this layout's id, and the two
 * variable setters are abstract, so a concrete binding class supplies the update logic. Some
 * handles are public final, and others are private with no accessor shown.
 */
package net.dravonix.ssmarket.feature.common.imageslide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.network.TaskState;
import app.network.ResourceIds12;

public abstract class ViewholderGoodsDetailImageSlideBinding extends ViewDataBinding {
  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout contentLayout;

  /**
   * A ComposeView lets Compose content be placed inside this view-based layout.
   */
  public final ComposeView composeView;

  private ConstraintLayout headerLayout;

  public final ConstraintLayout indicatorLayout;

  private ImageView ivBadge;

  private ImageView ivClose;

  public final ImageView ivIcon;

  public final ImageView ivImage;

  private ImageView ivPlay;

  private ImageView ivShare;

  private ImageView ivWish;

  public final LinearLayout llOptions;

  public final LinearLayout llThumbnails;

  public final ConstraintLayout rootLayout;

  public final RecyclerView rvImages;

  public final TextView tvBrand;

  public final TextView tvCaption;

  public final TextView tvDelivery;

  private TextView tvDiscount;

  public final TextView tvName;

  private TextView tvOriginalPrice;

  private TextView tvPageCount;

  private TextView tvPrice;

  public final TextView tvRating;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  public final View vDivider;

  public final View vSpace;

  public final ViewPager2 viewPager;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected TaskState mTaskState;

  protected ViewholderGoodsDetailImageSlideBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      ConstraintLayout headerLayout, ConstraintLayout bottomLayout,
      ConstraintLayout indicatorLayout, ComposeView composeView, ImageView ivClose,
      ImageView ivShare, ImageView ivWish, ImageView ivImage, ImageView ivIcon, ImageView ivBadge,
      ImageView ivPlay, LinearLayout llOptions, LinearLayout llThumbnails, RecyclerView rvImages,
      TextView tvPageCount, TextView tvTitle, TextView tvSubtitle, TextView tvPrice,
      TextView tvDiscount, TextView tvName, TextView tvOriginalPrice, TextView tvDelivery,
      TextView tvBrand, TextView tvCaption, TextView tvRating, View vDivider, View vSpace,
      ViewPager2 viewPager) {
    // The final 0 means the binding observes no local observable fields; changes come only through
    // the setters.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.bottomLayout = bottomLayout;
    this.indicatorLayout = indicatorLayout;
    this.composeView = composeView;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivWish = ivWish;
    this.ivImage = ivImage;
    this.ivIcon = ivIcon;
    this.ivBadge = ivBadge;
    this.ivPlay = ivPlay;
    this.llOptions = llOptions;
    this.llThumbnails = llThumbnails;
    this.rvImages = rvImages;
    this.tvPageCount = tvPageCount;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvPrice = tvPrice;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvDelivery = tvDelivery;
    this.tvBrand = tvBrand;
    this.tvCaption = tvCaption;
    this.tvRating = tvRating;
    this.vDivider = vDivider;
    this.vSpace = vSpace;
    this.viewPager = viewPager;
  }

  public final TaskState getTaskState() {
    return mTaskState;
  }

  /**
   * Inflates with no parent and attach false, so the caller must attach the returned root to a
   * container.
   */
  public static ViewholderGoodsDetailImageSlideBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ViewholderGoodsDetailImageSlideBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds12.LayoutIds.viewholder_goods_detail_image_slide, null, false, defaultComponent);
  }

  /**
   * The view must carry this layout's root tag, or the mapper throws instead of returning a
   * binding.
   */
  public static ViewholderGoodsDetailImageSlideBinding bind(View view) {
    return (ViewholderGoodsDetailImageSlideBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds12.LayoutIds.viewholder_goods_detail_image_slide);
  }

  /**
   * Abstract here; the concrete binding is expected to store the value and mark it for the next
   * executeBindings pass.
   */
  public abstract void setEnabled(Boolean enabled);

  public abstract void setTaskState(TaskState taskState);
}
