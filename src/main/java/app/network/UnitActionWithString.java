/*
 * Takes one argument, casts it to String and sends it as the sole payload slot to
 * LazyLambdaFactory.dispatch with four fresh keys. The result is returned cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitActionWithString implements Function1 {

    public UnitActionWithString() { }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here, while null passes the cast and is
        // stored.
        Object[] local = new Object[1]; local[0] = (String) obj;
        int nextKey = BottomBehaviorObserver.nextKey();
        int nextKey1 = BottomBehaviorObserver.nextKey();
        int nextKey2 = BottomBehaviorObserver.nextKey();
        // Forwards the string argument to the shared dispatcher.
        return (Unit) LazyLambdaFactory.dispatch(BottomBehaviorObserver.nextKey(), local, nextKey2, nextKey1, -859675752, nextKey, 859675776);
    }
}
