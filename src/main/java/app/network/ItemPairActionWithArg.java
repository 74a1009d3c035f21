/*
 * Zero-argument callback that calls a two-argument handler with the item's target and a captured
 * ItemRef.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemPairActionWithArg implements Function0 {
    private Function2 action;
    private ListItem item;
    private InventoryActions.ItemRef itemRef;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Unlike ItemPairAction, the second argument is the captured itemRef rather than the
        // item's own action. The item must still be an InventoryActions for the cast to succeed.
        this.action.invoke(((InventoryActions) this.item).target, this.itemRef);
        return Unit.INSTANCE;
    }

    public ItemPairActionWithArg(Function2 action, ListItem item, InventoryActions.ItemRef itemRef) {
        this.action = action;
        this.item = item;
        this.itemRef = itemRef;
    }
}
