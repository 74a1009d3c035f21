/*
 * Runs two stored no-argument functions one after the other and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequentialActionLambda implements Function0 {
    private Function0 first;
    private Function0 second;

    @Override
    public final Object invoke() {
        Function0 first = this.first;
        Function0 second = this.second;
        // first always runs before second; if first throws, second never runs and the exception
        // reaches the caller.
        first.invoke();
        second.invoke();
        return Unit.INSTANCE;
    }

    public SequentialActionLambda(Function0 first, Function0 second) {
        this.first = first;
        this.second = second;
    }
}
