/*
 * Function0 that binds one ListViewType item to a Function1 callback. Calling it with no arguments
 * passes the stored item to the callback and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectLambda implements Function0 {

    private Function1 onSelect;
    private ListViewType item;

    public ItemSelectLambda(Function1 pOnSelect, ListViewType pItem){
        onSelect = pOnSelect;
        item = pItem;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }
}
