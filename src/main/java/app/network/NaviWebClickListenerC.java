/*
 * Keeps an ActivityNaviWebBinding and passes it to NaviWebActivity.goForward on each click. The
 * clicked view itself is not used.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.common.webview.databinding.ActivityNaviWebBinding;

public final class NaviWebClickListenerC implements View.OnClickListener {
    private ActivityNaviWebBinding binding;

    public NaviWebClickListenerC(ActivityNaviWebBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        NaviWebActivity.goForward(binding);
    }
}
