/*
 * Turns a one-argument menu handler into a click callback. Each invoke passes
 * MyPageMenu.MembershipPaymentHistory to the handler and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MembershipPaymentHistoryClick implements Function0<Unit> {
    private Function1 onClick;

    @Override
    public final Unit invoke() {
        this.onClick.invoke(MyPageMenu.MembershipPaymentHistory);
        return Unit.INSTANCE;
    }

    public MembershipPaymentHistoryClick(Function1 onClick) {
        this.onClick = onClick;
    }
}
