/*
 * Adapts a composable call to the two-argument Function2 shape. The constructor captures content,
 * modifier, enabled state and two flag ints, and each invoke forwards them with the supplied
 * Composer to ComposableFactory2.composeWithModifier.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoolParamComposable implements Function2 {
    private Function0 content;
    private Modifier modifier;
    private boolean enabled;
    private int flags;
    private int changedFlags;

    public BoolParamComposable(Function0 content, Modifier modifier, boolean enabled, int flags, int changedFlags) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableFactory2.composeWithModifier(
                content, modifier, enabled, flags, changedFlags,
                (Composer) composer);
    }
}
