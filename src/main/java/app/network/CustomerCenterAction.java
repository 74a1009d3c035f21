/*
 * Turns a one-argument callback into a no-argument action that passes MyPageMenu.CustomerCenter
 * each time it runs and then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CustomerCenterAction implements Function0 {
    private Function1 onAction;

    public CustomerCenterAction(Function1 function1) {
        this.onAction = function1;
    }

    @Override
    public Object invoke() {
        this.onAction.invoke(MyPageMenu.CustomerCenter);
        return Unit.INSTANCE;
    }
}
