/*
 * Wraps its string argument in a one-element array and passes it to LambdaBodies.dispatch with
 * four keys from AbstractCoroutineContextKey.asInterface and two fixed constants, returning the
 * result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.jvm.functions.Function1;

public final class StringToUnitLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        Object[] args = {(String) text};
        int key = AbstractCoroutineContextKey.asInterface();
        return (Unit) LambdaBodies.dispatch(AbstractCoroutineContextKey.asInterface(), key, args, -1450792634, AbstractCoroutineContextKey.asInterface(), AbstractCoroutineContextKey.asInterface(), 1450792644);
    }
}
