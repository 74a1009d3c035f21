/*
 * Keeps the modifier and changed-flag word of one PlaceholderCompose.Placeholder call. Each invoke
 * repeats the call on the given composer and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose lambda that re-runs Placeholder with the captured modifier and flags.
public final class ModifierComposeLambda2 implements Function2 {
    private final Modifier modifier;
    /**
     * Changed-flag word of the original call. Bit 0 is forced on when it is passed on, so 2
     * becomes 3.
     */
    private final int idx;

    public ModifierComposeLambda2(Modifier modifier, int idx) {
        this.modifier = modifier;
        this.idx = idx;
    }

    @Override
    public java.lang.Object invoke(java.lang.Object composer, java.lang.Object index) {
        // The index argument is ignored, and only the composer cast is applied.
        PlaceholderCompose.Placeholder(modifier, (Composer)composer,
            RecomposeScopeImplKt.updateChangedFlags(idx | 1));
        return Unit.INSTANCE;
    }
}
