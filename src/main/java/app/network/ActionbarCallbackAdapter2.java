/*
 * Sends every action bar custom action to the pay activity it was built with, by calling a static
 * handler on that activity.
 */
package app.network;

import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback;

public final class ActionbarCallbackAdapter2 implements ActionbarCallback {
    private GlobalPayActivity activity;

    @Override
    public final void onCustomAction(int i) {
        // The action id i is ignored, so each custom action runs the same handler.
        GlobalPayActivity.handleCustomAction(this.activity);
    }

    public ActionbarCallbackAdapter2(GlobalPayActivity globalPayActivity) {
        this.activity = globalPayActivity;
    }
}
