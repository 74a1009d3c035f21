/*
 * Restart lambda for an inventory item card: it keeps the card's arguments and, when invoked with
 * a composer, calls itemCard again with them.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableStateWrapper implements Function2 {
    private int changed;
    private Function1 onItemClick;
    private InventoryItem item;
    private Function0 action;
    private Modifier modifier;
    private int flags;

    @Override
    public final Object invoke(Object composer, Object value) {
        InventoryItem item2 = this.item;
        Modifier modifier3 = this.modifier;
        Function1 onItemClick2 = this.onItemClick;
        Function0 action2 = this.action;
        int i = this.changed;
        int i2 = this.flags;
        Composer composer3 = (Composer) composer;
        // Sets the lowest bit of the saved changed mask before updateChangedFlags adjusts it, so a
        // mask of 6 becomes 7; flags is passed through unchanged.
        int changed2 = i | 1;
        // The second argument is only cast: a non-Integer value throws ClassCastException, and an
        // Integer is otherwise ignored.
        Integer unused = (Integer) value;
        InventoryItemsKt.itemCard(item2, modifier3, onItemClick2, action2, composer3, RecomposeScopeImplKt.updateChangedFlags(changed2), i2);
        return Unit.INSTANCE;
    }

    public ComposableStateWrapper(InventoryItem item2, Modifier modifier2, Function1 onItemClick2, Function0 action2, int changed2, int flags2) {
        item = item2;
        modifier = modifier2;
        onItemClick = onItemClick2;
        action = action2;
        changed = changed2;
        flags = flags2;
    }
}
