/*
 * Wraps a Function1 so its argument is cast to Integer, unboxed and reboxed before delegation;
 * Unit is returned whatever the delegate returns.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class IntFunctionAdapter implements Function1 {
    private final Function1 delegate;

    IntFunctionAdapter(Function1 function1) {
        this.delegate = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        int intValue = ((Integer) p1).intValue();
        this.delegate.invoke(Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }
}
