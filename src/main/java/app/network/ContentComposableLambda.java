/*
 * Re-runs InventoryInformationSheet with the modifier, content callback and flag words captured at
 * construction, and takes the composer from the first argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposableLambda implements Function2 {

    private Modifier modifier;

    private Function0 content;

    private int changed;

    private int flags;

    public ContentComposableLambda(Modifier modifier, Function0 content, int changed, int flags) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Bit 0 is set on changed before updateChangedFlags, so a stored 0 becomes 1. flags passes
        // through untouched, and the second argument is unused.
        InventoryInformationSheetKt.InventoryInformationSheet(this.modifier, this.content, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
