/*
 * Abstract binding for the activity_emergency layout that exposes its WebView and offers inflate
 * and bind entry points using the default DataBindingComponent. The concrete subclass is picked by
 * the module's mapper from the layout id.
 */
package net.dravonix.ssmarket.feature.common.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds8;

public abstract class ActivityEmergencyBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped views.
   */
  public final WebView webView;

  protected ActivityEmergencyBinding(Object _bindingComponent, View _root, WebView webView) {
    // The final 0 means this layout tracks zero observable fields.
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }

  public static ActivityEmergencyBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflated without a parent and not attached, so the caller must add the root to a view
    // hierarchy.
    return ((ActivityEmergencyBinding)(ViewDataBinding.<ActivityEmergencyBinding>inflateInternal(inflater, ResourceIds8.LayoutIds.activity_emergency, null, false, component)));
  }

  public static ActivityEmergencyBinding bind(View view) {
    return (ActivityEmergencyBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds8.LayoutIds.activity_emergency);
  }
}
