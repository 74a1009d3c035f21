/*
 * Zero-argument callback that does nothing and returns Unit.INSTANCE.
 */
package app.network;

public final class NoOpUnitLambdaD implements kotlin.jvm.functions.Function0 {
    @java.lang.Override
    public final java.lang.Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
