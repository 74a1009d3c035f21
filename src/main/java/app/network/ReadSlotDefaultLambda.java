/*
 * A stateless no-argument callback that calls ComposableFactory2.dispatch with an empty array, a
 * fixed int pair and four values from AppRuntime.read.
 */
package app.network;

import com.app.runtime.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReadSlotDefaultLambda implements Function0 {
    public ReadSlotDefaultLambda() {}
    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        // Two reads are stored first, then two more happen inline: the first inline read becomes
        // dispatch's first argument and the second comes after the first constant.
        int firstValue = AppRuntime.read();
        int secondValue = AppRuntime.read();
        // Forwards to the slot dispatcher.
        return (Unit) ComposableFactory2.dispatch(
                AppRuntime.read(), args, firstValue, secondValue, -1004273525, AppRuntime.read(), 1004273534);
    }
}
