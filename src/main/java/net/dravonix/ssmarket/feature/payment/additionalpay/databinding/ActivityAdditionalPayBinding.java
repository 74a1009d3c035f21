/*
 * Declares the view-binding type for the additional-pay screen, whose layout has a swipe-refresh
 * container and a web view. Callers use inflate to build a new view tree, or bind to attach to an
 * existing one.
 */
package net.dravonix.ssmarket.feature.payment.additionalpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ResourceIds17;

public abstract class ActivityAdditionalPayBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    private WebView webView;

    protected ActivityAdditionalPayBinding(Object _bindingComponent, View _root
            , SwipeRefreshLayout swipeRefresh
            , WebView webView
    ) {
        // The final 0 is the count of observed local fields, so this binding never receives
        // field-change callbacks.
        super(_bindingComponent, _root, 0);
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }

    @NonNull
    public static ActivityAdditionalPayBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The parent is null and attachToParent is false, so the returned root is not added to any
        // container.
        return (ActivityAdditionalPayBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds17.LayoutIds.activity_additional_pay,
                null, false, defaultComponent);
    }

    @NonNull
    public static ActivityAdditionalPayBinding bind(@NonNull View view) {
        // The view must be the root of an activity_additional_pay layout, or the binding lookup
        // fails.
        return (ActivityAdditionalPayBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                ResourceIds17.LayoutIds.activity_additional_pay);
    }
}
