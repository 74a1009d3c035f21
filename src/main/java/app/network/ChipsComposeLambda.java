/*
 * Keeps the arguments of one CategorySubMenu call so Compose can run it again as a restart lambda.
 * Each invoke takes the composer from its first argument and repeats the call with the stored
 * list, selection flag, click callback and flag words, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

// Recompose lambda that re-runs CategorySubMenu with the captured arguments.
public final class ChipsComposeLambda implements Function2 {
    private final ImmutableList items;
    private final boolean selected;
    private final Function1 onClick;
    /**
     * Changed-flag word from the original call. Invoke sets bit 0 before passing it on, so a
     * stored 4 is sent to updateChangedFlags as 5.
     */
    private final int changed;
    private final int defaults;

    public ChipsComposeLambda(ImmutableList items, boolean selected, Function1 onClick, int changed, int defaults) {
        this.items = items;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public java.lang.Object invoke(java.lang.Object composer, java.lang.Object index) {
        // The second invoke argument is never read. The defaults word is passed through unchanged,
        // and a non-Composer first argument makes the cast throw.
        CategorySubMenuComposeKt.CategorySubMenu(items, selected, onClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
