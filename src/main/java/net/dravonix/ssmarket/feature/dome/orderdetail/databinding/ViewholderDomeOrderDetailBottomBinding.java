/*
 * Declares the binding for the order detail bottom view holder layout. It holds the layout's
 * container, text views and dividers, plus a bindable OrderDetailState that setState supplies.
 * Only a parentless inflate and bind are offered, so the caller must attach the inflated root
 * itself.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeOrderDetailResourceIds;
import app.network.OrderDetailState;

public abstract class ViewholderDomeOrderDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  private ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  private TextView subtitleText;

  @NonNull
  public final TextView priceText;

  private TextView countText;

  @NonNull
  public final TextView actionText;

  private TextView dateText;

  private View divider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View spacer;

  /**
   * Holds the state last passed to setState; the setter's signature accepts null.
   */
  @Bindable
  protected OrderDetailState mState;

  protected ViewholderDomeOrderDetailBottomBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ConstraintLayout contentLayout,
      TextView titleText, TextView subtitleText, TextView priceText, TextView countText,
      TextView actionText, TextView dateText, View divider, View topDivider, View bottomDivider,
      View spacer) {
    // Zero local observable slots, so this base sets up no LiveData or observable field watches.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.actionText = actionText;
    this.dateText = dateText;
    this.divider = divider;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.spacer = spacer;
  }

  /**
   * Abstract; the concrete binding for this layout decides how the given state is applied to the
   * views.
   */
  public abstract void setState(@Nullable OrderDetailState state);

  /**
   * Inflates without a parent, so the root element's layout parameters are not applied until the
   * view is added to one.
   */
  @NonNull
  public static ViewholderDomeOrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ViewholderDomeOrderDetailBottomBinding>inflateInternal(inflater, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_bottom, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default binding component.
   */
  public static ViewholderDomeOrderDetailBottomBinding bind(@NonNull View view) {
    return (ViewholderDomeOrderDetailBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeOrderDetailResourceIds.LayoutIds.viewholder_dome_order_detail_bottom);
  }
}
