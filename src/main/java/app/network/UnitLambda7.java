/*
 * Takes no arguments, does nothing and always returns Unit.
 */
package app.network;

public final class UnitLambda7 implements kotlin.jvm.functions.Function0 {
    @java.lang.Override
    public final java.lang.Object invoke() {
        kotlin.Unit r0 = kotlin.Unit.INSTANCE;
        return r0;
    }
}
