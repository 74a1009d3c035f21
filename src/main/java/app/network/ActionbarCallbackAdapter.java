/*
 * Forwards action bar custom-action callbacks to DeliveryPayActivity by calling its static
 * handleCustomAction with the activity held since construction.
 */
package app.network;

import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback;

public final class ActionbarCallbackAdapter implements ActionbarCallback {
    private final DeliveryPayActivity activity;

    public ActionbarCallbackAdapter(DeliveryPayActivity deliveryPayActivity) {
        this.activity = deliveryPayActivity;
    }

    @Override // net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
    public final void onCustomAction(int i) {
        // The action id is ignored, so every custom action takes the same path.
        DeliveryPayActivity.handleCustomAction(this.activity);
    }
}
