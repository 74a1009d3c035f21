/*
 * Calls LambdaBodies.dispatch with an empty argument array, four keys from
 * AbstractCoroutineContextKey.asInterface and two fixed constants, and returns the result cast to
 * Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.jvm.functions.Function0;

public final class UnitLambda4 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object[] args = new Object[0];
        int key = AbstractCoroutineContextKey.asInterface();
        return (Unit) LambdaBodies.dispatch(AbstractCoroutineContextKey.asInterface(), key, args, 1098957597, AbstractCoroutineContextKey.asInterface(), AbstractCoroutineContextKey.asInterface(), -1098957588);
    }
}
