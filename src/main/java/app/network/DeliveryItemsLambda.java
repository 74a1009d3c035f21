/*
 * Restart lambda for the cart's delivery items. The constructor captures the enabled flag, UI
 * state, read state, actions and both flag words, and invoke hands them back unchanged, together
 * with the Composer it receives, to CartDeliveryContent.restartDeliveryItems.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DeliveryItemsLambda implements Function2 {
    private CartActions actions;
    /**
     * changedFlags and defaultFlags are the values from the original call and are replayed on
     * every restart; the integer argument of invoke does not replace them.
     */
    private int changedFlags;
    private int defaultFlags;
    private boolean enabled;
    private ReadState readState;
    private CartUiState uiState;

    public DeliveryItemsLambda(boolean enabled, CartUiState uiState, ReadState readState, CartActions actions,
            int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.uiState = uiState;
        this.readState = readState;
        this.actions = actions;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean enabled = this.enabled;
        CartUiState uiState = this.uiState;
        ReadState readState = this.readState;
        CartActions actions = this.actions;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        return CartDeliveryContent.restartDeliveryItems(enabled, uiState, readState, actions, changedFlags,
                defaultFlags, composer);
    }
}
