/*
 * Holds a title, a long id, a selection state and a Modifier for ItemCellKt.ItemRow, and repeats
 * that call with the Composer passed to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemRowComposable implements Function2 {

    public ItemRowComposable(final String title, final long id, final boolean selected, final Modifier modifier, final int changed, final int defaultFlags) {
        this.title = title;
        this.id = id;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = defaultFlags;
    }

    /**
     * The second argument is ignored. changed is OR-ed with 1 and passed through
     * updateChangedFlags, so a stored 0 reaches ItemRow as the adjusted form of 1, while flags is
     * passed unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ItemCellKt.ItemRow(this.title, this.id, this.selected, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    private final boolean selected;
    private final Modifier modifier;
    private final long id;
    private final int flags;
    private final int changed;
    private final String title;
}
