/*
 * Keeps the modifier and changed-flag word of one PlaceholderCompose.PlaceholderInt call. Each
 * invoke repeats that call on the composer it is given and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose lambda that re-runs PlaceholderInt with the captured modifier and flags.
public final class ModifierIntComposeLambda implements Function2 {
    private final Modifier modifier;
    /**
     * Changed-flag word from the first call. It is ORed with 1 before updateChangedFlags, so a
     * stored 6 is sent as 7.
     */
    private final int idx;

    public ModifierIntComposeLambda(Modifier modifier, int idx) {
        this.modifier = modifier;
        this.idx = idx;
    }

    @Override
    public java.lang.Object invoke(java.lang.Object composer, java.lang.Object index) {
        // The second invoke argument is unused, and the first must be a Composer or the cast
        // throws.
        PlaceholderCompose.PlaceholderInt(modifier, (Composer)composer,
            RecomposeScopeImplKt.updateChangedFlags(idx | 1));
        return Unit.INSTANCE;
    }
}
