/*
 * Function1 that casts its argument to String, wraps it in a one-element array and dispatches
 * through GlobalMyUserInfoEditContent.invokeWithKeys.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringActionLambda implements Function1 {

    @Override
    public final Object invoke(Object arg0) {
             // A non-String argument throws ClassCastException here; null passes the cast.
             Object[] args = new Object[] {(String)arg0};
             int key = ComposeKeys.nextKey();
             int key1 = ComposeKeys.nextKey();
             int key2 = ComposeKeys.nextKey();
             return (Unit) GlobalMyUserInfoEditContent.invokeWithKeys(
            ComposeKeys.nextKey(),
            -564462567,
            args,
            key1,
            key2,
            key,
            564462585
        );
    }
}
