/*
 * Gives typed access to the views of the fragment_some_goods_detail_search_listing_ad layout,
 * whose root is a ConstraintLayout. Callers either inflate the layout, which hands the new root to
 * bind, or pass an already inflated root straight to bind. bind looks up each child by id once and
 * keeps the results in final fields, so later access needs no further tree searches.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;

import net.dravonix.ssmarket.R;
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager;

public final class FragmentSomeGoodsDetailSearchListingAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flIndicator;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final View vRow1Bottom;

  @NonNull
  public final View vRow1Middle;

  @NonNull
  public final View vRow2Middle;

  @NonNull
  public final View vRow2Top;

  @NonNull
  public final LoopingViewPager vpMain;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private FragmentSomeGoodsDetailSearchListingAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flIndicator,
      @NonNull PageIndicatorView indicator, @NonNull TextView tvCaption,
      @NonNull View vRow1Bottom, @NonNull View vRow1Middle, @NonNull View vRow2Middle,
      @NonNull View vRow2Top, @NonNull LoopingViewPager vpMain) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flIndicator = flIndicator;
    this.indicator = indicator;
    this.tvCaption = tvCaption;
    this.vRow1Bottom = vRow1Bottom;
    this.vRow1Middle = vRow1Middle;
    this.vRow2Middle = vRow2Middle;
    this.vRow2Top = vRow2Top;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSomeGoodsDetailSearchListingAdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSomeGoodsDetailSearchListingAdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent, while parent
    // can still supply layout params; the view is added below only when attachToParent asks for
    // it, and bind always receives the root.
    View root = inflater.inflate(R.layout.fragment_some_goods_detail_search_listing_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSomeGoodsDetailSearchListingAdBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the exception
    int id;
    // Each lookup that returns null breaks out of this block with id still holding the failing id;
    // reaching the return means all eight children were found.
    missingId: {
      // The root itself must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException before any child lookup runs.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;
      id = R.id.flIndicator;
      FrameLayout flIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flIndicator == null) {
        break missingId;
      }
      id = R.id.indicator;
      PageIndicatorView indicator = (PageIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.tvCaption;
      TextView tvCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }
      id = R.id.vRow1Bottom;
      View vRow1Bottom = ViewBindings.findChildViewById(rootView, id);
      if (vRow1Bottom == null) {
        break missingId;
      }
      id = R.id.vRow1Middle;
      View vRow1Middle = ViewBindings.findChildViewById(rootView, id);
      if (vRow1Middle == null) {
        break missingId;
      }
      id = R.id.vRow2Middle;
      View vRow2Middle = ViewBindings.findChildViewById(rootView, id);
      if (vRow2Middle == null) {
        break missingId;
      }
      id = R.id.vRow2Top;
      View vRow2Top = ViewBindings.findChildViewById(rootView, id);
      if (vRow2Top == null) {
        break missingId;
      }
      id = R.id.vpMain;
      LoopingViewPager vpMain = (LoopingViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new FragmentSomeGoodsDetailSearchListingAdBinding((ConstraintLayout) rootView, clContainer,
          flIndicator, indicator, tvCaption, vRow1Bottom, vRow1Middle, vRow2Middle, vRow2Top,
          vpMain);
    }
    // Only the first missing id is reported: if both indicator and vpMain are absent, the message
    // names indicator, because the lookups stop at the first null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
