/*
 * Restart lambda for TagComposeKt.TagCompose that replays the captured modifier, items, changed
 * flags and default mask each time the composer invokes it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

/**
 * ModifierContentLambda5 - restart lambda that recomposes TagComposeKt.TagCompose
 */
public final class ModifierContentLambda5 implements Function2 {
    private ImmutableList items;
    private Modifier modifier;
    private int changed;
    private int mask;

    public ModifierContentLambda5(Modifier modifier, ImmutableList items, int changed, int mask) {
        this.modifier = modifier;
        this.items = items;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // invoke's own changed parameter is unused; this.changed is the captured value. Its lowest
        // bit is set before updateChangedFlags, so a stored 6 becomes 7.
        TagComposeKt.TagCompose(
                modifier,
                items,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.mask
        );
        return Unit.INSTANCE;
    }
}
