/*
 * Forwards any action bar custom action to the cart container activity, which opens its guide. The
 * action id is ignored, so every custom action behaves the same.
 */
package app.network;

import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback;
import net.dravonix.ssmarket.feature.some.cart.presentation.container.SomeCartContainerActivity;

public final class CartActionbarCallback implements ActionbarCallback {
    private SomeCartContainerActivity activity;

    public CartActionbarCallback(SomeCartContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCustomAction(int actionId) {
        this.activity.openGuide();
    }
}
