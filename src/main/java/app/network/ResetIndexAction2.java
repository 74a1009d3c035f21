/*
 * Behaves like ResetIndexAction: each invoke passes 0 to onIndexChange and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetIndexAction2 implements Function0 {
    private Function1 onIndexChange;

    @Override
    public final Object invoke() {
        onIndexChange.invoke(0);
        return Unit.INSTANCE;
    }

    public ResetIndexAction2(Function1 function1) {
        this.onIndexChange = function1;
    }
}
