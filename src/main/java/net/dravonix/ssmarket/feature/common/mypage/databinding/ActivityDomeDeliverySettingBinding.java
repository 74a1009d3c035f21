/*
 * View binding for the delivery setting screen, holding a price container, a price field, a centre
 * guideline, a save row, a refresh layout and two text views under a FrameLayout root. inflate
 * creates the layout detached and hands its root to bind. bind looks up each view by id in a fixed
 * order and builds the binding only when all seven are found. A missing view aborts with an
 * exception naming that view's resource, so this class and the layout must keep the same ids.
 */
package net.dravonix.ssmarket.feature.common.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.text.edit.SsmEditText;

import app.network.AppResources4;

public final class ActivityDomeDeliverySettingBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConstraintLayout clPriceContainer;

  public final SsmEditText etPrice;

  private Guideline glCenter;

  public final RelativeLayout rlSave;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvOff;

  public final TextView tvOn;

  private ActivityDomeDeliverySettingBinding(FrameLayout rootView,
      ConstraintLayout clPriceContainer, SsmEditText etPrice,
      Guideline glCenter, RelativeLayout rlSave,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvOff,
      TextView tvOn) {
    this.rootView = rootView;
    this.clPriceContainer = clPriceContainer;
    this.etPrice = etPrice;
    this.glCenter = glCenter;
    this.rlSave = rlSave;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent and attachToParent false returns the layout's own root, which
   * bind then casts to FrameLayout.
   */
  public static ActivityDomeDeliverySettingBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(AppResources4.LayoutRes.activity_dome_delivery_setting, null, false));
  }

  public static ActivityDomeDeliverySettingBinding bind(View rootView) {
    // id is set before each lookup, so after a break it names the first view that was not found.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // error path below.
    missingId: {
      id = AppResources4.IdRes.clPriceContainer;
      ConstraintLayout clPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPriceContainer == null) {
        break missingId;
      }

      id = AppResources4.IdRes.etPrice;
      SsmEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = AppResources4.IdRes.glCenter;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = AppResources4.IdRes.rlSave;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = AppResources4.IdRes.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources4.IdRes.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = AppResources4.IdRes.tvOn;
      TextView tvOn = ViewBindings.findChildViewById(rootView, id);
      if (tvOn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ActivityDomeDeliverySettingBinding((FrameLayout) rootView, clPriceContainer,
          etPrice, glCenter, rlSave, swipeRefreshLayout, tvOff, tvOn);
    }
    // getResourceName turns the integer id into a package:type/entry name; for example, a missing
    // etPrice is reported by its id/etPrice entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
