/*
 * Does the same empty-payload dispatch as UnitActionNoArgs, differing only in the two integer
 * constants passed to LazyLambdaFactory.dispatch. The four nextKey results arrive in reverse order
 * of drawing.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionNoArgsAlt implements Function0 {

    public UnitActionNoArgsAlt() {
    }

    @Override
    public final Object invoke() {
        Object[] local = new Object[0];
        int nextKey = BottomBehaviorObserver.nextKey();
        int nextKey1 = BottomBehaviorObserver.nextKey();
        int nextKey2 = BottomBehaviorObserver.nextKey();
        // Forwards the call to the shared dispatcher.
        return (Unit) LazyLambdaFactory.dispatch(BottomBehaviorObserver.nextKey(), local, nextKey2, nextKey1, 1076165786, nextKey, -1076165780);
    }
}
