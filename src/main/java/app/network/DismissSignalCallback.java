/*
 * A no-argument callback that, each time it is invoked, passes TabPosition2.End to the wrapped
 * onDismiss handler and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissSignalCallback implements Function0 {
    @Override
    public final Object invoke() {
        this.onDismiss.invoke(TabPosition2.End);
        return Unit.INSTANCE;
    }

    private Function1 onDismiss;
    public DismissSignalCallback(Function1 onDismiss) {
        this.onDismiss = onDismiss;    }
}
