package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that sends the logout action to the captured event handler.
 */
public final class EventSenderAction implements Function0 {
    private Function1 onEvent;

    @Override
    public final Object invoke() {
        this.onEvent.invoke(Action.RankEventLogout.INSTANCE);
        return Unit.INSTANCE;
    }

    public EventSenderAction(Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
