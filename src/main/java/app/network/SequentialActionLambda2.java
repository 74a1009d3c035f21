/*
 * Chains two zero-argument callbacks: invoke runs first, then second, and returns Unit. If first
 * throws, second does not run.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class SequentialActionLambda2 implements Function0 {
    private Function0 first;
    private Function0 second;

    @Override
    public final Object invoke() {
        var f1 = this.first;
        var f2 = this.second;
        f1.invoke();
        f2.invoke();
        return kotlin.Unit.INSTANCE;
    }

    public SequentialActionLambda2(Function0 first, Function0 second) {
        this.first = first;
        this.second = second;
    }
}
