/*
 * Callback that binds one Service2 item to a selection callback, so a handler taking no arguments
 * can still report which item was chosen.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemSelectAction2 implements Function0 {
    private Function1 onSelect;
    private MyMbsUiState.Success.Service2 item;

    public ItemSelectAction2(Function1 function1, MyMbsUiState.Success.Service2 service2) {
        this.onSelect = function1;
        this.item = service2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Whatever onSelect returns is discarded.
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }
}
