/*
 * Function1 that casts its argument to Integer, ignores it and returns
 * ComposableLambdas.IndexResult().
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class IndexResultLambda implements Function1 {
    public final Object invoke(Object object0) {
        Integer integer = (Integer)object0;
        return ComposableLambdas.IndexResult();
    }
}
