/*
 * Ignores its Long argument and calls ComposeFunctions.dispatch with an empty argument array and
 * four PagerStateAction values, returning the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitDispatchLambda implements Function1 {
    @Override
    public final Object invoke(Object event) {
        Long it = (Long) event;
        Object[] args = new Object[0];
        int valueA = PagerStateAction.nextValue();
        int valueB = PagerStateAction.nextValue();
        return (Unit) ComposeFunctions.dispatch(-841325621, PagerStateAction.nextValue(), PagerStateAction.nextValue(), valueB, valueA, 841325622,
                args);
    }
}
