/*
 * Ignores its boolean argument and returns whatever LambdaBodies.onBooleanChange produces.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class BooleanToUnitLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return LambdaBodies.onBooleanChange();
    }
}
