/*
 * Casts its single argument to String and wraps it in a one-element array. It passes the array to
 * LazyLambdaFactory.dispatch with four keys from DispatchKeys.Generator and casts the result to
 * Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // A null argument passes the String cast and is stored in the array as null.
        Object[] args = {(String) p1};
        // Routes the call through the shared dispatcher.
        int firstKey = DispatchKeys.Generator.next();
        int secondKey = DispatchKeys.Generator.next();
        int thirdKey = DispatchKeys.Generator.next();
        return (Unit) LazyLambdaFactory.dispatch(DispatchKeys.Generator.next(), args, thirdKey, secondKey, 1297885196, firstKey,
                -1297885193);
    }
}
