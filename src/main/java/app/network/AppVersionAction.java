/*
 * Adapts a one-argument callback into a no-argument action. Each run passes MyPageMenu.AppVersion
 * to that callback and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AppVersionAction implements Function0 {
    private Function1 onAction;

    public AppVersionAction(Function1 function1) {
        this.onAction = function1;
    }

    @Override
    public Object invoke() {
        this.onAction.invoke(MyPageMenu.AppVersion);
        return Unit.INSTANCE;
    }
}
