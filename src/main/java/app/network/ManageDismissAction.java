/*
 * On invoke, reports the sheet as hidden by passing false to the visibility callback, then calls
 * the dismiss callback and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ManageDismissAction implements Function0 {
    private Function1 onVisibilityChange;

    private Function0 onDismissed;

    public ManageDismissAction(Function1 function1, Function0 function0) {
        this.onVisibilityChange = function1;
        this.onDismissed = function0;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.onVisibilityChange;
        Function0 function0 = this.onDismissed;
        // The order is fixed: the visibility callback always runs before the dismiss callback.
        function1.invoke(false);
        function0.invoke();
        return Unit.INSTANCE;
    }
}
