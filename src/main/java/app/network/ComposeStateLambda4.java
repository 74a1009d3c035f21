/*
 * Adapts a captured SettingsItem to the two-argument function shape a composable takes, passing it
 * with the composer and unboxed change flags to ComposeContentFactory.composeState.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeStateLambda4 implements Function2 {
    private SettingsItem $item;

    public ComposeStateLambda4(SettingsItem item) {
        this.$item = item;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The Integer cast fails with ClassCastException if changed is not a boxed int; composer
        // is cast to Composer the same way.
        return ComposeContentFactory.composeState(this.$item, (Composer) composer, ((Integer) changed).intValue());
    }
}
