/*
 * Click listener that ignores the clicked view and forwards the click to
 * SSDPayActivity.handleClick with the stored activity.
 */
package app.network;

import android.view.View;

public final class ClickListenerHost implements View.OnClickListener {

    private SSDPayActivity activity;

    public ClickListenerHost(SSDPayActivity proxy) {
        this.activity = proxy;
    }

    @Override
    public final void onClick(View view) {
        SSDPayActivity.handleClick(this.activity);
    }
}
