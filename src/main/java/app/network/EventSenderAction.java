package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that sends the refresh event to the captured event handler.
 */
public final class EventSenderAction implements Function0<Unit> {
    private Function1<SomeRankWholesalesEvent, Unit> onEvent;

    @Override
    public final Unit invoke() {
        this.onEvent.invoke(SomeRankWholesalesEvent.Refresh.INSTANCE);
        return Unit.INSTANCE;
    }

    public EventSenderAction(Function1<SomeRankWholesalesEvent, Unit> onEvent) {
        this.onEvent = onEvent;
    }
}
