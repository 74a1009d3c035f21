/*
 * Click action for an inventory item: it passes the item's value to onItemClick, then launches a
 * coroutine in the captured scope that runs a DelayedCallback wrapping action.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchedEffectAction implements Function0 {
    private Function0 action;
    private CoroutineScope scope;
    private Function1 onItemClick;
    private InventoryItem item;

    @Override
    public final Object invoke() {
        Function1 function1 = this.onItemClick;
        InventoryItem item2 = this.item;
        CoroutineScope scope2 = this.scope;
        Function0 action2 = this.action;
        // The click callback runs synchronously before the launch, so it always finishes before
        // action can run.
        function1.invoke(item2.value);
        CoroutineLauncher.launch(scope2, null, null, (Function2) new DelayedCallback(action2, null), 3);
        return Unit.INSTANCE;
    }

    public LaunchedEffectAction(Function1 function1, InventoryItem item2, CoroutineScope scope2, Function0 action2) {
        this.onItemClick = function1;
        this.item = item2;
        this.scope = scope2;
        this.action = action2;
    }
}
