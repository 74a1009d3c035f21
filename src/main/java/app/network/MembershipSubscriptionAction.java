/*
 * Forwards a click to the stored callback with MyPageMenu.MembershipSubscriptionManagement,
 * discards the callback's return value and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MembershipSubscriptionAction implements Function0<Unit> {
    private Function1 onClick;

    public MembershipSubscriptionAction(Function1 onClick) {
        this.onClick = onClick;
    }

    public final Unit invoke() {
        this.onClick.invoke(MyPageMenu.MembershipSubscriptionManagement);
        return Unit.INSTANCE;
    }
}
