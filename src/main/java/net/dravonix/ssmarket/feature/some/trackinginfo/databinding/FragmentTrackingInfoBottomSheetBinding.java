/*
 * Holds typed references to the views of the tracking-info bottom sheet layout and creates
 * instances by inflating that layout or by binding a view that is already inflated. Both inflate
 * overloads and bind use the same TrackingInfoResources layout constant and the default data
 * binding component, so the runtime returns a concrete subclass that has been handed the views of
 * that layout. Three of the views are exposed as public final fields and the other six are kept
 * private.
 */
package net.dravonix.ssmarket.feature.some.trackinginfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.network.TrackingInfoResources;

public abstract class FragmentTrackingInfoBottomSheetBinding extends ViewDataBinding {
  private ConstraintLayout clBottom;

  private LinearLayout clTop;

  @NonNull
  public final ImageView ivClose;

  private ImageView ivEllipse;

  private LinearLayout llTop;

  @NonNull
  public final RecyclerView rvMain;

  private TextView tvBaseLine;

  @NonNull
  public final TextView tvInfo;

  private TextView tvTitle;

  protected FragmentTrackingInfoBottomSheetBinding(Object _bindingComponent, View _root,
      ConstraintLayout clBottom, LinearLayout clTop, ImageView ivClose, ImageView ivEllipse,
      LinearLayout llTop, RecyclerView rvMain, TextView tvBaseLine, TextView tvInfo,
      TextView tvTitle) {
    // The 0 tells the base class that this binding observes no local fields, which matches the
    // subclass's onFieldChange declining every id.
    super(_bindingComponent, _root, 0);
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.ivEllipse = ivEllipse;
    this.llTop = llTop;
    this.rvMain = rvMain;
    this.tvBaseLine = tvBaseLine;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Passes root and attachToRoot straight to the inflater, so a non-null root can supply layout
   * params even when attachToRoot is false.
   */
  @NonNull
  public static FragmentTrackingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTrackingInfoBottomSheetBinding>inflateInternal(inflater, TrackingInfoResources.TrackingInfoLayouts.fragment_tracking_info_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrackingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentTrackingInfoBottomSheetBinding>inflateInternal(inflater, TrackingInfoResources.TrackingInfoLayouts.fragment_tracking_info_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and this layout id, and the cast assumes the runtime maps that
   * layout to a subclass of this type.
   */
  public static FragmentTrackingInfoBottomSheetBinding bind(@NonNull View view) {
    return (FragmentTrackingInfoBottomSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, TrackingInfoResources.TrackingInfoLayouts.fragment_tracking_info_bottom_sheet);
  }
}
