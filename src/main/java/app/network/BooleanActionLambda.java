/*
 * Adapter from a zero-argument callback to a one-argument Kotlin function: invoke ignores its
 * argument, runs onAction once, and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanActionLambda implements Function1 {
    private Function0 onAction;

    @Override
    public final Object invoke(Object obj) {
        var onAction = this.onAction;
        onAction.invoke();
        return kotlin.Unit.INSTANCE;
    }

    public BooleanActionLambda(Function0 onAction) {
        this.onAction = onAction;
    }
}
