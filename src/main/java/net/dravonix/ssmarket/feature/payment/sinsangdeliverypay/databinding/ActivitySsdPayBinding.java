/*
 * Holds typed references to the four views of the activity_ssd_pay layout and offers two ways to
 * obtain them: inflate builds a new view tree from the layout, while bind wraps an existing one.
 * Both use the default DataBindingComponent and cast the result to this type, so the instance
 * returned must be a subclass.
 */
package net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.R;
public abstract class ActivitySsdPayBinding extends ViewDataBinding {

  public final ConstraintLayout clickArea;

  public final ComposeView cvTooltip;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final WebView webView;

  protected ActivitySsdPayBinding(Object _bindingComponent, View _root,
      ConstraintLayout clickArea, ComposeView cvTooltip, SwipeRefreshLayout swipeRefreshLayout,
      WebView webView) {
    // The 0 tells ViewDataBinding there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.clickArea = clickArea;
    this.cvTooltip = cvTooltip;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  public static ActivitySsdPayBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToParent false leaves the new root unattached, so the caller places
    // it.
    return (ActivitySsdPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ssd_pay, null, false, component);
  }

  public static ActivitySsdPayBinding bind(View view) {
    return (ActivitySsdPayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ssd_pay);
  }
}
