/*
 * Compose callback that draws TitleKt2.ItemHeader again with its captured title, selected state,
 * modifier and flags. It takes the composer from its first argument and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemHeaderContent implements Function2 {
    private String title;
    private boolean selected;
    private Modifier modifier;
    private int changed;
    private int extraFlags;

    public ItemHeaderContent(String title, boolean selected, Modifier modifier, int changed, int extraFlags) {
        super();
        this.title = title;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    public final Object invoke(Object p1, Object p2) {
        // Bit 0 is set on changed before updateChangedFlags, so a stored 0 is passed in as 1;
        // extraFlags is passed through unchanged.
        TitleKt2.ItemHeader(this.title, this.selected, this.modifier, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
