/*
 * View-binding holder for the chart marker layout. bind looks up four required children under a
 * LinearLayout root and throws if any of them is missing. inflate inflates the layout detached and
 * hands it to bind.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.network.DomeSalesResources;

public final class CustomMarkerViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public LinearLayout llCount;

  public TextView tvContent;

  public TextView tvMax;

  public TextView tvTime;

  private CustomMarkerViewBinding(LinearLayout rootView, LinearLayout llCount,
      TextView tvContent, TextView tvMax, TextView tvTime) {
    this.rootView = rootView;
    this.llCount = llCount;
    this.tvContent = tvContent;
    this.tvMax = tvMax;
    this.tvTime = tvTime;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CustomMarkerViewBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent, so the root element's layout params are not resolved against
    // any container.
    return bind(inflater.inflate(net.dravonix.ssmarket.R.layout.custom_marker_view, null, false));
  }

  public static CustomMarkerViewBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; the return inside
    // it runs only when all four views are found.
    missingId: {
      id = DomeSalesResources.Id.llCount;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = DomeSalesResources.Id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = DomeSalesResources.Id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = DomeSalesResources.Id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CustomMarkerViewBinding((LinearLayout) rootView, llCount, tvContent, tvMax, tvTime);
    }
    // Example: if tvMax is absent, id still holds DomeSalesResources.Id.tvMax, and the exception
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
