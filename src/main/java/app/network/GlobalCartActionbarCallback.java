/*
 * Actionbar callback bound to one SomeGlobalCartActivity that answers custom actions by calling
 * handleCustomAction on it.
 */
package app.network;

import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback;
import net.dravonix.ssmarket.feature.some.cart.presentation.container.global.SomeGlobalCartActivity;

public final class GlobalCartActionbarCallback implements ActionbarCallback {
    private SomeGlobalCartActivity activity;

    public GlobalCartActionbarCallback(SomeGlobalCartActivity a) {
        this.activity = a;
    }

    @Override
    public final void onCustomAction(int code) {
        // The action code is not passed on, so every code triggers the same handling.
        activity.handleCustomAction();
    }
}
