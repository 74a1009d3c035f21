/*
 * Wraps a menu handler as a no-argument click callback. Every invoke hands
 * MyPageMenu.AgencyConnecting to that handler and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AgencyConnectingClick implements Function0<Unit> {
    private Function1 onClick;

    @Override
    public final Unit invoke() {
        this.onClick.invoke(MyPageMenu.AgencyConnecting);
        return Unit.INSTANCE;
    }

    public AgencyConnectingClick(Function1 onClick) {
        this.onClick = onClick;
    }
}
