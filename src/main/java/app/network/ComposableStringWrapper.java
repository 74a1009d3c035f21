/*
 * Keeps the arguments of a string item and, when the composer invokes it, calls
 * InventoryItemsKt.stringItem again with the same text, modifier and flags.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Local wrapper classes for Composable lambdas
public final class ComposableStringWrapper implements Function2 {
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
        // Forces bit 0 of the stored changed mask on, so 4 becomes 5, and then lets
        // updateChangedFlags rework it; the Integer argument is cast but its value is not used.
        int changed2 = i | 1;
        Integer unused = (Integer) value;
        InventoryItemsKt.stringItem(text, modifier3, composer3, RecomposeScopeImplKt.updateChangedFlags(changed2), i2);
        return Unit.INSTANCE;
    }

    public ComposableStringWrapper(String text2, Modifier modifier2, int changed2, int flags2) {
        text = text2;
        modifier = modifier2;
        changed = changed2;
        flags = flags2;
    }
}
