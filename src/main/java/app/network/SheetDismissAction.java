package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No-argument action that wraps a one-argument dismiss handler and sends it through
 * SheetComposables.dispatch.
 */
public final class SheetDismissAction implements Function0 {
    private Function1 onDismiss;

    public SheetDismissAction(Function1 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The only slot is the wrapped handler.
        Object[] args = {this.onDismiss};
        // The first two codes are taken before the third and passed after it.
        int firstCode = DispatchCode.value();
        int secondCode = DispatchCode.value();
        // Java evaluates left to right, so the inline DispatchCode.value() calls run third and
        // fourth, after firstCode and secondCode.
        return (Unit) SheetComposables.dispatch(1347523347, -1347523345, DispatchCode.value(), firstCode, secondCode, args, DispatchCode.value());
    }
}
