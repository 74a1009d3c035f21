/*
 * Click callback with no arguments. Each call passes MyPageMenu.SinsangCash to the handler
 * captured at construction and returns Unit, so one shared handler can tell the menu entries
 * apart.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CashMenuClickLambda implements Function0 {
    private Function1 onClick;

    public CashMenuClickLambda(Function1 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(MyPageMenu.SinsangCash);
        return Unit.INSTANCE;
    }
}
