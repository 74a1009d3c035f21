/*
 * Follows the same restart pattern as the string wrapper, but for textItem: the captured text,
 * modifier, changed mask and flags are replayed on each invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableTextWrapper implements Function2 {
    private int changed;
    private String text;
    private Modifier modifier;
    private int flags;

    @Override
    public final Object invoke(Object composer, Object value) {
        String text = this.text;
        Modifier modifier3 = this.modifier;
        int i = this.changed;
        int i2 = this.flags;
        Composer composer3 = (Composer) composer;
        // Bit 0 is forced on, so a stored mask of 0 reaches updateChangedFlags as 1; flags goes
        // through untouched, and a non-Integer second argument throws at the cast.
        int changed2 = i | 1;
        Integer unused = (Integer) value;
        InventoryItemsKt.textItem(text, modifier3, composer3, RecomposeScopeImplKt.updateChangedFlags(changed2), i2);
        return Unit.INSTANCE;
    }

    public ComposableTextWrapper(String text2, Modifier modifier2, int changed2, int flags2) {
        text = text2;
        modifier = modifier2;
        changed = changed2;
        flags = flags2;
    }
}
