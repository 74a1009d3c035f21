/*
 * Declares the view holder for the `dome_buyingbalance_page2_item` layout. It keeps direct
 * references to the root FrameLayout, the ripple frame, two images and four text views, and takes
 * no observable fields. `inflate` builds a detached instance with the default binding component,
 * and `bind` wraps an already inflated view. Both go through the layout id, so the instance that
 * comes back is whatever the data-binding runtime registers for that layout.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.ResourceIds;

public abstract class DomeBuyingbalancePage2ItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public FrameLayout flRipple;

  @NonNull
  public ImageView ivLine;

  @NonNull
  public ImageView ivMore;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public TextView tvTemp1;

  /**
   * Views arrive already resolved by the subclass and are stored as they are given.
   */
  protected DomeBuyingbalancePage2ItemBinding(Object _bindingComponent, View _root,
      FrameLayout rootLayout, FrameLayout flRipple, ImageView ivLine, ImageView ivMore,
      TextView tvAmount, TextView tvCreateDate, TextView tvStoreName, TextView tvTemp1) {
    // The 0 is the count of local observable fields, so no listeners are set up for this layout.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.flRipple = flRipple;
    this.ivLine = ivLine;
    this.ivMore = ivMore;
    this.tvAmount = tvAmount;
    this.tvCreateDate = tvCreateDate;
    this.tvStoreName = tvStoreName;
    this.tvTemp1 = tvTemp1;
  }

  @NonNull
  public static DomeBuyingbalancePage2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a root view that is not yet in any hierarchy;
    // the caller must add it.
    return ViewDataBinding.<DomeBuyingbalancePage2ItemBinding>inflateInternal(inflater, net.dravonix.ssmarket.R.layout.dome_buyingbalance_page2_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DomeBuyingbalancePage2ItemBinding bind(@NonNull View view) {
    // The cast assumes the runtime maps this layout id to a subclass of this type.
    return (DomeBuyingbalancePage2ItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, net.dravonix.ssmarket.R.layout.dome_buyingbalance_page2_item);
  }
}
