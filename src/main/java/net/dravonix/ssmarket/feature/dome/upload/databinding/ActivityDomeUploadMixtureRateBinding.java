/*
 * Declares the view fields of the mixture-rate layout and the two ways to get a binding for it:
 * inflating the layout, or attaching to a view already inflated from it. A concrete subclass
 * supplies the views through the protected constructor.
 */
package net.dravonix.ssmarket.feature.dome.upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDomeUploadMixtureRateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvComplete;

  /**
   * The 0 given to super is the number of observable fields, so this layout watches no LiveData or
   * observable.
   */
  protected ActivityDomeUploadMixtureRateBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RecyclerView rvMain, TextView tvComplete,
      TextView tvDescription, View vDivider) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.rvMain = rvMain;
    this.tvComplete = tvComplete;
    this.tvDescription = tvDescription;
    this.vDivider = vDivider;
  }

  /**
   * Unlike the three fields above, tvDescription and vDivider are neither final nor annotated, so
   * code holding the binding can reassign them.
   */
  public TextView tvDescription;

  public View vDivider;

  @NonNull
  public static ActivityDomeUploadMixtureRateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ActivityDomeUploadMixtureRateBinding>inflateInternal(inflater, app.network.DomeUploadResources.Layout.activity_dome_upload_mixture_rate, null, false, defaultComponent);
  }

  /**
   * Uses the same layout resource as inflate, so view is expected to come from that layout.
   */
  public static ActivityDomeUploadMixtureRateBinding bind(@NonNull View view) {
    return (ActivityDomeUploadMixtureRateBinding)bind(DataBindingUtil.getDefaultComponent(), view, app.network.DomeUploadResources.Layout.activity_dome_upload_mixture_rate);
  }
}
