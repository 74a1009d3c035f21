/*
 * Two-argument callback that renders a cart option: it keeps the option, modifier, callback and
 * two ints from construction, then forwards them with the composer to ComposeRenderer.render.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda4 implements Function2 {
    private CartOption cartOption;
    private Modifier modifier;
    private ActionCallback2 callback;
    private int flags;
    private int count;

    public ComposeContentLambda4(CartOption cartOption, Modifier modifier, ActionCallback2 callback, int flags, int count) {
        this.cartOption = cartOption;
        this.modifier = modifier;
        this.callback = callback;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object int2) {
        CartOption option = cartOption;
        Modifier mod = modifier;
        ActionCallback2 cb = callback;
        int tag = flags;
        int id = count;
        Composer composerObj = (Composer) composer;
        Integer intId = (Integer) int2;
        // The first argument must be a Composer and the second an Integer, or the casts above
        // throw; render's result is returned unchanged.
        return ComposeRenderer.render(option, mod, cb, tag, id, composerObj);
    }
}
