/*
 * No-op Function0: invoke has no side effect and returns Unit.INSTANCE.
 */
package app.network;

public final class EmptyActionLambda implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
