/*
 * A Function0 that, when invoked, hands the held SSMApp to SSMApp.dispatch inside a one-element
 * array and returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.SSMApp;

public final class InitAction implements Function0<Unit> {
    private SSMApp app;

    public InitAction(SSMApp app) {
        this.app = app;
    }

    @Override
    public final Unit invoke() {
        Object[] args = {this.app};
        int first = MessagingKt.asBinder();
        int second = MessagingKt.asBinder();
        int third = MessagingKt.asBinder();
        // The value from the fourth asBinder() call is passed first, followed by the three earlier
        // values in reverse call order.
        return (Unit) SSMApp.dispatch(
                -1960641258,
                1960641259,
                MessagingKt.asBinder(),
                third,
                second,
                first,
                args
        );
    }
}
