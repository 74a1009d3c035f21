/*
 * Forwards a click to the stored callback with MyPageMenu.MembershipMain, discards the callback's
 * return value and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MembershipMainClickAction implements Function0 {
    private Function1 onClick;

    public MembershipMainClickAction(Function1 onClick) {
        this.onClick = onClick;
    }

    public final Object invoke() {
        this.onClick.invoke(MyPageMenu.MembershipMain);
        return Unit.INSTANCE;
    }
}
