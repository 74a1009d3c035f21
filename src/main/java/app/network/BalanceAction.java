/*
 * Wraps a one-argument callback as a no-argument action. Each run hands MyPageMenu.Balance to it
 * and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BalanceAction implements Function0 {
    private Function1 onAction;

    public BalanceAction(Function1 function) {
        this.onAction = function;
    }

    @Override
    public Object invoke() {
        this.onAction.invoke(MyPageMenu.Balance);
        return Unit.INSTANCE;
    }
}
