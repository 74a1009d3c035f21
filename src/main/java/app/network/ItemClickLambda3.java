/*
 * Click callback that hands the captured ListItem2's value to the onItemClick handler, then
 * returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickLambda3 implements Function0 {
    private ListItem2 item;
    private Function1 onItemClick;

    public ItemClickLambda3(Function1 onItemClick, ListItem2 listItem) {
        this.onItemClick = onItemClick;
        this.item = listItem;
    }

    @Override
    public final Object invoke() {
        // value is read when the click happens, not at construction.
        onItemClick.invoke(item.value);
        return Unit.INSTANCE;
    }
}
