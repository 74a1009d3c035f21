/*
 * Binds a fixed Service2 item to a one-argument callback so it can be handed out as a no-argument
 * action; each invoke passes that same item to block and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BinderCallback implements Function0 {
    private Function1 block;
    private MyMbsUiState.Success.Service2 item;

    public BinderCallback(Function1 function1, MyMbsUiState.Success.Service2 service2) {
        this.block = function1;
        this.item = service2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.block.invoke(this.item);
        return Unit.INSTANCE;
    }
}
