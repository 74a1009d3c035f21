/*
 * Turns a captured event handler into a no-argument callback. Each call sends the Clicked concept
 * event and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickEventAction implements Function0 {
    private Function1 onEvent;

    @Override
    public final Object invoke() {
        this.onEvent.invoke(ConceptEvent.Clicked.INSTANCE);
        return Unit.INSTANCE;
    }

    public ClickEventAction(Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
