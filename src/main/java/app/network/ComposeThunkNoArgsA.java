/*
 * Invokes ComposableFactory2.dispatch with an empty argument array and returns its result cast to
 * Unit.
 */
package app.network;

import common.runtime.support.AppRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeThunkNoArgsA implements Function0 {
    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        // Java evaluates arguments left to right, so nextInt is called for t0, then t1, then the
        // first and the sixth dispatch arguments, in that order.
        int t0 = AppRuntime.nextInt(),
            t1 = AppRuntime.nextInt();

        // Forwards to the shared dispatcher without arguments.
        return (Unit) ComposableFactory2.dispatch(
                AppRuntime.nextInt(), args, t0, t1, 747499691, AppRuntime.nextInt(), -747499680
        );
    }
}
