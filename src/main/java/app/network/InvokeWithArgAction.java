/*
 * Binds a one-argument callback to a ListViewType item so it can be passed where a no-argument
 * action is expected. Each invoke calls block with that same item and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Kotlin function lambda Function0<Unit> that calls block.invoke(item).
public final class InvokeWithArgAction implements Function0 {
    private Function1 block;
    private ListViewType item;

    @Override
    public final Object invoke() {
        block.invoke(item);
        return Unit.INSTANCE;
    }

    public InvokeWithArgAction(Function1 block, ListViewType item) {
        this.block = block;
        this.item = item;
    }
}
