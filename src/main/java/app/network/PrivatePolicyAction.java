/*
 * Adapts a one-argument callback into a no-argument action that hands it MyPageMenu.PrivatePolicy
 * each time and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrivatePolicyAction implements Function0 {
    private Function1 onSelect;

    public PrivatePolicyAction(Function1 function1) {
        this.onSelect = function1;
    }

    @Override
    public Object invoke() {
        this.onSelect.invoke(MyPageMenu.PrivatePolicy);
        return Unit.INSTANCE;
    }
}
