/*
 * Zero-argument callback that passes an item's target and action to a two-argument handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemPairAction implements Function0 {
    private Function2 action;
    private ListItem item;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The item must be an InventoryActions, or this cast throws ClassCastException.
        this.action.invoke(((InventoryActions) this.item).target, ((InventoryActions) this.item).action);
        return Unit.INSTANCE;
    }

    public ItemPairAction(Function2 action, ListItem item) {
        this.action = action;
        this.item = item;
    }
}
