/*
 * Function0 whose invoke does nothing except return Unit.INSTANCE.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class EmptyLambda implements Function0 {
    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
