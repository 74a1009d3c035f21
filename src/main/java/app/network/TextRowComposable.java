/*
 * Holds text, a selection state and a Modifier for ItemCellKt.TextRow, and repeats that call with
 * the Composer passed to invoke, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRowComposable implements Function2 {

    public TextRowComposable(final String text, final boolean selected, final Modifier modifier, final int changed, final int defaultFlags) {
        this.text = text;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = defaultFlags;
    }

    /**
     * The second argument is unused. changed gains bit 0 before updateChangedFlags, so 2 becomes 3
     * first, while flags is passed unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ItemCellKt.TextRow(this.text, this.selected, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    private final boolean selected;
    private final Modifier modifier;
    private final int flags;
    private final int changed;
    private final String text;
}
