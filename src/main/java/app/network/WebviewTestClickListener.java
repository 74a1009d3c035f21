/*
 * On click, hands the stored component and webview binding to ComponentImpl.bindWebview; both
 * references are fixed at construction.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.cart.databinding.WebviewTestBinding;

public final class WebviewTestClickListener implements View.OnClickListener {
    private WebviewTestBinding binding;
    private ComponentImpl component;
    public WebviewTestClickListener(ComponentImpl component, WebviewTestBinding binding){
        this.component = component;
        this.binding = binding;
    }
    @Override
    public void onClick(View v) {
        ComponentImpl.bindWebview(component, binding);
    }
}
