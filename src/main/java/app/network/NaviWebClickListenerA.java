/*
 * Keeps an ActivityNaviWebBinding and passes it to NaviWebActivity.goBack on each click. The
 * clicked view itself is not used.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.common.webview.databinding.ActivityNaviWebBinding;

public final class NaviWebClickListenerA implements View.OnClickListener {
    private ActivityNaviWebBinding binding;

    public NaviWebClickListenerA(ActivityNaviWebBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        NaviWebActivity.goBack(binding);
    }
}
