/*
 * Click callback with no arguments. Each call passes MyPageMenu.MembershipMain to the one-argument
 * handler captured at construction, then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MembershipMenuClickLambda implements Function0 {
    private Function1 onClick;

    public MembershipMenuClickLambda(Function1 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(MyPageMenu.MembershipMain);
        return Unit.INSTANCE;
    }
}
