/*
 * Declares the data binding for the activity_ssd_pay layout, holding typed references to a
 * constraint layout, a Compose view, a web view and a swipe refresh layout, which a subclass
 * constructor fills in. The static inflate method creates a new, unattached binding, while bind
 * wraps a view that is already inflated; both use the default binding component.
 */
package net.dravonix.ssmarket.feature.some.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySsdPayBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clickArea;
    public final androidx.compose.ui.platform.ComposeView cvTooltip;
    public final android.webkit.WebView webView;
    private androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    protected ActivitySsdPayBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clickArea
        , androidx.compose.ui.platform.ComposeView cvTooltip
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.webkit.WebView webView
    ) {
        // Zero is the count of observed local fields, since this layout binds no variables.
        super(_bindingComponent, _root, 0);
        this.clickArea = clickArea;
        this.cvTooltip = cvTooltip;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    public static ActivitySsdPayBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivitySsdPayBinding)ViewDataBinding.inflateInternal(inflater, x.R.layout.activity_ssd_pay, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySsdPayBinding bind(@NonNull View view) {
        return (ActivitySsdPayBinding)bind(DataBindingUtil.getDefaultComponent(), view, x.R.layout.activity_ssd_pay);
    }

}
