/*
 * Binds the image slide screen layout to typed fields: two ConstraintLayouts, back and share
 * images, a bottom LinearLayout, a RecyclerView, a ViewPager2, several text labels, a divider and
 * an overlay view. It also carries one bindable ClickEvent variable. The static factories inflate
 * or wrap the layout through the data binding library and cast the result to this type. The
 * subclass supplies every view to the constructor and implements setClickEvent. Unlike the row
 * bindings, inflateWithParent lets the caller choose whether the root is attached to the parent.
 */
package net.dravonix.ssmarket.feature.common.imageslide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import shared.ImageSlideResourceIds;
import shared.ClickEvent;

public abstract class ImageSlideFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  private ImageView ivBack;

  @NonNull
  private ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPage;

  @NonNull
  private TextView tvTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  private TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  private View viewDivider;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ClickEvent clickEvent;

  protected ImageSlideFragmentBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout, ConstraintLayout rootLayout, ImageView ivBack,
      ImageView ivShare, LinearLayout layoutBottom, RecyclerView recyclerView, TextView tvPage,
      TextView tvTitle, TextView tvCount, TextView tvDate, TextView tvName, TextView tvDesc,
      TextView tvEmpty, View viewDivider, View viewOverlay, ViewPager2 viewPager) {
    // Zero observed local fields are registered; the only dynamic input is the click-event
    // variable.
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.tvPage = tvPage;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.tvEmpty = tvEmpty;
    this.viewDivider = viewDivider;
    this.viewOverlay = viewOverlay;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract, so how a new value reaches the views is decided by the concrete subclass.
   */
  public abstract void setClickEvent(@Nullable ClickEvent clickEvent);

  @NonNull
  public static ImageSlideFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
      // With attachToParent true the inflated root is added to parent immediately. With false,
      // parent only supplies layout params and the caller must add the root itself.
      return (ImageSlideFragmentBinding)ViewDataBinding.inflateInternal(inflater, ImageSlideResourceIds.layout.image_slide_fragment, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ImageSlideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
      // No parent is given, so the root's layout_ attributes are not turned into layout params and
      // the view is left unattached.
      return (ImageSlideFragmentBinding)ViewDataBinding.inflateInternal(inflater, ImageSlideResourceIds.layout.image_slide_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static ImageSlideFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout; no inflation happens.
    return (ImageSlideFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, ImageSlideResourceIds.layout.image_slide_fragment);
  }
}
