/*
 * Stateless no-argument action that calls LazyLambdaFactory.dispatch with a new empty payload on
 * each call and four keys from BottomBehaviorObserver.nextKey. It returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionNoArgs implements Function0 {

    public UnitActionNoArgs() {
    }

    @Override
    public final Object invoke() {
        Object[] local = new Object[0];
        int nextKey = BottomBehaviorObserver.nextKey();
        int nextKey1 = BottomBehaviorObserver.nextKey();
        int nextKey2 = BottomBehaviorObserver.nextKey();
        // Forwards the call to the shared dispatcher.
        return (Unit) LazyLambdaFactory.dispatch(BottomBehaviorObserver.nextKey(), local, nextKey2, nextKey1, 1393841327, nextKey, -1393841316);
    }
}
